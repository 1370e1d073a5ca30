/*
 * Concrete binding for the phone-cool layout. mapBindings walks the inflated tree once into a
 * 12-slot array, with the root LinearLayout in slot 0 and slots 1 to 11 from the id table. The
 * private constructor casts each slot to the parent's field type, in the parent's parameter order.
 * The dirty long, guarded by the instance lock, is set by invalidateAll at the end of construction
 * and cleared by the binding pass.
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
public class ActivityPhoneCoolBindingImpl extends ActivityPhoneCoolBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_fanhui, 1);
        sViewsWithIds.put(R.id.rl_dh, 2);
        // tv and tv_decimal, slots 3 and 4, are cast to RunTextView below.
        sViewsWithIds.put(R.id.tv, 3);
        sViewsWithIds.put(R.id.tv_decimal, 4);
        sViewsWithIds.put(R.id.img2, 5);
        sViewsWithIds.put(R.id.rl_ok, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_see, 8);
        sViewsWithIds.put(R.id.btn_see, 9);
        sViewsWithIds.put(R.id.fl_ad, 10);
        sViewsWithIds.put(R.id.fl_banner, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneCoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneCoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btn_see is slot 9 yet the first argument, because the parent lists its fields
        // alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.solnevia.yunduan.view.RunTextView) bindings[3]
            , (com.solnevia.yunduan.view.RunTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means either no binding pass has run yet, or invalidateAll has run
                // since the last one.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are dropped, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock so that a concurrent invalidateAll is seen in
            // order.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
