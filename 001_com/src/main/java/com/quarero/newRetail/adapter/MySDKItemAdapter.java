/*
 * Shows one row per MySDKMode entry, giving a third-party SDK's name and labelled lines for its
 * provider, purpose, usage scene and sharing method. Rows are inflated from activity_item_sdk, and
 * their text views are cached in a Holder kept as the row tag. getView writes each field and shows
 * rl_policy only when the entry has a non-empty policy value; tapping it opens WebActivity with
 * that value as the URL. getDate and getNetVideoBitmap work the same way as the helpers of the
 * same names in MyReleaseItemAdapter.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.WebActivity;
import com.quarero.newRetail.model.MySDKMode;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 利用BaseAdapter自定义listview布局
 */
public class MySDKItemAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference; a null list yields 0 rows and a null getItem.
	 */
	private List<MySDKMode> mListTips = null;
	private String mImageUrl = "https://media.example/upload/banner.png";
	private OnRecyclerItemClickListener onRecyclerItemClickListener;

	public MySDKItemAdapter(Context context, List<MySDKMode> tipList) {
		this.mContext = context;
		this.mListTips = tipList;
	}

	public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
		this.onRecyclerItemClickListener = onRecyclerItemClickListener;
	}

	@Override
	public int getCount() {
		if (mListTips != null) {
			return mListTips.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		if (mListTips != null) {
			return mListTips.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Cached per row so a recycled view reuses these lookups instead of calling findViewById
	 * again.
	 */
	class Holder {
		TextView tv_sdkname,tv_name, tv_share,tv_scene,tv_objective;
		LinearLayout rl_policy;
	}

	// 获得自定义布局
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Holder viewHolder;
		if (convertView == null) {
			viewHolder = new Holder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_sdk, null);
			viewHolder.tv_sdkname = (TextView) convertView.findViewById(R.id.tv_sdkname);
			viewHolder.rl_policy = (LinearLayout) convertView.findViewById(R.id.rl_policy);
			viewHolder.tv_share = (TextView) convertView.findViewById(R.id.tv_share);
			viewHolder.tv_scene = (TextView) convertView.findViewById(R.id.tv_scene);
			viewHolder.tv_objective = (TextView) convertView.findViewById(R.id.tv_objective);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Holder) convertView.getTag();
		}
		// With no list, the row comes back without any data bound.
		if (mListTips == null) {
			return convertView;
		}
		// Appending "" makes the value a String; a null sdkname is rendered as the text null.
		viewHolder.tv_sdkname.setText(mListTips.get(position).getSdkname()+"");
		// Each field gets a fixed label prefix followed by its value, so a null value also shows
		// as null after its label.
		viewHolder.tv_name.setText("第三方主体:"+mListTips.get(position).getName());
		viewHolder.tv_objective.setText("使用目的:"+mListTips.get(position).getObjective());
		viewHolder.tv_scene.setText("使用场景:"+mListTips.get(position).getScene());
		viewHolder.tv_share.setText("共享方式:"+mListTips.get(position).getShare());

		// The listener is set only on this branch. The else branch hides rl_policy and clears its
		// listener.
		if (mListTips.get(position).getPolicy()!=null && !mListTips.get(position).getPolicy().equals("")){
			viewHolder.rl_policy.setVisibility(View.VISIBLE);
			viewHolder.rl_policy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The check runs again at tap time on the current list contents, so a policy
					// emptied after binding opens nothing.
					if (mListTips.get(position).getPolicy()!=null && !mListTips.get(position).getPolicy().equals("")){
						Intent intent = new Intent(mContext, WebActivity.class);
						intent.putExtra("url",mListTips.get(position).getPolicy());
						mContext.startActivity(intent);
					}
				}
			});
		}else{
			viewHolder.rl_policy.setVisibility(View.GONE);
			// a recycled row must not keep the previous item's listener
			viewHolder.rl_policy.setOnClickListener(null);
		}

		return convertView;
	}

	/**
	 * 获取date
	 */
	public Date getDate(String goaltime) {

		// Returns null when goaltime is null or does not match this pattern, because every
		// exception is caught.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = sdf.parse(goaltime);
		} catch (Exception e) {

		}
		return date;
	}

	/**
	 * Returns a frame from the video at the URL, or null if the retriever throws. The retriever is
	 * released in finally either way.
	 */
	public static Bitmap getNetVideoBitmap(String videoUrl) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(videoUrl, new HashMap());
			bitmap = retriever.getFrameAtTime();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
			    retriever.release();
			} catch (java.io.IOException e) {
			    e.printStackTrace();
			}
		}
		return bitmap;
	}
}
