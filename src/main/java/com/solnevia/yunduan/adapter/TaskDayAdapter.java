package com.solnevia.yunduan.adapter;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.TaskBean;
import com.solnevia.yunduan.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily tasks: task name, its coin prize and what a tap does (status 0 to do, 1 done, 2 claim).
 * The video task (type 14) has a wait between two videos, shown as a countdown on its row.
 */
public class TaskDayAdapter extends RecyclerView.Adapter<TaskDayAdapter.ViewHold> {
    /**
     * Seconds between two reward videos of the video task.
     */
    private static final int VIDEO_WAIT = 60;

    private OnItemClickListener mListener;
    private List<TaskBean.DayTaskListBean> mData = new ArrayList<>();
    /**
     * True while the video task waits; BlindBoxFragment shows no video until it is false again.
     */
    private boolean isShow = false;
    private int wait_time = 0;

    public void setData(List<TaskBean.DayTaskListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public boolean getIsShow() {
        return isShow;
    }

    /**
     * Setting it true starts the wait; the flag clears itself when the countdown ends.
     */
    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
        if (isShow) {
            wait_time = VIDEO_WAIT;
            new CountDownTimer(VIDEO_WAIT * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    wait_time = (int) (millisUntilFinished / 1000);
                    notifyDataSetChanged();
                }

                @Override
                public void onFinish() {
                    TaskDayAdapter.this.isShow = false;
                    notifyDataSetChanged();
                }
            }.start();
        }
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
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.task_day_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        if (mListener != null) holder.itemView.setOnClickListener(view -> mListener.onItemClick(position));

        TaskBean.DayTaskListBean bean = mData.get(position);
        holder.tv_name.setText(bean.getCondition_name());
        holder.tv_num.setText("+" + bean.getPrize_num());
        if (bean.getType() == 14 && isShow) {
            holder.tv_btn.setText(TimeUtils.formatTime(wait_time));
        } else {
            holder.tv_btn.setText(bean.getStatus() == 1 ? "已完成" : bean.getStatus() == 2 ? "领取" : "去完成");
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
