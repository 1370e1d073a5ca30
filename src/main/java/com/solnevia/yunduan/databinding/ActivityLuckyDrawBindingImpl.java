/*
 * Builds the concrete binding for the lucky-draw screen. mapBindings walks the inflated tree once
 * into a seven-slot array: slot 0 is the root ScrollView and slots 1 to 6 are set by the id table.
 * The private constructor then casts those slots into the parent's typed fields. The constructor
 * ends with invalidateAll, so a rebind is already requested when it returns.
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
public class ActivityLuckyDrawBindingImpl extends ActivityLuckyDrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the private constructor casts; R.id.btn at slot
        // 5 becomes the Button.
        sViewsWithIds.put(R.id.listview, 1);
        sViewsWithIds.put(R.id.img_dh, 2);
        sViewsWithIds.put(R.id.img_luckypan, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.tv_guize, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLuckyDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLuckyDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the arguments follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.solnevia.yunduan.view.LuckyPanView) bindings[3]
            , (android.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used. It stays set, making hasPendingBindings true, until
                // executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
