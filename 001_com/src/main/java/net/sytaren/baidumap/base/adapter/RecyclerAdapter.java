/*
 * Base RecyclerView adapter that binds a list of items to a single item layout through ViewFinder
 * holders. Subclasses supply the layout id and fill each row in convert, which gets the holder,
 * the item at that position and the position itself. Items live in a CopyOnWriteArrayList, so each
 * write copies the backing array and reads see a stable snapshot.
 */
package net.sytaren.baidumap.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<ViewFinder> {

    protected Context mContext = null;
    protected CopyOnWriteArrayList<T> mDataSet = null;

    public RecyclerAdapter(Context context) {
        this.mContext = context;
        mDataSet = new CopyOnWriteArrayList<>();
    }

    /**
     * A non-null list is used as is, not copied, so later changes made through the caller's
     * reference show up in the adapter.
     */
    public RecyclerAdapter(Context context, @Nullable CopyOnWriteArrayList<T> data) {
        this.mContext = context;
        this.mDataSet = null == data ? new CopyOnWriteArrayList<>() : data;
    }

    @NonNull
    @Override
    public ViewFinder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates getItemLayout. Passing false for attach
        // leaves attaching to RecyclerView. The cast holds because create builds a ViewFinder.
        return (ViewFinder) ViewFinder.create(LayoutInflater.from(mContext).inflate(getItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewFinder holder, int position) {
        convert(holder, mDataSet.get(position), position);
    }

    protected abstract int getItemLayout();

    protected abstract void convert(ViewFinder finder, T item, int position);

    public Context getContext() {
        return mContext;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Returns the live list rather than a copy, so edits through it change what the adapter shows.
     */
    public List<T> getData() {
        return mDataSet;
    }

    public T getData(int position) {
        return mDataSet.get(position);
    }

    /**
     * Empties the list without notifying the adapter, so the caller must call a notify method for
     * RecyclerView to redraw.
     */
    public void clean() {
        mDataSet.clear();
    }

    /**
     * Appends without notifying the adapter, so the caller must call notifyDataSetChanged or a
     * range notify afterwards.
     */
    public void addAll(List<T> data) {
        mDataSet.addAll(data);
    }

}
