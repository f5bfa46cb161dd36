/*
 * Binds a list of RegedPerson into item_person rows showing name, position, registration time,
 * avatar and an audit label. The label is hidden when isaudit parses to 1 or more. Glide loads the
 * avatar from the faceimg value with a placeholder. Edit and delete taps are passed to the
 * OnItemClickListener, which RegFaceList implements.
 */
package com.brarador.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarador.apkdocuments.R;

import java.util.List;

public class RegedPersonAdapter extends RecyclerView.Adapter<RegedPersonAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference, so addItem and removeItem change that same list.
     */
    private List<RegedPerson> persons;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onEditClick(RegedPerson person);
        void onDeleteClick(RegedPerson person);
    }

    public RegedPersonAdapter(List<RegedPerson> persons, OnItemClickListener listener) {
        this.persons = persons;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_person, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RegedPerson person = persons.get(position);

        holder.tvName.setText(person.getName());
        holder.tvWorkPostion.setText(person.getWorkPostion());
        holder.tvRegisterTime.setText(person.getSysTime());
        // Example: "1" or "2.5" hides the pending-audit label; "0", "" or null parse to 0 and show
        // it.
        if (stringToFloat(person.getIsAudit()) >= 1)
        {
            holder.tvAuditState.setVisibility(View.GONE);
        }
        else
        {
            holder.tvAuditState.setVisibility(View.VISIBLE);
        }
        // 使用 Glide 加载图片
        Glide.with(holder.itemView.getContext())
                .load(person.getFaceImg())
                .placeholder(R.drawable.icon)
                .into(holder.ivAvatar);
        // 设置点击监听
        holder.btnEdit.setOnClickListener(v -> {
            // Listeners are set again on every bind, so a recycled row always reports the person
            // it shows now.
            if (listener != null) {
                listener.onEditClick(person);
            }
        });

        holder.btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(person);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the empty state shows instead of a crash.
        return persons == null ? 0 : persons.size();
    }

    // 更新数据
    public void updateData(List<RegedPerson> newPersons) {
        // Swaps the list reference and redraws every row; no per-item diff is computed.
        this.persons = newPersons;
        notifyDataSetChanged();
    }

    // 删除项目
    public void removeItem(int position) {
        // An out-of-range position is ignored rather than throwing.
        if (position >= 0 && position < persons.size()) {
            persons.remove(position);
            notifyItemRemoved(position);
        }
    }

    // 添加项目
    public void addItem(RegedPerson person) {
        persons.add(person);
        // Notifies the new last index: after the list grows to 5 entries, index 4 is inserted.
        notifyItemInserted(persons.size() - 1);
    }


    /**
     * 字符串转数字，无法解析时返回 0
     */
    private static Float  stringToFloat(String val) {
        // Float.parseFloat throws on null or non-numeric text; the catch returns the preset 0 in
        // both cases.
        Float temp = 0f;
        try {
            temp = Float.parseFloat(val);
            return temp;
        } catch (Exception e) {
            return temp;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvWorkPostion;
        public TextView tvRegisterTime;
        public Button btnEdit;
        public ImageButton btnDelete;
        public TextView tvAuditState;

        public ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWorkPostion = itemView.findViewById(R.id.tv_job);
            tvRegisterTime = itemView.findViewById(R.id.tv_register_time);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            tvAuditState = itemView.findViewById(R.id.tv_isauditmsg);
        }
    }
}
