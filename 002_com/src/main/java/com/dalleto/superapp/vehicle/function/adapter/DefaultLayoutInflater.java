/*
 * Supplies one shared inflater that builds layout resources either on a background thread, handing
 * each finished view to a callback, or at once on the caller's thread. The background inflater is
 * created on the first asynchronous request and then reused by every later request.
 */
package com.dalleto.superapp.vehicle.function.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public class DefaultLayoutInflater implements PreInflateHelper.ILayoutInflater {

    /**
     * Set on the first asyncInflateView call and never replaced, so every later request uses the
     * context and theme of that first parent.
     */
    private AsyncLayoutInflater mInflater;

    private DefaultLayoutInflater() {

    }


    public static DefaultLayoutInflater get() {
        return AsyncLayoutInflaterWrapperHolder.sInstance;
    }

    @Override
    public void asyncInflateView(ViewGroup parent, @LayoutRes int resId, PreInflateHelper.InflateCallback callback) {
        if (mInflater == null) {
            Context context = parent.getContext();
            // The inflater is built on the application context rather than the parent's own
            // context, and the parent's theme is carried over so themed attributes still resolve.
            mInflater = new AsyncLayoutInflater(new ContextThemeWrapper(context.getApplicationContext(), context.getTheme()));
        }
        // The view is not attached to parent, which only supplies layout params. With a null
        // callback the inflated view is dropped.
        mInflater.inflate(resId, parent, (view, resId1, parent1) -> {
            if (callback != null) {
                callback.onInflateFinished(resId1, view);
            }
        });
    }

    @Override
    public View inflateView(ViewGroup parent, @LayoutRes int resId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Because attachToRoot is false, the caller must add the returned view itself.
        return inflater.inflate(resId, parent, false);
    }

    /**
     * The JVM initialises this holder on the first get(), so the single instance is created lazily
     * and class initialisation keeps it to one across threads.
     */
    private static final class AsyncLayoutInflaterWrapperHolder {
        static final DefaultLayoutInflater sInstance = new DefaultLayoutInflater();
    }


}
