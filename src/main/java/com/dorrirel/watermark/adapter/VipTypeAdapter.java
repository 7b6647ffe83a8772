/*
 * Offers three membership plans with single selection, tracked by selectedIndex, which starts at
 * 0, the first plan. The selected row has no background and the others get a gray one. Only the
 * plan of type 1 shows the badge. A tap stores the row's index and redraws every row, which moves
 * the highlight.
 */
package com.dorrirel.watermark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.Vip;
import com.dorrirel.watermark.databinding.VipTypeBinding;
import com.dorrirel.watermark.utils.Utils;

import java.util.ArrayList;

public class VipTypeAdapter extends RecyclerView.Adapter {

    public ArrayList<Vip> vips = new ArrayList<>();
    public int selectedIndex = 0;

    public VipTypeAdapter() {
        // Order matters: selectedIndex refers to the position in this list, not to Vip.type.
        vips.add(new Vip(1, 29.9f, "终身会员"));
        vips.add(new Vip(2, 19.9f, "年会员"));
        vips.add(new Vip(3, 15.9f, "月会员"));
    }

    @Override
    public int getItemCount() {
        return vips.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Holder) {
            ((Holder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        VipTypeBinding binding = VipTypeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new Holder(binding);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public VipTypeBinding binding;

        public Holder(VipTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int pos) {

            Vip vip = vips.get(pos);
            if (vip.type == 1) {
                binding.badge.setVisibility(View.VISIBLE);
            } else {
                binding.badge.setVisibility(View.INVISIBLE);
            }
            binding.title.setText(vip.name);
            // Utils.formatPrice turns the float price into the shown text, for example 29.9 for
            // the first plan.
            binding.price.setText(Utils.formatPrice(vip.price));
            // The check is made on every bind, so the redraw after a tap updates both the old and
            // the new selection.
            if (pos == selectedIndex) {
                binding.container.setBackground(null);
            } else {
                binding.container.setBackgroundResource(R.drawable.vip_gray_bg);
            }
            // Capturing pos is enough here because the list never changes after construction.
            itemView.setOnClickListener(v -> onItemClick(pos, v));
        }

        public final void onItemClick(int pos, View v) {
            selectedIndex = pos;
            // A full refresh is used because the previously selected row must also lose its
            // highlight.
            notifyDataSetChanged();
        }
    }
}
