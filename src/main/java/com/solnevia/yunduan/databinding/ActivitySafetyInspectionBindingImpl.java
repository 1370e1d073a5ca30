/*
 * Binds R.layout.activity_safety_inspection: mapBindings places 31 mapped views in slots 1 to 31
 * of a 32-slot array, with the root LinearLayout in slot 0. The private constructor hands those
 * views to the superclass in its parameter order. The binding keeps one dirty flag, guarded by
 * this object's lock, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads.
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
public class ActivitySafetyInspectionBindingImpl extends ActivitySafetyInspectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 31 without gaps, and slot 0 is reserved for the root, so the array
        // size passed to mapBindings is 32.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.img_fanhui, 2);
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.img11, 7);
        sViewsWithIds.put(R.id.img22, 8);
        sViewsWithIds.put(R.id.img33, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.img1, 13);
        sViewsWithIds.put(R.id.ll2, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.img2, 16);
        sViewsWithIds.put(R.id.ll3, 17);
        sViewsWithIds.put(R.id.tv3, 18);
        sViewsWithIds.put(R.id.img3, 19);
        sViewsWithIds.put(R.id.ll4, 20);
        sViewsWithIds.put(R.id.tv4, 21);
        sViewsWithIds.put(R.id.img4, 22);
        sViewsWithIds.put(R.id.ll5, 23);
        sViewsWithIds.put(R.id.tv5, 24);
        sViewsWithIds.put(R.id.img5, 25);
        sViewsWithIds.put(R.id.ll6, 26);
        sViewsWithIds.put(R.id.tv6, 27);
        sViewsWithIds.put(R.id.img6, 28);
        sViewsWithIds.put(R.id.rl_ok, 29);
        sViewsWithIds.put(R.id.img_ok, 30);
        sViewsWithIds.put(R.id.fl_ad, 31);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySafetyInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySafetyInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, grouped by view type, not slot order.
        // The first is bindings[31], which the map gives to R.id.fl_ad and which is cast to
        // FrameLayout; a wrong slot or type throws ClassCastException on construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's view tag is cleared once mapBindings has located it. setRootTag then stores
        // this binding on the root, so a later bind or getBinding on that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock before requestRebind, so the pass it
                // schedules finds work pending.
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
        // Every id and value is accepted and nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered and
        // no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
