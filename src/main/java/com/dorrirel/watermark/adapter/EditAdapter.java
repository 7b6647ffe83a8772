/*
 * Shows the EditItem rows of an EditDlg in one of two layouts: text rows, and picture rows that
 * Glide fills from the item's value. Each toggle writes pendingChecked straight into the item
 * object it was bound to and calls dialog.markChanged. A tap hands the item and its current
 * adapter position back to dialog.editItem. updateItem is the way back in: it copies a new value
 * into the row of the same type. The list is held by reference, so the dialog and this adapter see
 * the same item objects.
 */
package com.dorrirel.watermark.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.EditItemBinding;
import com.dorrirel.watermark.databinding.EditPicItemBinding;
import com.dorrirel.watermark.frag.EditDlg;
import com.dorrirel.watermark.utils.Utils;

import java.util.ArrayList;

public class EditAdapter extends RecyclerView.Adapter {
    public ArrayList<EditItem> items;
    public EditDlg dialog;

    public ArrayList<EditItem> getItems() {
        return items;
    }

    public EditAdapter(EditDlg dialog, ArrayList<EditItem> items) {
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Matches by type, not by identity, and copies only value into the first matching item before
     * redrawing that row. For types 5, 31, 5, an update of type 5 changes index 0 only. With no
     * match, nothing changes.
     */
    public void updateItem(EditItem item) {
        for (int i = 0; i < items.size(); i++) {
            EditItem editItem = items.get(i);
            if (editItem.type == item.type) {
                editItem.value = item.value;
                notifyItemChanged(i);
                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned 1 or 0 is the viewType that onCreateViewHolder uses to pick PicHolder or
        // ItemHolder.
        int type = items.get(position).type;
        // these item types are shown with the picture layout
        switch (type) {
            case 0:
            case 31:
            case 34:
            case 37:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(position);
        } else if (holder instanceof PicHolder) {
            ((PicHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View types other than 0 all get the picture layout.
        if (viewType == 0) {
            EditItemBinding binding = EditItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new ItemHolder(binding);
        } else {
            EditPicItemBinding binding = EditPicItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new PicHolder(binding);
        }
    }


    public class ItemHolder extends RecyclerView.ViewHolder {
        public EditItemBinding binding;

        public ItemHolder(EditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        /**
         * The label is both the title and part of the hint, and the hint is set only when the
         * value is empty.
         */
        public void bind(int pos) {

            EditItem item = items.get(pos);
            binding.title.setText(item.label);
            if (TextUtils.isEmpty(item.value)) {
                binding.value.setHint("输入" + item.label);
            }
            // The recycled row's listener belongs to its previous item, so it goes before the
            // state is set.
            binding.toggle.setOnCheckedChangeListener(null);
            // The toggle shows pendingChecked, which the listener below updates in place. Whoever
            // holds the list therefore reads the toggle state from the items themselves.
            binding.toggle.setChecked(item.pendingChecked);
            binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    item.pendingChecked = isChecked;
                    dialog.markChanged();
                }
            });
            binding.value.setText(item.value);
            // The lambda captures this item, but the position is read at click time through
            // getBindingAdapterPosition, so it stays current after rows shift.
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        public final void onItemClick(EditItem item, View v) {
            dialog.editItem(item, getBindingAdapterPosition());
        }
    }

    public class PicHolder extends RecyclerView.ViewHolder {

        public EditPicItemBinding binding;

        public PicHolder(EditPicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(EditItem item, View view) {
            dialog.editItem(item, getBindingAdapterPosition());
        }

        public void bind(int pos) {
            EditItem item = items.get(pos);
            // The width is 0 before the first layout pass, so a new row falls back to a 30dp
            // square for Glide's override size.
            int w = binding.picture.getWidth();
            if (w == 0) w = Utils.dp2px(App.getInstance(), 30);
            // Same listener reset as in text rows, needed because this holder is also recycled
            // between items.
            binding.toggle.setOnCheckedChangeListener(null);
            binding.toggle.setChecked(item.pendingChecked);
            binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    item.pendingChecked = isChecked;
                    dialog.markChanged();
                }
            });
            // item.value is used as the image source here; the placeholder shows while the load is
            // pending.
            Glide.with(binding.picture).load(item.value)
                    .override(w, w)
                    .placeholder(R.mipmap.pic).into(binding.picture);

            itemView.setOnClickListener(v -> onItemClick(item, v));
        }

    }
}
