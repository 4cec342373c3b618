/*
 * Generic ListView adapter base. getView inflates the layout id from the constructor only when no
 * recycled row is given, and wraps the new row in a BasicViewHolder that stores itself as the
 * row's tag. On reuse it reads the holder back from the tag. It then passes the item at that
 * position and the holder to the subclass's bindViewById.
 */
package com.quarero.newRetail.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicAdapter<T> extends BaseAdapter {

    /**
     * The constructor replaces this with the caller's list reference, so count and items always
     * reflect that list as it stands when the view asks.
     */
    private List<T> mDatas = new ArrayList<>();
    private int layouId;

    /**
     * @param datas   传入的数据
     * @param layouId layoutId
     */
    public BasicAdapter(List<T> datas, int layouId) {
        mDatas = datas;
        this.layouId = layouId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BasicViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout params declared on the XML root are not
            // applied.
            convertView = View.inflate(parent.getContext(), layouId, null);
            holder = new BasicViewHolder(convertView);
        } else {
            // The cast holds because the BasicViewHolder constructor tags every row this method
            // inflates.
            holder = (BasicViewHolder) convertView.getTag();
        }
        bindViewById(getItem(position), holder);
        return convertView;
    }

    /**
     * 提供一个方法在子类实现，专门用来处理ViewHolder
     * 通过里面的holder.findViewById
     */
    protected abstract void bindViewById(T t, BasicViewHolder holder);

    /**
     * 万能的ViewHolder
     */
    public static class BasicViewHolder {
        private SparseArray<View> sparseArray = new SparseArray<>();
        private View itemView;

        public BasicViewHolder(View view) {
            itemView = view;
            view.setTag(this);//这里要注意，如果写了convertView==null的话，getView的时候就需要处理一下，
        }

        /**
         * 通过id查找View并缓存，不用再查找一次
         *
         * @param itemId View的id
         * @return View
         */
        public View findViewByItemId(int itemId) {
            // Cache keyed by view id: a miss runs findViewById once and stores the result. If
            // findViewById returns null, null is stored and the lookup repeats on the next call.
            if (sparseArray.get(itemId) == null) {
                sparseArray.put(itemId, itemView.findViewById(itemId));
            }
            return sparseArray.get(itemId);
        }

    }
}
