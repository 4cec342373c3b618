/*
 * Abstract base for BaseQuickAdapter lists whose holder is a RecyclerView holder carrying a typed
 * ViewBinding; subclasses choose the item type and the binding type.
 */
package com.dalleto.superapp.commom.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {

    class BaseBindingHolder extends RecyclerView.ViewHolder {
        protected VB binding;

        public BaseBindingHolder(View itemView) {
            super(itemView);
        }
    }
}
