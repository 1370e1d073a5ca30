/*
 * Collects the views of the blindbox fragment layout into an array in one tree walk at
 * construction. It then passes them, cast to their types, to the FragmentBlindboxBinding
 * constructor. After that the only mutable state is mDirtyFlags, held under the instance lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it for nonzero.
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
public class FragmentBlindboxBindingImpl extends FragmentBlindboxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 holds the root, so
        // the mapped slots run from 1 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.tv_jinbi_num, 2);
        sViewsWithIds.put(R.id.rl_activity, 3);
        sViewsWithIds.put(R.id.tv_active_num, 4);
        sViewsWithIds.put(R.id.ll_task1, 5);
        sViewsWithIds.put(R.id.rl_task_integral1, 6);
        sViewsWithIds.put(R.id.tv_task_integral1, 7);
        sViewsWithIds.put(R.id.tv_task_name1, 8);
        sViewsWithIds.put(R.id.ll_task3, 9);
        sViewsWithIds.put(R.id.rl_task_integral3, 10);
        sViewsWithIds.put(R.id.tv_task_integral3, 11);
        sViewsWithIds.put(R.id.tv_task_name3, 12);
        sViewsWithIds.put(R.id.ll_task5, 13);
        sViewsWithIds.put(R.id.rl_task_integral5, 14);
        sViewsWithIds.put(R.id.tv_task_integral5, 15);
        sViewsWithIds.put(R.id.tv_task_name5, 16);
        sViewsWithIds.put(R.id.img_gif, 17);
        sViewsWithIds.put(R.id.ll_task2, 18);
        sViewsWithIds.put(R.id.rl_task_integral2, 19);
        sViewsWithIds.put(R.id.tv_task_integral2, 20);
        sViewsWithIds.put(R.id.tv_task_name2, 21);
        sViewsWithIds.put(R.id.ll_task4, 22);
        sViewsWithIds.put(R.id.rl_task_integral4, 23);
        sViewsWithIds.put(R.id.tv_task_integral4, 24);
        sViewsWithIds.put(R.id.tv_task_name4, 25);
        sViewsWithIds.put(R.id.ll_task6, 26);
        sViewsWithIds.put(R.id.rl_task_integral6, 27);
        sViewsWithIds.put(R.id.tv_task_integral6, 28);
        sViewsWithIds.put(R.id.tv_task_name6, 29);
        sViewsWithIds.put(R.id.recycler_view_sign, 30);
        sViewsWithIds.put(R.id.recycler_view_wifi, 31);
        sViewsWithIds.put(R.id.recycler_view_task, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBlindboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: 32 mapped slots plus slot 0 for the root. It must grow whenever a
        // slot is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentBlindboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. For example,
        // img_gif maps to 17, so bindings[17] goes first as the ImageView. A cast throws
        // ClassCastException if the layout gives that id another view type, and the 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read while mapping the root; setRootTag then stores this binding on the
        // root view so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, as there are no variables; any nonzero value means a pass is
                // pending.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so every
            // thread sees one consistent flag value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
