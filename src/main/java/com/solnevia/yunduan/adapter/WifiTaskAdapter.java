/*
 * Shows task entries as icons loaded through GlideUtil and turns a tap on an entry into an action
 * chosen by the entry's numeric type. The host supplies rows through setData, which swaps in the
 * caller's list and redraws every row. Each tap builds a fresh Bundle carrying sy_label=true and
 * hands it to the screen it opens, while type 5 opens a sign dialog instead of a screen. The
 * context given to the constructor is cast to Activity on every tap, so it must be an Activity.
 */
package com.solnevia.yunduan.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.WifiTaskBean;
import com.solnevia.yunduan.dialog.Dialog_Sign;
import com.solnevia.yunduan.ui.first.child.DeepCleanActivity;
import com.solnevia.yunduan.ui.first.child.NetworkOptimizeActivity;
import com.solnevia.yunduan.ui.first.child.PhoneCoolActivity;
import com.solnevia.yunduan.ui.first.child.WeChatCleanActivity;
import com.solnevia.yunduan.utils.GlideUtil;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;

import java.util.ArrayList;
import java.util.List;

public class WifiTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int pos = 0;
    /**
     * Starts empty so the count is zero before setData runs; setData must not receive null,
     * because getItemCount calls size() on the list without a check.
     */
    private List<WifiTaskBean.FeatureTabListBean> mData = new ArrayList<>();
    Context mContext;

    public WifiTaskAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WifiTaskBean.FeatureTabListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private View getLayout(int id) {
        return LayoutInflater.from(mContext).inflate(id, null);
    }

    public class ViewHold extends RecyclerView.ViewHolder{
        public ImageView img;
        public ViewHold(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item layout, whatever viewType is.
        return new ViewHold(getLayout(R.layout.wifi_task_item));
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GlideUtil.glide(mContext, ((ViewHold)holder).img, mData.get(position).getIcon());
        // The listener keeps the position it was bound with and reads the row's type only when
        // tapped, so the action depends on what mData holds at that index at tap time.
        holder.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("sy_label", true);
            // Types other than 5 and 204 to 207 match no case, so the tap does nothing.
            switch (mData.get(position).getType()) {
                case 5:
                    new Dialog_Sign((Activity) mContext, new Dialog_Sign.MyCallBack() {
                        @Override
                        public void onMyComplete() {
                            // Runs only after the dialog reports completion through its callback,
                            // and reuses the same Activity.
                            GG_Utils.ShowGG(3, (Activity) mContext, null, 2);
                        }
                    }).show();
                    break;
                case 204:
                    // Each feature type logs its own id before the jump: 204 logs 26, 205 logs 29,
                    // 206 logs 32 and 207 logs 35, always with 1 and 0 as the other arguments and
                    // false as the last argument to junmp.
                    new AdViewModel().ClickLog(26, 1, 0);
                    PageJumpUtil.junmp((Activity) mContext, WeChatCleanActivity.class, bundle, false);
                    break;
                case 205:
                    new AdViewModel().ClickLog(29, 1, 0);
                    PageJumpUtil.junmp((Activity) mContext, PhoneCoolActivity.class, bundle, false);
                    break;
                case 206:
                    new AdViewModel().ClickLog(32, 1, 0);
                    PageJumpUtil.junmp((Activity) mContext, DeepCleanActivity.class, bundle, false);
                    break;
                case 207:
                    new AdViewModel().ClickLog(35, 1, 0);
                    PageJumpUtil.junmp((Activity) mContext, NetworkOptimizeActivity.class, bundle, false);
                    break;

            }
        });
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position);
    }

}
