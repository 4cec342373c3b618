/*
 * RecyclerView adapter base that builds each item view in one of two ways: by inflating a layout
 * id, or by reflectively constructing a custom View class. The view is wrapped in a
 * BasicRecyclerViewHolder. onBindViewHolder then hands that holder and the item at the position to
 * the subclass's bindViewById, which looks up children through the holder's id cache. The
 * constructor used picks the mode, since layoutId stays 0 when a class is passed.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicRecyclerViewAdapter<T> extends RecyclerView.Adapter {
    private List<T> mDatas = new ArrayList<>();
    private int layoutId;
    /**
     * Set only by the class-based constructor, and read only on the reflective path.
     */
    private Class<? extends View> clazz;

    /**
     * @param datas    数据
     * @param layoutId xml layout Id
     */
    public BasicRecyclerViewAdapter(List<T> datas, int layoutId) {
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    /**
     * @param datas 数据
     * @param clazz 自定义View
     */
    public BasicRecyclerViewAdapter(List<T> datas, Class<? extends View> clazz) {
        this.mDatas = datas;
        this.clazz = clazz;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //如果是自定义View，这里的layoutId默认为0
        View view = null;
        // 0 is the signal for the reflective path, so the layout-id constructor needs a nonzero
        // resource id.
        if (layoutId == 0) {
            try {
                // This needs an accessible constructor on clazz taking a Context. Any failure is only
                // printed.
                view = clazz.getConstructor(Context.class).newInstance(parent.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // attachToRoot is false because RecyclerView attaches item views itself, while parent
            // still supplies layout params for the inflated root.
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }

        // If reflection failed, view is still null when it reaches the holder.
        return new BasicRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns BasicRecyclerViewHolder.
        bindViewById((BasicRecyclerViewHolder) holder, mDatas.get(position));
    }

    /**
     * @param holder 子类绑定自己需要显示的数据
     */
    public abstract void bindViewById(BasicRecyclerViewHolder holder, T t);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 自定义ViewHolder
     */
    public static class BasicRecyclerViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> sparseArray = new SparseArray<>();

        public BasicRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * @param itemId View的id
         * @return View
         */
        public View findViewByItemId(int itemId) {
            // Same id-keyed cache as the ListView holder: one findViewById per id on first use,
            // then the stored view; a null result is retried next time.
            if (null == sparseArray.get(itemId))
                sparseArray.put(itemId, itemView.findViewById(itemId));
            return sparseArray.get(itemId);
        }
    }
}
