/*
 * Previews watermark layout classes in a list. Each class is created by reflection through its
 * Context constructor, then scaled down, made untouchable and put in the row's frame. Each
 * position has its own view type, so a holder is only rebound to the position it was made for, and
 * its cached layout stays the right class. A tap sends the class to the host activity:
 * CameraActivity and PhotoPreviewActivity switch the mark, and MainActivity opens a dialog. Inside
 * MainActivity, rows also get a background and a fixed 200dp height.
 */
package com.dorrirel.watermark.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.ac.BaseActivity;
import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ac.PhotoPreviewActivity;
import com.dorrirel.watermark.camera.CameraActivity;
import com.dorrirel.watermark.databinding.MarkListItemBinding;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.List;

public class MarListAdapter extends RecyclerView.Adapter {
    public List<Class<? extends TouchFrameLayout>> layoutClasses;
    public BaseActivity activity;

    public MarListAdapter(BaseActivity activity, List<Class<? extends TouchFrameLayout>> layoutClasses) {
        this.activity = activity;
        this.layoutClasses = layoutClasses;

    }


    @Override
    public int getItemCount() {
        return layoutClasses == null ? 0 : layoutClasses.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        MarkListItemBinding binding = MarkListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // The background is set once at creation, because the activity never changes for this
        // adapter.
        if (activity instanceof MainActivity) {
            binding.getRoot().setBackgroundResource(R.mipmap.mark_bg);
        }
        return new ItemHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps recycled holders from showing another class's cached
        // preview.
        return position;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {


        public TouchFrameLayout layout;
        public boolean inMainActivity = false;
        public MarkListItemBinding binding;

        public ItemHolder(@NonNull MarkListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (activity instanceof MainActivity) {
                inMainActivity = true;
            }

        }

        public void bind(int pos) {

            if (inMainActivity) {
                // Before the row is attached, the params can be null; the inflated height then
                // stays as it is.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = Utils.dp2px(App.getInstance(), 200);
                    binding.getRoot().setLayoutParams(layoutParams);
                }
            }

            try {
                // The preview is built only once per holder, so rebinding the same position reuses
                // it.
                if (layout == null) {
                    try {
                        // Each class needs a constructor that takes just a Context. Any failure is
                        // printed and leaves layout null, so the row stays empty but still gets
                        // its click listener.
                        layout = layoutClasses.get(pos).getDeclaredConstructor(Context.class).newInstance(activity);
                        // The preview is display-only: touch is off, the first child's background
                        // and padding are cleared, the scale is 0.8, and the label is fixed text.
                        layout.setTouchable(false);
                        layout.getChildAt(0).setBackground(null);
                        layout.getChildAt(0).setPadding(0, 0, 0, 0);
                        layout.markEdited();
                        layout.setScaleX(0.8f);
                        layout.setScaleY(0.8f);
                        layout.setLabel("地点");
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                }
                if (layout == null) return;
                // The preview is already in this row's frame, so adding it again would throw,
                // because a view can have only one parent.
                if (layout.getParent() == binding.layout) {
                    return;
                }
                // The view must be detached from any earlier parent before addView accepts it.
                if (layout.getParent() instanceof ViewGroup) {
                    ((ViewGroup) layout.getParent()).removeView(layout);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                binding.layout.addView(layout, params);
            } finally {
                // Runs even on the early returns, so every bound row can be tapped.
                itemView.setOnClickListener(this::onItemClick);
            }
        }


        /**
         * The class is looked up by the position at click time. Activities of any other type
         * ignore the tap.
         */
        public final void onItemClick(View view) {
            if (activity instanceof CameraActivity) {
                ((CameraActivity) activity).switchMark(layoutClasses.get(getBindingAdapterPosition()));
            } else if (activity instanceof PhotoPreviewActivity) {
                ((PhotoPreviewActivity) activity).switchMark(layoutClasses.get(getBindingAdapterPosition()));
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).showWayDialog(layoutClasses.get(getBindingAdapterPosition()));
            }
        }
    }
}
