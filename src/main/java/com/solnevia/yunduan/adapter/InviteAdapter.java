package com.solnevia.yunduan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.InviteBean;

import java.util.List;

/**
 * Lists invited friends under a header view that scrolls with them. Each row shows the friend's
 * name, when they joined and the coins the invite earned.
 */
public class InviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * The caller's own list: it changes the contents and calls notifyDataSetChanged.
     */
    private List<InviteBean.ListBean> mData;
    private Context mContext;
    private View mHeaderView;

    public InviteAdapter(List<InviteBean.ListBean> mData, Context context) {
        this.mData = mData;
        mContext = context;
    }

    /**
     * The header takes position 0, so row i of the list is at position i + 1. Set before the
     * adapter is attached.
     */
    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mData.size() + 1;
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        public TextView tv_name, tv_time, tv_award;

        public ViewHold(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_award = itemView.findViewById(R.id.tv_award);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header was inflated without a parent, so it gets full-width params here.
            mHeaderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(mHeaderView) {
            };
        }
        return new ViewHold(LayoutInflater.from(mContext).inflate(R.layout.invite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) return;

        InviteBean.ListBean bean = mData.get(position - 1);
        ((ViewHold) holder).tv_name.setText(bean.getUser_name());
        ((ViewHold) holder).tv_time.setText(bean.getCreate_time());
        ((ViewHold) holder).tv_award.setText("+" + bean.getAward() + "金币");
    }
}
