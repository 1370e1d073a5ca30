/*
 * An adapter that shows a replaceable list of device entries. setData swaps in the list and
 * redraws it, and each bound row copies the IP and MAC of the entry at its position into two text
 * views.
 */
package com.solnevia.yunduan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.bean.PreventCNBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the devices found on the network, one row per IP address with its MAC address.
 */
public class PreventCNAdapter extends RecyclerView.Adapter<PreventCNAdapter.ViewHold> {
    /**
     * Starts empty, so nothing shows before the first setData.
     */
    private List<PreventCNBean> mData = new ArrayList<>();
    private Context mContext;

    public PreventCNAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PreventCNBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        public TextView tv_ip, tv_mac;

        public ViewHold(View itemView) {
            super(itemView);
            tv_ip = itemView.findViewById(R.id.tv_ip);
            tv_mac = itemView.findViewById(R.id.tv_mac);
        }
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHold(LayoutInflater.from(mContext).inflate(R.layout.prevent_cn_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // Both texts are set on every bind, so a reused row never shows an earlier device.
        holder.tv_ip.setText(mData.get(position).getIp());
        holder.tv_mac.setText(mData.get(position).getMac());
    }
}
