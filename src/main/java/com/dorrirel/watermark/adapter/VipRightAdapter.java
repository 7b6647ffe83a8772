/*
 * Shows a fixed list of eight benefit labels, filled in the constructor and bound as plain text
 * into one layout. There is a single view type and no click handling.
 */
package com.dorrirel.watermark.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.databinding.RightItemBinding;

import java.util.ArrayList;

public class VipRightAdapter extends RecyclerView.Adapter {
    /**
     * The list is public and mutable, so any outside change needs a notify call before the list
     * redraws.
     */
    public ArrayList<String> items = new ArrayList<>();

    public VipRightAdapter() {
        items.add("无广告");
        items.add("所有水印");
        items.add("更改时间");
        items.add("更改定位");
        items.add("高清拍摄");
        items.add("精准定位");
        items.add("生活水印");
        items.add("图片加水印");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only Holder is ever created, so this check always passes and rows never stay blank.
        if (holder instanceof Holder) {
            ((Holder) holder).binding.text.setText(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RightItemBinding binding = RightItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new Holder(binding);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public RightItemBinding binding;

        public Holder(RightItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
