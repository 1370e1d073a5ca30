// Stand-in for the Umeng SDK (com.umeng): receives the OAID.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
