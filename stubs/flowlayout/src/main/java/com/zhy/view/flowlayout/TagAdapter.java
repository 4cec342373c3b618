/*
 * Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout): the tags of a TagFlowLayout, one
 * view each.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    void setOwner(TagFlowLayout owner) {
        this.owner = owner;
    }

    /** Builds the tag views again from the data. */
    public void notifyDataChanged() {
        if (owner != null) {
            owner.changeAdapter();
        }
    }
}
