/*
 * Lists nearby Wi-Fi scan results with the connected network moved to the top. The list is kept
 * current through pull-to-refresh and a receiver for NETWORK_STATE_CHANGED_ACTION.
 * onActivityCreated starts a scan, takes a Wi-Fi lock and registers the receiver, and the adapter
 * is built 600 ms later; onDestroy releases the lock and unregisters the receiver. A tap is
 * resolved by row position against wiFiUtil.getWifiList(). Tapping the connected network opens
 * WifiInfoActivity; tapping any other network stores the position and opens one of two dialogs.
 */
package com.solnevia.yunduan.ui.third;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.adapter.WifiAdapter;
import com.solnevia.yunduan.base.BaseFragment;
import com.solnevia.yunduan.databinding.FragmentWifiBinding;
import com.solnevia.yunduan.dialog.Dialog_Password;
import com.solnevia.yunduan.dialog.Dialog_Tips;
import com.solnevia.yunduan.ui.first.child.AccelerateActivity;
import com.solnevia.yunduan.ui.first.child.WifiInfoActivity;
import com.solnevia.yunduan.utils.PageJumpUtil;
import com.solnevia.yunduan.utils.SPUtils;
import com.solnevia.yunduan.utils.WiFiUtil;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.AdViewModel;
import com.solnevia.yunduan.viewmodel.first.HomePageModel;

import java.util.List;

public class WifiFragment extends BaseFragment<HomePageModel, FragmentWifiBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Reassigned from WiFiUtil.getInstance on every initWifi call, which is why initWifi must run
     * before setWifi uses it.
     */
    private WiFiUtil wiFiUtil;
    private WifiAdapter wifiAdapter;

    @Override
    public void onRefresh() {
        // A new scan starts first, so the delayed RefreshWifi below reads results from this
        // refresh.
        initWifi();
        // The adapter exists only 600 ms after initView. Before that, a refresh only rescans and
        // stops the spinner. The 1500 ms delay gives the scan time before the list is read again.
        if (wifiAdapter != null) {
            bindingView.refreshLayout.postDelayed(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          bindingView.refreshLayout.setRefreshing(false);
                                                          RefreshWifi();
                                                      }
                                                  },
                    1500);
        } else {
            bindingView.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes setWifi. unregisterReceiver throws IllegalArgumentException for a receiver that
        // was never registered, so this depends on setWifi having run in onActivityCreated.
        wiFiUtil.releaseWifiLock();
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // initWifi comes before setWifi because setWifi calls methods on wiFiUtil, which is still
        // null until initWifi assigns it.
        initWifi();
        setWifi();
        initView();
        initRefresh();
        GG_Utils.ShowGG(6, getActivity(), bindingView.flAd, 69);
    }

    private void initView() {
        Bundle bundle = new Bundle();
        // AccelerateActivity receives sy_label set to true in this bundle.
        bundle.putBoolean("sy_label", true);
        bindingView.tvJs.setOnClickListener(v -> {
            new AdViewModel().ClickLog(14, 1, 0);
            PageJumpUtil.junmp(getActivity(), AccelerateActivity.class, bundle, false);
        });

        bindingView.listView.postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 // wifiAdapter stays null for the first 600 ms, which
                                                 // is why onRefresh, initWifi and RefreshWifi each
                                                 // check it before use.
                                                 wifiAdapter = new WifiAdapter(getActivity());
                                                 bindingView.listView.setAdapter(wifiAdapter);

                                                 wifiAdapter.setData(ScreeningWifi());

                                                 bindingView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                         // getWifiList is the list the adapter shows, as
                                                         // initWifi sets it again after each scan.
                                                         ScanResult scanResult = wiFiUtil.getWifiList().get(position);
                                                         // A row counts as the current network only when its
                                                         // SSID equals the connected SSID and Wi-Fi is
                                                         // enabled; the same test decides which row
                                                         // ScreeningWifi moves to the top.
                                                         if (wiFiUtil.getSSID().equals(scanResult.SSID) && wiFiUtil.checkState() == WifiManager.WIFI_STATE_ENABLED) {
                                                             PageJumpUtil.junmp(getActivity(), WifiInfoActivity.class, false);
                                                         } else {
                                                             // The tapped position is saved under wifi_position
                                                             // before a dialog opens. Rows 0 to 5 get Dialog_Tips
                                                             // and row 6 onward gets Dialog_Password, so the
                                                             // seventh row (position 6) opens the password
                                                             // dialog.
                                                             SPUtils.putInt("wifi_position", position);
                                                             if (position < 6) {
                                                                 new Dialog_Tips(getActivity()).show();
                                                             } else {
                                                                 new Dialog_Password(getActivity()).show();
                                                             }
                                                         }
                                                     }
                                                 });
                                             }
                                         },
                600);
    }

    private void initRefresh() {
        // The pull distance, in pixels, that must be reached before onRefresh fires.
        bindingView.refreshLayout.setDistanceToTriggerSync(300);
        bindingView.refreshLayout.setProgressBackgroundColor(R.color.divider_line); //设定下拉圆圈的背景
        bindingView.refreshLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED);
        bindingView.refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        bindingView.refreshLayout.setOnRefreshListener(this);
    }


    //动态注册广播
    private void setWifi() {
        // The lock is created and acquired here and released only in onDestroy.
        wiFiUtil.creatWifiLock("wifiLock");
        wiFiUtil.acquireWifiLock();
        // 监听网络状态变化的广播接收器
        IntentFilter filter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        getActivity().registerReceiver(mReceiver, filter);
    }

    private void initWifi() {
        wiFiUtil = WiFiUtil.getInstance(getActivity());
        wiFiUtil.startScan();
        // startScan replaced the list that taps and the dialogs index, so the rows follow it.
        if (wifiAdapter != null) {
            wifiAdapter.setData(ScreeningWifi());
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On each network state change, a new scan starts, and 600 ms later the header and the
            // list are refreshed from its results.
            initWifi();
            bindingView.listView.postDelayed(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     RefreshWifi();
                                                 }
                                             },
                    600);

        }
    };


    private void RefreshWifi() {
        // The header changes only for the enabled and disabled states; for enabling, disabling or
        // unknown states it keeps its previous text.
        if (wiFiUtil.checkState() == WifiManager.WIFI_STATE_ENABLED) {
            //获取wifi名字
            bindingView.tvWifi.setText(wiFiUtil.getSSID());
            bindingView.tvState.setText("已连接");
        } else if (wiFiUtil.checkState() == WifiManager.WIFI_STATE_DISABLED) {
            bindingView.tvWifi.setText("wifi");
            bindingView.tvState.setText("未连接");
        }

        if (wifiAdapter != null) {
            wifiAdapter.setData(ScreeningWifi());
        }
    }

    //排列wifi
    private List<ScanResult> ScreeningWifi() {
        // Finds the first result whose SSID matches the connected network while Wi-Fi is enabled,
        // removes it and reinserts it at index 0, then stops. If the match is at index 3, items 0
        // to 2 shift to 1 to 3. If nothing matches, the list keeps scan order. The reordering is
        // done in place on the list getWifiList returns.
        List<ScanResult> Relist = wiFiUtil.getWifiList();
        for (int i = 0; i < Relist.size(); i++) {
            ScanResult Scan = Relist.get(i);
            if (wiFiUtil.getSSID().equals(Scan.SSID) && wiFiUtil.checkState() == WifiManager.WIFI_STATE_ENABLED) {
                Relist.remove(i);
                Relist.add(0, Scan);
                break;
            }
        }
        return Relist;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_wifi;
    }

    @Override
    public void setRefreshView() {

    }
}
