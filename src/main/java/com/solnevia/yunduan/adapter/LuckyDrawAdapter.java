/*
 * An adapter over a list of strings for a ListView-style widget. setData swaps in the list and
 * setPos moves the highlight, and each call redraws every row. getView reuses row views and colors
 * the row at pos differently from the rest.
 */
package com.solnevia.yunduan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solnevia.yunduan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The scrolling winners list under the wheel, one line of text per row. The row the carousel has
 * reached (setPos) is highlighted.
 */
public class LuckyDrawAdapter extends BaseAdapter {
    private List<String> mData = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted before any setPos call; a value outside 0 to
     * size-1 highlights no row.
     */
    private int pos = 0;
    private Context mContext;

    public LuckyDrawAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> mData) {
        // The list is stored as given, so changes the caller makes to it show on the next redraw.
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void setPos(int pos) {
        this.pos = pos;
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
            // A new row is inflated only when no recycled view is passed in.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lucky_draw_item, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.tv);
        tv.setText(mData.get(position));
        // Both branches set a color, so a reused view never keeps an old highlight.
        tv.setTextColor(position == pos ? 0xFFF17E01 : 0xFF2C0C4B);
        return convertView;
    }
}
