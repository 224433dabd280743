/*
 * Builds the concrete binding for the start/end date layout, with eight slots and two nested
 * bindings. It tracks one local field, 0, which is inDate: onFieldChange routes that field's
 * changes to dirty flag 0x1, while invalidateAll sets 0x2. Both nested bindings are invalidated,
 * checked for pending work, given the lifecycle owner and executed in the same order, title first
 * and then inDate. An IncludeCalWeekBinding in slot 1 is bound only when a view is present and
 * takes no part in those steps.
 */
package com.lorvirex.rent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.BR;
import com.lorvirex.rent.R;

public class ActivitySelectStartAndEndDateBindingImpl extends ActivitySelectStartAndEndDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the view wrapped by IncludeCalWeekBinding,
        // 2 and 3 are the title and selected-date includes, and 4 to 7 are the id views below;
        // slot 1 is listed in neither table here.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title", "include_selected_date"},
            new int[] {2, 3},
            new int[] {R.layout.include_common_title, R.layout.include_selected_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_calendar, 4);
        sViewsWithIds.put(R.id.wl_start_time, 5);
        sViewsWithIds.put(R.id.wl_end_time, 6);
        sViewsWithIds.put(R.id.tv_verify, 7);
    }
    // views
    @NonNull
    private final IncludeCommonTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final IncludeCalWeekBinding mboundView02;

    public ActivitySelectStartAndEndDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectStartAndEndDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, the id that onFieldChange switches on, for
        // inDate.
        super(bindingComponent, root, 1
            , (com.lorvirex.rent.databinding.IncludeSelectedDateBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.contrarywind.view.WheelView) bindings[6]
            , (com.contrarywind.view.WheelView) bindings[5]
            );
        // inDate is a parent field already assigned by super, so it can be registered right away;
        // mboundView0 must first be read from slot 2.
        setContainedBinding(this.inDate);
        this.mboundView0 = (IncludeCommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // When slot 1 is null the field stays null, and no other method reads it.
        this.mboundView02 = bindings[1] != null ? IncludeCalWeekBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full invalidation, while flag 0 is reserved for inDate
                // changes, so the two causes stay distinct.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        inDate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (inDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        inDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any other local field id falls through to false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInDate((com.lorvirex.rent.databinding.IncludeSelectedDateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole nested binding changed, sets 0x1 and returns true. For
     * example, a fieldId of BR._all with flags at 0 leaves them at 0x1; any other id leaves the
     * flags unchanged and returns false.
     */
    private boolean onChangeInDate(com.lorvirex.rent.databinding.IncludeSelectedDateBinding InDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears 0x1 and 0x2 together before either nested binding runs, so a change during
            // the run sets its flag again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        // inDate runs after the title include; both run on every pass because no flag is tested
        // here.
        executeBindingsOn(inDate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inDate
        flag 1 (0x2L): null
        flag mapping end*/
}
