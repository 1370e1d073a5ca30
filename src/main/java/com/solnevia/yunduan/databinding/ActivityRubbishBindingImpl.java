/*
 * Concrete binding for activity_rubbish. A static id-to-slot table lets mapBindings collect the 13
 * views with ids plus the root into one array. The private constructor casts those slots into the
 * parent's fields. No variables or observed fields exist, so a single dirty flag carries all
 * state. invalidateAll sets the flag, hasPendingBindings tests it, and executeBindings clears it,
 * each under the instance lock.
 */
package com.solnevia.yunduan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solnevia.yunduan.R;

public class ActivityRubbishBindingImpl extends ActivityRubbishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.img_fanhui, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_num_unit, 7);
        sViewsWithIds.put(R.id.tvv, 8);
        sViewsWithIds.put(R.id.rl_ok, 9);
        sViewsWithIds.put(R.id.img_ok, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.fl_ad, 12);
        sViewsWithIds.put(R.id.fl_banner, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRubbishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must equal the highest slot in sViewsWithIds plus one; a new view id needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRubbishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, slot 6 (tv_num) is cast to
        // RunTextView for tvNum, so a plain TextView under that id would throw ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.solnevia.yunduan.view.RunTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1L is the only bit this binding uses.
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
        // Stores nothing and returns true for every id, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change can never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag and updates no view, since the layout holds no binding expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
