/*
 * Binds a list of ReleaseMode.DataBean posts to rows of a list view. Each new row is inflated from
 * activity_item_recommend_two, and its child views are cached in a Holder kept as the row's tag.
 * getView then reads the item at the given position to fill in the counters, badges and text. It
 * also picks either the video player or the image grid, and builds a TagFlowLayout of topics. Taps
 * on tv_g, iv_dele and ll_dianzan go to the OnRecyclerItemClickListener with the row position,
 * while taps on the head image or a topic tag open WebActivity with a built URL.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.WebActivity;
import com.quarero.newRetail.model.ReleaseMode;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.view.FriendsCircleImageLayout;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.view.TimeUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 利用BaseAdapter自定义listview布局
 */
public class MyReleaseItemAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Held by reference as passed in, so changes the caller makes show up on the next getView.
	 * While it is null, getCount reports 0 rows.
	 */
	private List<ReleaseMode.DataBean> mListTips = null;
	private String mImageUrl = "https://media.example/upload/banner.png";
	/**
	 * Called directly inside the tv_g, iv_dele and ll_dianzan click handlers, so it must be set
	 * before any of those views is tapped.
	 */
	private OnRecyclerItemClickListener onRecyclerItemClickListener;

	public MyReleaseItemAdapter(Context context, List<ReleaseMode.DataBean> tipList) {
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
			// A position outside the list throws from List.get.
			return mListTips.get(position);
		} else {
			return null;
		}
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the row position.
		return position;
	}

	/**
	 * Cached per inflated row so that a recycled row skips every findViewById call.
	 */
	class Holder {
		private FriendsCircleImageLayout mImageLayout;
		TextView tv_nick_name, tv_issuedDate, tv_comment, tv_read, tv_like, tv_intro, tv_title, tv_city;
		ImageView iv_dele,iv_dianzan,iv_icon,iv_vip;
		LinearLayout ll_dianzan;
		CircleImageView iv_head;
		TextView tv_g, tv_level;
		private JCVideoPlayerStandard mJCVideoPlayerStandard;
		ImageView iv_supreme;
		TagFlowLayout tagflow;
	}

	// 获得自定义布局
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final Holder viewHolder;
		if (convertView == null) {
			viewHolder = new Holder();
			// Inflated with no parent, so the root's XML layout params are not resolved against
			// the list view.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend_two, null);

			viewHolder.mImageLayout = (FriendsCircleImageLayout) convertView
					.findViewById(R.id.friends_circle_item_image_layout);
			viewHolder.tv_g = (TextView) convertView.findViewById(R.id.tv_g);
			viewHolder.tv_nick_name = (TextView) convertView.findViewById(R.id.tv_nick_name);
			viewHolder.tv_issuedDate = (TextView) convertView.findViewById(R.id.tv_issuedDate);
			viewHolder.tv_comment = (TextView) convertView.findViewById(R.id.tv_comment);
			viewHolder.tv_read = (TextView) convertView.findViewById(R.id.tv_read);
			viewHolder.tv_like = (TextView) convertView.findViewById(R.id.tv_like);
			viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
			viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			viewHolder.tv_intro = (TextView) convertView.findViewById(R.id.tv_intro);
			viewHolder.iv_supreme = (ImageView) convertView.findViewById(R.id.iv_supreme);
			viewHolder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) convertView.findViewById(R.id.nice_video_player);
			viewHolder.ll_dianzan = (LinearLayout) convertView.findViewById(R.id.ll_dianzan);
			viewHolder.iv_dianzan = (ImageView) convertView.findViewById(R.id.iv_dianzan);
			viewHolder.tagflow = (TagFlowLayout) convertView.findViewById(R.id.tagflow);
			viewHolder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
			viewHolder.iv_dele = (ImageView) convertView.findViewById(R.id.iv_dele);
			viewHolder.iv_icon = (ImageView)convertView.findViewById(R.id.iv_icon);
			viewHolder.iv_vip = (ImageView)convertView.findViewById(R.id.iv_vip);
			viewHolder.tv_level = convertView.findViewById(R.id.tv_level);
			// The Holder rides on the row view, so a recycled convertView hands it back through
			// getTag below.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (Holder) convertView.getTag();
		}
		// With no list, the row is returned unbound, showing either nothing or what it last
		// displayed.
		if (mListTips == null) {
			return convertView;
		}
		// The else branch reloads the default drawable, so a recycled row never keeps the previous
		// post's avatar. The error drawable covers a URL that fails to load.
		if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getHeadUrl() != null
				&& !mListTips.get(position).getUser().getHeadUrl().equals("")) {
			Glide.with(mContext).load(mListTips.get(position).getUser().getHeadUrl())
					.error(R.drawable.touxiang_moren).into(viewHolder.iv_head);
		} else {
			Glide.with(mContext).load(R.drawable.touxiang_moren).into(viewHolder.iv_head);
		}
		if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUser_id() != null) {

			// The listener reads the item again at tap time and appends its user_id and an
			// app=android parameter to the personal-page URL.
			viewHolder.iv_head.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, WebActivity.class);
					intent.putExtra("url",
							"https://app.example/h5/#/pages/my/personal/personal?id="
									+ mListTips.get(position).getUser().getUser_id() + "&app=android");
					mContext.startActivity(intent);
				}
			});
		}
		if (mListTips.get(position).getUser() != null) {
			// Only an authenticationStatus of exactly 1 shows iv_vip.
			if (mListTips.get(position).getUser().getAuthenticationStatus()==1){
				viewHolder.iv_vip.setVisibility(View.VISIBLE);
			}else{
				viewHolder.iv_vip.setVisibility(View.GONE);
			}
			viewHolder.tv_nick_name.setText(mListTips.get(position).getUser().getNick_name());
		}
		// Appending "" turns the number into a String; passing an int to setText would be read as
		// a string resource id.
		viewHolder.tv_comment.setText(mListTips.get(position).getCommentNum() + "");
		viewHolder.tv_like.setText(mListTips.get(position).getLikeNum() + "");
		viewHolder.tv_read.setText(mListTips.get(position).getReadNum() + "");
		viewHolder.tv_intro.setText(mListTips.get(position).getMomentMessage());
		// getDate returns null when createDate is missing or malformed, and that null is passed
		// straight to TimeUtil.
		viewHolder.tv_issuedDate
				.setText(TimeUtil.getTimeFormatText(getDate(mListTips.get(position).getCreateDate())));
		if (mListTips.get(position).getSupreme() != null && mListTips.get(position).getSupreme().equals("1")) {
			viewHolder.iv_supreme.setVisibility(View.VISIBLE);
			// While iv_supreme is visible, the title is padded with leading spaces.
			viewHolder.tv_title.setText("              " + mListTips.get(position).getTitle());
		} else {
			viewHolder.tv_title.setText(mListTips.get(position).getTitle());
			viewHolder.iv_supreme.setVisibility(View.GONE);
		}
		// The medalNo "PKLP" selects pklp_icon and "WWSQ" selects wwsq_icon. Any other value, a
		// null medalNo or a null user hides iv_icon.
		if(mListTips.get(position).getUser()!=null && mListTips.get(position).getUser().getMedalNo()!=null && mListTips.get(position).getUser().getMedalNo().equals("PKLP")){
			viewHolder.iv_icon.setBackgroundResource(R.drawable.pklp_icon);
			viewHolder.iv_icon.setVisibility(View.VISIBLE);
		}else if(mListTips.get(position).getUser()!=null && mListTips.get(position).getUser().getMedalNo()!=null && mListTips.get(position).getUser().getMedalNo().equals("WWSQ")){
			viewHolder.iv_icon.setVisibility(View.VISIBLE);
			viewHolder.iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
		}else{
			viewHolder.iv_icon.setVisibility(View.GONE);
		}
		if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUserLevl() != null) {
			viewHolder.tv_level.setText(mListTips.get(position).getUser().getUserLevl());
		} else {
			// Cleared explicitly so a recycled row does not show another user's level.
			viewHolder.tv_level.setText("");
		}
		// Only the exact string "true" selects dianzan_off; null or any other value selects
		// dianzhan_home.
		if (mListTips.get(position).getLikeStatus()!=null && mListTips.get(position).getLikeStatus().equals("true")){
			viewHolder.iv_dianzan.setBackgroundResource(R.drawable.dianzan_off);
		}else{
			viewHolder.iv_dianzan.setBackgroundResource(R.drawable.dianzhan_home);
		}
		if (mListTips.get(position).getMomentCity()!=null && !mListTips.get(position).getMomentCity().equals("")){
			viewHolder.tv_city.setText(mListTips.get(position).getMomentCity());
			viewHolder.tv_city.setVisibility(View.VISIBLE);
		}else{
			viewHolder.tv_city.setVisibility(View.GONE);
		}
		// A non-empty videoUrl shows the player and hides the image grid; otherwise the reverse
		// happens.
		if (mListTips.get(position).getVideoUrl() != null && !mListTips.get(position).getVideoUrl().equals("")) {
			viewHolder.mJCVideoPlayerStandard.setVisibility(View.VISIBLE);
			viewHolder.mJCVideoPlayerStandard.setUp(mListTips.get(position).getVideoUrl(),
					1, "");
			// Stores a progress of 0 for this URL in the player's saved state, so the video starts
			// from the beginning.
			JCUtils.saveProgress(mContext, mListTips.get(position).getVideoUrl(), 0);
			// Glide's frame(0L) option decodes the frame at time 0 of the video to use as the
			// player's thumbnail.
			Glide.with(mContext).load(mListTips.get(position).getVideoUrl())
					.apply(new RequestOptions().frame(0L).fitCenter())
					.into(viewHolder.mJCVideoPlayerStandard.thumbImageView);
			viewHolder.mImageLayout.setVisibility(View.GONE);
		} else {
			viewHolder.mJCVideoPlayerStandard.setVisibility(View.GONE);
			viewHolder.mImageLayout.setVisibility(View.VISIBLE);
			if (mListTips.get(position).getMomentImg() != null) {
				// Empty pieces are dropped. For example, "a.jpg,,b.jpg" splits into three parts
				// and yields [a.jpg, b.jpg].
				String[] ss = mListTips.get(position).getMomentImg().split(",");
				List<String> l = new ArrayList<>();
				for (int i = 0; i < ss.length; i++) {
					if (!ss[i].equals("")) {
						l.add(ss[i]);
					}
				}
				viewHolder.mImageLayout.setImageUrls(l);
			}
		}
		// The view is hidden but still wired below, so it forwards clicks only if something else
		// makes it visible.
		viewHolder.tv_g.setVisibility(View.GONE);
		viewHolder.tv_g.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tapped view itself is passed along, so one listener can tell tv_g, iv_dele
				// and ll_dianzan apart.
				onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.tv_g, position);
			}
		});
		viewHolder.iv_dele.setVisibility(View.VISIBLE);
		viewHolder.iv_dele.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.iv_dele, position);
			}
		});
		viewHolder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.ll_dianzan, position);
			}
		});
		//设置话题
		if (mListTips.get(position).getTopics()!=null && mListTips.get(position).getTopics().size()!=0){
			// Topics with a null title are skipped. The tag adapter and click handler both index
			// into this filtered list, so tag positions match blist, not getTopics.
			final List<ReleaseMode.DataBean.TopicsBean> blist = new ArrayList<>();
			for (int j = 0; j < mListTips.get(position).getTopics().size(); j++) {
				if (mListTips.get(position).getTopics().get(j).getTitle()!=null){
					blist.add(mListTips.get(position).getTopics().get(j));
				}
			}
			LayoutInflater mInflater = LayoutInflater.from(mContext);
			TagAdapter   tagAdapter =  new TagAdapter<ReleaseMode.DataBean.TopicsBean>(blist)
			{
				@Override
				public View getView(FlowLayout parent, int position, ReleaseMode.DataBean.TopicsBean model) {
					TextView tv = (TextView) mInflater.inflate(R.layout.tab_item_gridview_new,parent,false);
					// Each topic is wrapped in hash signs; a title of Food shows as #Food#.
					tv.setText("#"+model.getTitle()+"#");
					return tv;
				}
			};
			viewHolder.tagflow.setAdapter(tagAdapter);
			viewHolder.tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
				@Override
				public boolean onTagClick(View view, int position, FlowLayout parent) {
					Intent intent = new Intent(mContext, WebActivity.class);
					intent.putExtra("url",
							"https://app.example/h5/#/pages/discover/dynamic/dynamicDetail?id="
									+ blist.get(position).getId() + "&app=android");
					mContext.startActivity(intent);
					return false;
				}


			});
			viewHolder.tagflow.setVisibility(View.VISIBLE);
		}else{
			viewHolder.tagflow.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * 获取date
	 */
	public Date getDate(String goaltime) {

		// A new formatter is built on each call, using the default locale and time zone. Any parse
		// failure, including null input, is caught, and the method returns null.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = null;
		try {
			date = sdf.parse(goaltime);
		} catch (Exception e) {

		}
		return date;
	}

	/**
	 * Opens the video URL with an empty header map and returns the frame that getFrameAtTime picks
	 * with no time given. It returns null if opening or decoding throws.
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
			    // Runs in finally so the retriever's native resources are released whether or not
			    // the frame was read.
			    retriever.release();
			} catch (java.io.IOException e) {
			    e.printStackTrace();
			}
		}
		return bitmap;
	}
}
