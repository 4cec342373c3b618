package net.fennora.sytaren.navi.layer.adapter;

import androidx.annotation.NonNull;

/**
 * One row of a MirrorSearchAdapter: its item, its layout and how the item fills it.
 */
public abstract class MirrorSearchBinder<T> {
    private final T item;

    public MirrorSearchBinder(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public abstract int getLayoutId();

    public abstract void onBindView(@NonNull MirrorSearchHolder viewHolder, T item);
}
