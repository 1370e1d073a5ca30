/*
 * Lists withdrawal amounts, with each row showing the amount after a currency sign and the same
 * amount converted to coins. setData swaps in the caller's list and redraws; a null list is
 * allowed and shows no rows. Taps are passed by position to an optional OnItemClickListener.
 */
package com.solnevia.yunduan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.WithdrawalBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mListener;
    private List<WithdrawalBean> mData = new ArrayList<>();
    private int pos = 0;
    private Context mContext;

    public WithdrawalAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WithdrawalBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The null check lets setData(null) empty the list instead of throwing.
        if (mData != null) return mData.size();
        return 0;
    }

    private View getLayout(int id) {
        return LayoutInflater.from(mContext).inflate(id, null);
    }

    public class ViewHold extends RecyclerView.ViewHolder{
        public TextView tv1, tv2;
        public ViewHold(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(getLayout(R.layout.withdrawal_item));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A click listener is attached only if one is set at bind time, so rows bound before
        // setOnItemClickListener get it only when they are bound again.
        if (mListener != null) holder.itemView.setOnClickListener(view -> mListener.onItemClick(position));

        // One value drives both labels: jinbi 5 shows "￥5" and "50000金币", that is 10000 coins per
        // unit; any jinbi above 214748 makes jinbi * 10000 overflow int.
        int jinbi = mData.get(position).getJinbi();

        ((ViewHold)holder).tv1.setText("\uffe5" + jinbi);
        ((ViewHold)holder).tv2.setText(jinbi * 10000 + "金币");
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }
}
