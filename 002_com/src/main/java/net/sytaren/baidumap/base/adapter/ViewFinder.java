/*
 * A RecyclerView view holder that finds child views of one item view by id and keeps them in a
 * SparseArray cache. Every other method fetches its view through getView, so the findViewById cost
 * is paid once per id. Each setter returns this so calls can be chained. Each setter does nothing
 * when the id is not found, and some also skip views of the wrong widget type. getText and
 * getVisibility have no such check.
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

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

public class ViewFinder extends RecyclerView.ViewHolder implements IViewFinder {
	
	/**
	 * Maps a view id to its found view; filled lazily by getView and emptied and set to null by
	 * recycle.
	 */
	private SparseArray<View> mViews = new SparseArray<>();
	private final View mConvertView;
	
	public ViewFinder(View convertView) {
		super(convertView);
		mConvertView = convertView;
	}
	
	public static IViewFinder create(View itemView) {
		return new ViewFinder(itemView);
	}
	
	public View getConvertView() {
		return mConvertView;
	}
	
	/**
	 * The first call for an id searches the item tree and stores the result, and later calls
	 * return the stored view. An id that is not found stores null, which SparseArray.get reads as
	 * a miss, so it is searched again on each call. T is taken from the assignment target and the
	 * cast is unchecked, so asking for a TextView on an ImageView id fails with ClassCastException
	 * where the result is assigned.
	 */
	public  <T extends View> T getView(int viewId) {
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}
	
	public CharSequence getText(int viewId) {
		TextView textView = getView(viewId);
		// A missing id gives a null TextView here, so this throws NullPointerException instead of
		// returning null.
		return textView.getText();
	}
	
	public int getVisibility(int viewId){
		return getView(viewId).getVisibility();
	}
	
	public IViewFinder setVisibility(int viewId, int visibility) {
		View view = getView(viewId);
		// Writes only when the value differs, so calling this on every bind with the same value
		// leaves the view untouched.
		if (view != null && view.getVisibility() != visibility) {
			view.setVisibility(visibility);
		}
		return this;
	}


	@Override
	public IViewFinder setEnabled(int viewId, boolean enabled) {
		View view = getView(viewId);
		if (view != null) {
			view.setEnabled(enabled);
		}
		return this;
	}

	@Override
	public IViewFinder setCheckBox(int viewId, boolean checked) {
		View view = getView(viewId);
		if (view != null && view instanceof CheckBox) {
			((CheckBox) view).setChecked(checked);
		}
		return this;
	}



	public IViewFinder setText(int viewId, int textRes) {
		// Resolves the string through the item view's context, so an unknown resource id throws
		// before any view is looked up.
		return setText(viewId, mConvertView.getContext().getString(textRes));
	}
	
	public IViewFinder setText(int viewId, CharSequence text) {
		TextView textView = getView(viewId);
		// A null text leaves the current text in place rather than clearing it.
		if (textView != null && text != null) {
			textView.setText(text);
		}
		return this;
	}
	
	@Override
	public IViewFinder setTextColor(int viewId, @ColorInt int color) {
		TextView textView = getView(viewId);
		if (textView != null) {
			textView.setTextColor(color);
		}
		return this;
	}

	@Override
	public IViewFinder setTextColorRes(int viewId, @ColorRes int textColorRes) {
		TextView textView = getView(viewId);
		if (textView != null) {
			// Here the int is a color resource id that is resolved through Resources, unlike
			// setTextColor, which takes a packed ARGB value.
			textView.setTextColor(mConvertView.getResources().getColor(textColorRes));
		}
		return this;
	}
	
	public IViewFinder setHint(int viewId, int Text) {
		return setHint(viewId, mConvertView.getContext().getString(Text));
	}
	
	public IViewFinder setHint(int viewId, CharSequence Text) {
		View view = getView(viewId);
		if (view instanceof TextView) {
			((TextView)view).setHint(Text);
		}
		return this;
	}
	
	public IViewFinder setOnClickListener(int viewId, View.OnClickListener listener) {
		View view = getView(viewId);
		if (view != null) {
			view.setOnClickListener(listener);
		}
		return this;
	}
	
	public IViewFinder setOnClickListener(int viewId, Object tag, View.OnClickListener listener) {
		View view = getView(viewId);
		if (view != null) {
			// The tag is set before the listener so the listener can read it back from v.getTag().
			// It replaces any tag already on the view.
			view.setTag(tag);
			view.setOnClickListener(listener);
		}
		return this;
	}
	
	public IViewFinder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
		View view = getView(viewId);
		if (view != null) {
			view.setOnLongClickListener(listener);
		}
		return this;
	}
	
	public IViewFinder setOnLongClickListener(int viewId, Object tag, View.OnLongClickListener listener) {
		View view = getView(viewId);
		if (view != null) {
			view.setTag(tag);
			view.setOnLongClickListener(listener);
		}
		return this;
	}
	
	public IViewFinder setOnTouchListener(int viewId, View.OnTouchListener listener) {
		View view = getView(viewId);
		if (view != null) {
			view.setOnTouchListener(listener);
		}
		return this;
	}
	
	public IViewFinder addTextChangedListener(int viewId, TextWatcher watcher) {
		View view = getView(viewId);
		if (view instanceof TextView) {
			((TextView)view).addTextChangedListener(watcher);
		}
		return this;
	}
	
	public IViewFinder removeTextChangedListener(int viewId, TextWatcher watcher) {
		View view = getView(viewId);
		if (view instanceof TextView) {
			((TextView)view).removeTextChangedListener(watcher);
		}
		return this;
	}
	
	public IViewFinder setBackgroundResource(int viewId, int backgroundRes) {
		View view = getView(viewId);
		if (view != null) {
			view.setBackgroundResource(backgroundRes);
		}
		return this;
	}


	@Override
	public IViewFinder setBackgroundColor(int viewId, int colorRes) {
		View view = getView(viewId);
		if (view != null) {
			// Despite the method name, the argument is treated as a color resource id and resolved
			// through Resources, not used as an ARGB value.
			view.setBackgroundColor(mConvertView.getResources().getColor(colorRes));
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

	/**
	 * Three setImageResource overloads take a resource id, a Drawable or a Bitmap. The Drawable
	 * one does the same as setImageDrawable. Each casts through getView, so the id must name an
	 * ImageView.
	 */
	public IViewFinder setImageResource(int viewId, int imageRes) {
		ImageView imageView = getView(viewId);
		if (imageView != null) {
			imageView.setImageResource(imageRes);
		}
		return this;
	}

	@Override
	public IViewFinder setImageResource(int viewId, Drawable drawable) {
		ImageView imageView = getView(viewId);
		if (imageView != null) {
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

	public IViewFinder setImageDrawable(int viewId, Drawable drawable) {
		ImageView imageView = getView(viewId);
		if (imageView != null) {
			imageView.setImageDrawable(drawable);
		}
		return this;
	}
	
	public IViewFinder setImageURI(int viewId, Uri uri) {
		View view = getView(viewId);
		if (view != null && view instanceof ImageView) {
			((ImageView)view).setImageURI(uri);
		}
		return this;
	}
	
	public IViewFinder setColorFilter(int viewId, @ColorInt int colorMask) {
		View view = getView(viewId);
		if (view != null && view instanceof ImageView) {
			((ImageView)view).setColorFilter(colorMask);
		}
		return this;
	}

	@Override
	public IViewFinder inflate(int viewId) {
		// The cache keeps the ViewStub itself, not the layout it inflates. On a later call
		// ViewStub.inflate throws because the stub has already left its parent, and the catch
		// calls setVisibility on the stub instead, which shows the layout that was already
		// inflated.
		View view = getView(viewId);
		if (view != null && view instanceof ViewStub) {
			try{
				((ViewStub)view).inflate();
			}catch (Exception e){
				view.setVisibility(View.VISIBLE);
			}
		}
		return this;
	}


	@Override
	public IViewFinder recycle() {
		// After this mViews is null, so getView and every setter or getter must not be called on
		// this holder again.
		mViews.clear();
		mViews = null;
		return this;
	}
}
