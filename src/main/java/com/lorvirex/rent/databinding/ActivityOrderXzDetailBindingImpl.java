/*
 * Concrete binding for activity_order_xz_detail that finds its views, links a nested title binding
 * and drives rebinds. The public constructor has mapBindings fill a 14-slot array from the view
 * tree using sIncludes and sViewsWithIds; the private constructor then casts the slots into the
 * parent's fields and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the included title binding mboundView0, so the nested
 * layout refreshes together with this one. No variables or observable fields are held, so a rebind
 * only clears the dirty flag and forwards to the nested binding.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public class ActivityOrderXzDetailBindingImpl extends ActivityOrderXzDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots cover bindings[0] to bindings[13]: slot 0 is the root LinearLayout, slot 1 the
        // included title, and slots 2 to 13 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Declares that the view in slot 0 contains an include_common_title layout whose binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Maps each view id to its slot; the private constructor reads the same slot numbers, so
        // changing one here without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_car, 2);
        sViewsWithIds.put(R.id.tv_order_time, 3);
        sViewsWithIds.put(R.id.tv_model_name, 4);
        sViewsWithIds.put(R.id.tv_model_info, 5);
        sViewsWithIds.put(R.id.tv_cancel_order, 6);
        sViewsWithIds.put(R.id.tv_xz_start_date, 7);
        sViewsWithIds.put(R.id.tv_xz_end_date, 8);
        sViewsWithIds.put(R.id.rv_spend_detail, 9);
        sViewsWithIds.put(R.id.tv_order_price, 10);
        sViewsWithIds.put(R.id.tv_user_introduce, 11);
        sViewsWithIds.put(R.id.tv_contact_xcx, 12);
        sViewsWithIds.put(R.id.tv_pay, 13);
    }
    // views
    @NonNull
    private final IncludeCommonTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityOrderXzDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as the argument to this(...), so the array is complete before any field
        // is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderXzDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[9]
            , (SleTextButton) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (SleTextButton) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // setContainedBinding links the nested title binding to this binding as its container.
        this.mboundView0 = (IncludeCommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the tag drops the layout marker from the root LinearLayout once lookup is done;
        // setRootTag then tags the root with this binding so a later bind on the same view can
        // find it.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets flag 0 so the first executePendingBindings performs a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, per the mapping below; any non-zero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the nested binding too keeps it from skipping its own pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, so a caller waiting on this
        // method also waits for the nested layout.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding sees the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id is accepted and reported as set.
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
            // Flags are cleared under the lock before the work runs, so an invalidation that
            // arrives during the pass sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
