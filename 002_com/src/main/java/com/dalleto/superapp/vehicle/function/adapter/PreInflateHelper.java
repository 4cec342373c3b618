package com.dalleto.superapp.vehicle.function.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.dalleto.superapp.commom.log.LogUtil;

import java.util.LinkedList;

/**
 * Inflates item layouts ahead of time: preload puts views of a layout into a cache in the
 * background, getView takes one from there or, with an empty cache, inflates it at once.
 */
public class PreInflateHelper {
    private static final String TAG = "PreInflateHelper";

    private final SparseArray<LinkedList<View>> mViewCache = new SparseArray<>();
    private final ILayoutInflater mLayoutInflater;

    public PreInflateHelper() {
        mLayoutInflater = DefaultLayoutInflater.get();
    }

    /**
     * Starts inflating views of layoutId until the cache holds count of them.
     */
    public void preload(ViewGroup parent, @LayoutRes int layoutId, int count, String tag) {
        int missing = count - getCache(layoutId).size();
        LogUtil.d(TAG, "preload#" + tag + " missing=" + missing);
        for (int i = 0; i < missing; i++) {
            mLayoutInflater.asyncInflateView(parent, layoutId, (resId, view) -> getCache(resId).add(view));
        }
    }

    /**
     * A preloaded view of layoutId if one is ready, otherwise a freshly inflated one.
     */
    public View getView(ViewGroup parent, @LayoutRes int layoutId, String tag) {
        LinkedList<View> views = getCache(layoutId);
        if (!views.isEmpty()) {
            LogUtil.d(TAG, "getView#" + tag + " from cache");
            return views.removeFirst();
        }
        LogUtil.d(TAG, "getView#" + tag + " inflate now");
        return mLayoutInflater.inflateView(parent, layoutId);
    }

    private LinkedList<View> getCache(int layoutId) {
        LinkedList<View> views = mViewCache.get(layoutId);
        if (views == null) {
            views = new LinkedList<>();
            mViewCache.put(layoutId, views);
        }
        return views;
    }

    public interface ILayoutInflater {
        void asyncInflateView(ViewGroup parent, @LayoutRes int resId, InflateCallback callback);

        View inflateView(ViewGroup parent, @LayoutRes int resId);
    }

    public interface InflateCallback {
        void onInflateFinished(@LayoutRes int resId, View view);
    }
}
