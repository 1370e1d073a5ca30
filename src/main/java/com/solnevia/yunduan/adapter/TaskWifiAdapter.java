/*
 * A RecyclerView adapter for WiFi tasks. setData replaces the list and redraws it. Each bind
 * writes the task name, the prize with a plus sign and a button label chosen from the status. The
 * row's click handler hands the position to the listener if one was set before binding.
 */
package com.solnevia.yunduan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi welfare tasks in a horizontal row of cards: task name, its coin prize and what a tap does
 * (status 0 to do, 1 done, 2 claim). The tap itself is handled by the listener.
 */
public class TaskWifiAdapter extends RecyclerView.Adapter<TaskWifiAdapter.ViewHold> {
    private OnItemClickListener mListener;
    /**
     * Starts empty, so no cards show until setData is called.
     */
    private List<TaskBean.PointTaskListBean> mData = new ArrayList<>();

    public void setData(List<TaskBean.PointTaskListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_num, tv_btn;

        public ViewHold(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_btn = itemView.findViewById(R.id.tv_btn);
        }
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_wifi_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // The click handler is attached only if a listener exists at bind time, and the lambda
        // keeps this bind's position.
        if (mListener != null) holder.itemView.setOnClickListener(view -> mListener.onItemClick(position));

        TaskBean.PointTaskListBean bean = mData.get(position);
        holder.tv_name.setText(bean.getCondition_name());
        // A prize_num of 20 shows as +20.
        holder.tv_num.setText("+" + bean.getPrize_num());
        // Status 1 gives 已完成 and status 2 gives 领取. Any other value, 0 included, gives 去完成.
        holder.tv_btn.setText(bean.getStatus() == 1 ? "已完成" : bean.getStatus() == 2 ? "领取" : "去完成");
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
