/*
 * Builds the homepage fragment binding. The static table places 18 views with ids in slots 1 to
 * 18, and one tree walk at construction fills a 19-slot array with the ScrollView root at slot 0.
 * The cast views then go to FragmentHomepageBinding in its parameter order. After construction,
 * one dirty flag, read and written under the instance lock, records whether a pass is pending.
 */
package com.solnevia.yunduan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevia.yunduan.R;

/**
 * The layout has no variables and no observed fields, so a binding pass only clears the dirty
 * flag.
 */
public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are not in field order: R.id.img_bg gets 1 and R.id.fl_ad gets 18, yet the fl_ad
        // view is the first constructor argument.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.img_dh, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_btn, 4);
        sViewsWithIds.put(R.id.rl_sjjs, 5);
        sViewsWithIds.put(R.id.tv_sjjs_tips, 6);
        sViewsWithIds.put(R.id.tv_sjjs, 7);
        sViewsWithIds.put(R.id.rl_wljs, 8);
        sViewsWithIds.put(R.id.rl_bdsm, 9);
        sViewsWithIds.put(R.id.tv_bdsm, 10);
        sViewsWithIds.put(R.id.tv_bdsm_tips, 11);
        sViewsWithIds.put(R.id.rl_sjjw, 12);
        sViewsWithIds.put(R.id.ll_wxql, 13);
        sViewsWithIds.put(R.id.tv_wx_tips, 14);
        sViewsWithIds.put(R.id.ll_wlyh, 15);
        sViewsWithIds.put(R.id.tv_wl_tips, 16);
        sViewsWithIds.put(R.id.ll_dcsd, 17);
        sViewsWithIds.put(R.id.fl_ad, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: flAd comes first in the parent constructor, so bindings[18] leads, and imgBg
        // follows from bindings[1]. Moving an entry here without changing the parameter list would
        // store a view in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's plain tag is cleared; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports success even though no variable exists to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
