/*
 * Wires the activity_select_car_mode layout into ActivitySelectCarModeBinding: the static tables
 * tell mapBindings where the two included layouts and the two id'd views sit, and the constructor
 * casts the resulting array into the base fields. The layout has no variables or expressions, so
 * this binding's own work is bookkeeping: mDirtyFlags records that a rebind is due. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings also pass the call on to the title and
 * date bindings. onFieldChange treats local field 0 as the title binding and 1 as the date
 * binding, so a full change in either marks this binding dirty.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.BR;
import com.lorvirex.rent.R;

public class ActivitySelectCarModeBindingImpl extends ActivitySelectCarModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 the included title and date layouts, 3
        // and 4 the TextView and RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes hang off slot 0. Tag names, slot indexes and layout ids are matched by
        // position across the three arrays, so reordering one array alone would attach the wrong
        // layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title", "include_selected_date"},
            new int[] {1, 2},
            new int[] {R.layout.include_common_title, R.layout.include_selected_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_info, 3);
        sViewsWithIds.put(R.id.rv_models, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectCarModeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 5-element array indexed by the slot numbers set in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCarModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one for each nested binding handled in onFieldChange. The
        // casts take slots 2, 1, 4 and 3 to follow the base constructor's parameter order: date,
        // title, RecyclerView, TextView.
        super(bindingComponent, root, 2
            , (IncludeSelectedDateBinding) bindings[2]
            , (IncludeCommonTitleBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // Registers each included binding as contained in this one, so the base class treats it as
        // a child binding.
        setContainedBinding(this.inTitle);
        setContainedBinding(this.inDate);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it, and setRootTag then
        // stores this binding on the root, where a later lookup on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the flag not tied to an included binding. Assigning instead of
                // OR-ing is enough, because any set bit means a rebind is due.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own dirty state, so each must be invalidated as well.
        inTitle.invalidateAll();
        inDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either included one has work; for example, with flags at 0 but
        // inDate dirty, the result is still true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        if (inDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down, so the included bindings use it as well.
        super.setLifecycleOwner(lifecycleOwner);
        inTitle.setLifecycleOwner(lifecycleOwner);
        inDate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((IncludeCommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeInDate((IncludeSelectedDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(IncludeCommonTitleBinding InTitle, int fieldId) {
        // Only a change of every property (BR._all) sets bit 0x1; a change to a single property
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInDate(IncludeSelectedDateBinding InDate, int fieldId) {
        // For example, flags at 0x0 become 0x2 after a full change, and hasPendingBindings then
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during the pass sets new bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the pending bindings of the title,
        // then the date layout.
        executeBindingsOn(inTitle);
        executeBindingsOn(inDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): inDate
        flag 2 (0x4L): null
    flag mapping end*/
}
