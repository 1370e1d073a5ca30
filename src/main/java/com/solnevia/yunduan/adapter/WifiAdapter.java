package com.solnevia.yunduan.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.utils.WiFiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanned networks. Each row shows the SSID and what a tap on it leads to in WifiFragment:
 * the connected network, a free connection (rows 0 to 5) or a password.
 */
public class WifiAdapter extends BaseAdapter {
    private List<ScanResult> mData = new ArrayList<>();
    private Context mContext;

    public WifiAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ScanResult> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wifi_item, parent, false);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_state = convertView.findViewById(R.id.tv_state);

        ScanResult scanResult = mData.get(position);
        WiFiUtil wiFiUtil = WiFiUtil.getInstance(mContext);
        tv_name.setText(scanResult.SSID);
        // Same test and same index rule as the fragment's click handler.
        if (wiFiUtil.getSSID().equals(scanResult.SSID) && wiFiUtil.checkState() == WifiManager.WIFI_STATE_ENABLED) {
            tv_state.setText("已连接");
        } else if (position < 6) {
            tv_state.setText("免费连接");
        } else {
            tv_state.setText("需要密码");
        }
        return convertView;
    }
}
