/*
 * Binds a list of BtnItem entries to RecyclerView rows through view binding, showing each title
 * and reporting the tapped item's key to the listener. The list is stored as given, so changes to
 * it appear only after the adapter is notified.
 */
package com.brarador.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarador.apkdocuments.databinding.BtnItemBinding;

import java.util.List;

public class BtnItemAdapter extends RecyclerView.Adapter<BtnItemAdapter.ViewHolder> {

    private List<BtnItem> items;
    private OnItemClickListener listener;

    // 点击某项时回传该项的 key
    public interface OnItemClickListener {
        void onItemClick(String key);
    }

    public BtnItemAdapter(List<BtnItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BtnItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BtnItem item = items.get(position);
        holder.binding.tvSettingTitle.setText(item.getTitle());
        // A new listener is set on each bind, so a recycled row reports the key of the item now
        // bound to it. The listener must not be null.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item.getKey()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        BtnItemBinding binding;

        ViewHolder(BtnItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
