/*
 * Builds the concrete activity_tghd binding: mapBindings fills a four-slot array with the root,
 * the included title binding, the ViewPager and the page indicator, and the constructor hands
 * these to the parent fields. A single dirty flag guarded by the instance lock tracks pending
 * work. That work is only rerunning the included title binding, since no variables or observable
 * fields exist here.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTghdBindingImpl extends ActivityTghdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included title, and 2 and 3 the two views with ids
        // mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.lorvirex.rent.R.layout.include_common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvirex.rent.R.id.v_pager, 2);
        sViewsWithIds.put(com.lorvirex.rent.R.id.pageIndicatorView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lorvirex.rent.databinding.IncludeCommonTitleBinding includeCommonTitle;

    public ActivityTghdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTghdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the indicator first, so slot 3 comes before slot 2. Keeping
        // the casts in parameter order is what wires each field to the right view.
        super(bindingComponent, root, 0
            , (com.rd.PageIndicatorView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.includeCommonTitle = (com.lorvirex.rent.databinding.IncludeCommonTitleBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeCommonTitle);
        setRootTag(root);
        // Comes last, because invalidateAll reaches into includeCommonTitle, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single rebind-all bit, overwriting the initial -1.
                mDirtyFlags = 0x1L;
        }
        includeCommonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included title both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title observing under the same lifecycle owner.
        includeCommonTitle.setLifecycleOwner(lifecycleOwner);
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
            // Clearing before the included binding runs lets a later invalidate set the flag again
            // without being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCommonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
