/*
 * A RecyclerView adapter for exchange records. setData replaces the list and redraws it, and
 * onBindViewHolder fills each row from the record at its position. The row's click handler hands
 * that position to an optional listener.
 */
package com.solnevia.yunduan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists exchange records. Each row shows what was exchanged, its coin cost, when, and its state.
 */
public class MyRecordAdapter extends RecyclerView.Adapter<MyRecordAdapter.ViewHold> {
    private OnItemClickListener mListener;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<RecordBean.ListDTO> mData = new ArrayList<>();
    private Context mContext;

    public MyRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list, so later pages the caller appends show after the next call.
     */
    public void setData(List<RecordBean.ListDTO> mData) {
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
        public TextView tv_name, tv_price, tv_time, tv_status;

        public ViewHold(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(mContext).inflate(R.layout.record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // The click handler is attached only if a listener is already set at bind time, so rows
        // bound earlier stay unclickable until they are bound again. The lambda keeps the position
        // from this bind.
        if (mListener != null) holder.itemView.setOnClickListener(view -> mListener.onItemClick(position));

        RecordBean.ListDTO bean = mData.get(position);
        holder.tv_name.setText(bean.getName());
        // The cost is shown with a minus sign, so a price of 30 shows as -30金币.
        holder.tv_price.setText("-" + bean.getPrice() + "金币");
        holder.tv_time.setText(bean.getTime());
        holder.tv_status.setText(bean.getStatus());
    }

    /**
     * The type parameter T is not used: only the position is passed.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
