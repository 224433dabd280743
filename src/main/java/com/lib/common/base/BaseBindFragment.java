// Base fragment with a data-binding layout: onCreateBind() makes the binding, then loadData() and addListener().
package com.lib.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * A subclass returns its binding from onCreateBind. loadData and then addListener run once the
 * view exists, on each view creation.
 */
public abstract class BaseBindFragment<VB extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    public VB mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateBind must not return null, because getRoot() is called on the result at once. It
        // should inflate with attachToParent false, because the fragment manager attaches the
        // returned root itself.
        mBinding = onCreateBind(inflater, container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is loaded before listeners are set, so listeners are attached to views that are
        // already filled.
        loadData();
        addListener();
    }

    /**
     * Inflate the fragment's binding, e.g. XxxBinding.inflate(inflater, container, false).
     */
    public abstract VB onCreateBind(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void loadData();

    public abstract void addListener();
}
