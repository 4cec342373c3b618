/*
 * Generic holder that takes an inflated ViewBinding, passes its root view to RecyclerView as
 * itemView, and keeps the binding public.
 */
package com.dalleto.superapp.commom.base;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 通用的ViewHolder
 */
public class BaseVH<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    public VB binding;

    public BaseVH(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
