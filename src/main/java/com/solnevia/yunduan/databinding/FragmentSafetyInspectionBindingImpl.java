/*
 * Concrete binding for R.layout.fragment_safety_inspection. A static table gives 25 view ids the
 * slots 1 to 25, mapBindings fills a 26-slot array from the inflated tree with the root
 * LinearLayout in slot 0, and the private constructor casts each slot and passes it to the parent
 * in the parent's alphabetical parameter order. After that only the dirty mask changes, under the
 * instance lock: invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings reports
 * whether it is non-zero.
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
public class FragmentSafetyInspectionBindingImpl extends FragmentSafetyInspectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the id order listed here, not the field names; each is the index
        // cast in the private constructor, so a changed number needs the matching cast changed
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.img11, 4);
        sViewsWithIds.put(R.id.img22, 5);
        sViewsWithIds.put(R.id.img33, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.tv2, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.tv3, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.tv4, 14);
        sViewsWithIds.put(R.id.img4, 15);
        sViewsWithIds.put(R.id.tv5, 16);
        sViewsWithIds.put(R.id.img5, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.img6, 19);
        sViewsWithIds.put(R.id.rl_ad, 20);
        sViewsWithIds.put(R.id.fl_banner, 21);
        sViewsWithIds.put(R.id.rl_ok, 22);
        sViewsWithIds.put(R.id.btn, 23);
        sViewsWithIds.put(R.id.rl_ad_info, 24);
        sViewsWithIds.put(R.id.fl_ad, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSafetyInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at index 0 plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the indices jump: img1
        // takes bindings[9] (R.id.img1), then img11 takes bindings[4] and img2 takes bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mask starts as all ones; this sets it to 1, so hasPendingBindings stays true until
        // executeBindings zeroes it.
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
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set and stores nothing, as there is no variable to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed fields passed to the parent, no field change can request a rebind.
     */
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
