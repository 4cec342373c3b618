/*
 * RecyclerView holder that looks up the child views of its item view by id and caches them in a
 * SparseArray, so a found id is searched with findViewById only once per holder. Each setter goes
 * through getView, skips views that are missing or of the wrong kind, and returns this for
 * chaining. recycle drops the cache, after which the holder is no longer usable for lookups.
 */
package net.sytaren.baidumap.base.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewFinder extends RecyclerView.ViewHolder implements IViewFinder {

    /**
     * Cache from view id to view. It is null once recycle has run.
     */
    private SparseArray<View> mViews;
    private final View mConvertView;

    public ViewFinder(View view) {
        super(view);
        mViews = new SparseArray<>();
        this.mConvertView = view;
    }

    public static IViewFinder create(View view) {
        return new ViewFinder(view);
    }

    @Override
    public View getConvertView() {
        return this.mConvertView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T getView(int viewId) {
        // A found view is cached. A missing id stores null, which get also returns for an absent
        // key, so a missing id is searched again on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the caller's target type decides it, and a wrong type throws
        // ClassCastException where the result is assigned.
        return (T) view;
    }

    @Override
    public CharSequence getText(int viewId) {
        // A missing id throws NullPointerException here, and a view that is not a TextView throws
        // ClassCastException.
        TextView view = getView(viewId);
        return view.getText();
    }

    @Override
    public int getVisibility(int viewId) {
        View view = getView(viewId);
        return view.getVisibility();
    }

    @Override
    public IViewFinder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        if (view != null) {
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
        return this;
    }

    @Override
    public IViewFinder setEnabled(int viewId, boolean enable) {
        View view = getView(viewId);
        if (view != null) {
            view.setEnabled(enable);
        }
        return this;
    }

    @Override
    public IViewFinder setCheckBox(int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that are not a CheckBox are left unchanged, including other checkable widgets.
        if (view != null && (view instanceof CheckBox)) {
            CheckBox checkBox = (CheckBox) view;
            checkBox.setChecked(checked);
        }
        return this;
    }

    @Override
    public IViewFinder setText(int viewId, int resId) {
        // Resolves the string through the item view's context, then goes through the CharSequence
        // overload and follows its null rule.
        String value = mConvertView.getContext().getString(resId);
        return setText(viewId, value);
    }

    @Override
    public IViewFinder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        // A null text leaves the current text in place rather than clearing it.
        if (textView != null && null != text) {
            textView.setText(text);
        }
        return this;
    }

    @Override
    public IViewFinder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setTextColor(color);
        }
        return this;
    }

    @Override
    public IViewFinder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        if (view != null) {
            // Turns the color resource id into a color value through the item view's resources;
            // setTextColor above takes the value as is.
            view.setTextColor(mConvertView.getResources().getColor(colorRes));
        }
        return this;
    }

    @Override
    public IViewFinder setHint(int viewId, int resId) {
        String value = mConvertView.getContext().getString(resId);
        return setHint(viewId, value);
    }

    @Override
    public IViewFinder setHint(int viewId, CharSequence hint) {
        View view = getView(viewId);
        // instanceof is false for null, so this also covers a missing id. Unlike setText, a null
        // hint is passed on and clears the hint.
        if (view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
        return this;
    }

    @Override
    public IViewFinder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    @Override
    public IViewFinder setOnClickListener(int viewId, Object tag, View.OnClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            // The tag is set on the view itself, replacing any earlier tag, so the listener can
            // read it back with getTag on the clicked view.
            view.setTag(tag);
            view.setOnClickListener(listener);
        }
        return this;
    }

    @Override
    public IViewFinder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    @Override
    public IViewFinder setOnLongClickListener(int viewId, Object tag, View.OnLongClickListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setTag(tag);
            view.setOnLongClickListener(listener);
        }
        return this;
    }

    @Override
    public IViewFinder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnTouchListener(listener);
        }
        return this;
    }

    @Override
    public IViewFinder addTextChangedListener(int viewId, TextWatcher watcher) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).addTextChangedListener(watcher);
        }
        return this;
    }

    @Override
    public IViewFinder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundResource(resId);
        }
        return this;
    }

    @Override
    public IViewFinder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackgroundColor(mConvertView.getResources().getColor(color));
        }
        return this;
    }

    @Override
    public IViewFinder setBackground(int viewId, Drawable background) {
        View view = getView(viewId);
        if (view != null) {
            view.setBackground(background);
        }
        return this;
    }

    @Override
    public IViewFinder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
        return this;
    }

    @Override
    public IViewFinder setImageResource(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            // Does the same as setImageDrawable, despite the resource-style name.
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    @Override
    public IViewFinder setImageResource(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return this;
    }

    @Override
    public IViewFinder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
        return this;
    }

    @Override
    public IViewFinder setImageURI(int viewId, Uri uri) {
        View view = getView(viewId);
        if (view != null && view instanceof ImageView) {
            ((ImageView) view).setImageURI(uri);
        }
        return this;
    }

    @Override
    public IViewFinder setColorFilter(int viewId, int color) {
        View view = getView(viewId);
        if (view != null && view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        }
        return this;
    }

    @Override
    public IViewFinder inflate(int viewId) {
        View view = getView(viewId);
        // On the first call the stub inflates its layout and replaces itself in the parent. The
        // cached reference still points to the stub, so a later call fails to inflate and ends in
        // the catch, which falls back to making it VISIBLE.
        if (view != null && view instanceof ViewStub) {
            try {
                ViewStub viewStub = (ViewStub) view;
                viewStub.inflate();
            } catch (Exception e) {
                view.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }

    @Override
    public IViewFinder recycle() {
        // Clears the cache and then nulls it, so the holder must not be bound or used for lookups
        // after this.
        mViews.clear();
        mViews = null;
        return this;
    }

}
