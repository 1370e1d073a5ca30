/*
 * Holds the sign-in days and a flag for whether signing is allowed; setData sets both and redraws.
 * Each bind asks getSignPos which row is today's, and that row shows the tip and passes taps to
 * the listener. All other rows hide the tip and drop their click handler. Day backgrounds depend
 * only on whether status is 1.
 */
package com.solnevia.yunduan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.TaskBean;
import com.solnevia.yunduan.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The seven sign-in days, drawn like the slots of Dialog_Sign: prize image and name on a
 * background chosen by claim status. When signing is allowed, the first unclaimed day carries the
 * "today" mark and is the only row that reacts to a tap.
 */
public class SignAdapter extends RecyclerView.Adapter<SignAdapter.ViewHold> {
    private OnItemClickListener mListener;
    private List<TaskBean.SignListBean> mData = new ArrayList<>();
    private int can_sign = 0;//是否可签到（1 可签到）

    public void setData(List<TaskBean.SignListBean> mData, int can_sign) {
        this.mData = mData;
        this.can_sign = can_sign;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Position of the first unclaimed day when signing is allowed, else -1.
     */
    private int getSignPos() {
        // Any value other than 1 means no row is marked.
        if (can_sign != 1) return -1;
        for (int i = 0; i < mData.size(); i++) {
            // With statuses 1, 1, 0, 0 the result is 2, the third day. If every status is 1, the
            // loop finds nothing and the result is -1.
            if (mData.get(i).getStatus() != 1) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        public RelativeLayout rl_sign;
        public ImageView img_sign;
        public TextView tv_sign, tv_tips;

        public ViewHold(View itemView) {
            super(itemView);
            rl_sign = itemView.findViewById(R.id.rl_sign);
            img_sign = itemView.findViewById(R.id.img_sign);
            tv_sign = itemView.findViewById(R.id.tv_sign);
            tv_tips = itemView.findViewById(R.id.tv_tips);
        }
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        TaskBean.SignListBean bean = mData.get(position);
        // The prize image is loaded through GlideUtil on every bind.
        GlideUtil.glide(holder.itemView.getContext(), holder.img_sign, bean.getPrize_img());
        holder.tv_sign.setText(bean.getPrize_name());
        holder.rl_sign.setBackgroundResource(bean.getStatus() == 1 ? R.mipmap.dialog_sign_l : R.mipmap.dialog_sign_h);

        // getSignPos scans the list on every bind, so the marked row always follows the current
        // data without any extra state.
        if (position == getSignPos()) {
            holder.tv_tips.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(view -> {
                // The listener is read when the tap happens, so a listener set after binding still
                // gets the tap.
                if (mListener != null) mListener.onItemClick(position);
            });
        } else {
            holder.tv_tips.setVisibility(View.GONE);
            // Holders are reused, so without clearing the handler a view that was once today's row
            // would keep reacting to taps.
            holder.itemView.setOnClickListener(null);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
