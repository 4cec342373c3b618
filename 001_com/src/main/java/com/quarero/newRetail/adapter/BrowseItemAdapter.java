/*
 * ListView adapter for a feed of posts. getView inflates a row only when no recycled view is
 * given, and caches its children in a Holder stored as the row's tag. It then fills avatar, name,
 * badges, city, level, counts, relative time and title. It also shows at most one media area: a
 * video player, a comma-separated picture list, an image list, or none. Follow, like, avatar,
 * video and topic taps all go to the one OnRecyclerItemClickListener with the tapped view and an
 * index.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.RecommendModel;
import com.quarero.newRetail.utils.SPUtil;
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

public class BrowseItemAdapter extends BaseAdapter {

	private String mImageUrl = "https://img.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";

	/**
	 * Must be set before the first tap, since every click handler below calls it directly.
	 */
	private OnRecyclerItemClickListener onRecyclerItemClickListener;

	public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener itemClickListener) {
		onRecyclerItemClickListener = itemClickListener;
	}

	private Context mContext;

	/**
	 * Held by reference. getCount and every bind read this list; a null list gives a count of 0.
	 */
	private List<RecommendModel.DataBean> mListTips;

	public BrowseItemAdapter(Context context, List<RecommendModel.DataBean> tipList) {
		mContext = context;
		mListTips = tipList;
	}
	@Override
	public int getCount() {
		if (mListTips != null)
			return mListTips.size();
		return 0;
	}

	@Override
	public Object getItem(int i) {
		if (mListTips != null)
			return mListTips.get(i);
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		Holder holder;
		if (view == null) {
			holder = new Holder();

			// Inflated with a null root, so layout params on the XML root are not applied.
			view = LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend, null);
			holder.mImageLayout = view.findViewById(R.id.friends_circle_item_image_layout);
			holder.tv_g =  view.findViewById(R.id.tv_g);
			holder.tv_nick_name = view.findViewById(R.id.tv_nick_name);
			holder.iv_icon = view.findViewById(R.id.iv_icon);
			holder.tv_issuedDate = view.findViewById(R.id.tv_issuedDate);
			holder.tv_comment = view.findViewById(R.id.tv_comment);
			holder.tv_read = view.findViewById(R.id.tv_read);
			holder.tv_like = view.findViewById(R.id.tv_like);
			holder.iv_head = view.findViewById(R.id.iv_head);
			holder.tv_title = view.findViewById(R.id.tv_title);
			holder.tv_intro = view.findViewById(R.id.tv_intro);
			holder.rl_video = view.findViewById(R.id.rl_video);
			holder.rl_click = view.findViewById(R.id.rl_click);
			holder.iv_supreme=view.findViewById(R.id.iv_supreme);
			holder.mJCVideoPlayerStandard = view.findViewById(R.id.nice_video_player);// 视频播放容器
			holder.ll_dianzan = view.findViewById(R.id.ll_dianzan);
			holder.iv_dianzan = view.findViewById(R.id.iv_dianzan);
			holder.tagflow = view.findViewById(R.id.tagflow);
			holder.tv_city=view.findViewById(R.id.tv_city);
			holder.iv_vip = (ImageView) view.findViewById(R.id.iv_vip);
			holder.tv_level = (TextView) view.findViewById(R.id.tv_level);
			view.setTag(holder);

		} else {
			holder = (Holder) view.getTag();
		}
		// The row is returned unbound; with a null list getCount is 0, so this is reached only if
		// the view is asked anyway.
		if (mListTips == null) {
			return view;
		}
		// The avatar URL is used only when the user exists and the URL is non-null and non-empty.
		// Backslashes become slashes first, e.g. "a\b.png" loads as "a/b.png". Both branches set
		// an image, and a failed load also shows the default, so a recycled row never keeps an old
		// face.
		if (mListTips.get(position).getUser() != null&&mListTips.get(position).getUser().getHeadUrl()!=null&&!mListTips.get(position).getUser().getHeadUrl().equals("")){
			String headUrl= mListTips.get(position).getUser().getHeadUrl().replace("\\", "/");
			Glide
					.with(mContext)
					.load(headUrl)
					.error(R.drawable.touxiang_moren)
					.into(holder.iv_head);
		}else {
			Glide
					.with(mContext)
					.load(R.drawable.touxiang_moren)
					.into(holder.iv_head);
		}
		// Each branch sets both the name and the verified icon, so recycled rows are overwritten.
		// Only authenticationStatus 1 shows the icon.
		if (mListTips.get(position).getUser()!=null) {
			holder.tv_nick_name.setText(mListTips.get(position).getUser().getNick_name());
			if (mListTips.get(position).getUser().getAuthenticationStatus() == 1) {
				holder.iv_vip.setVisibility(View.VISIBLE);
			} else {
				holder.iv_vip.setVisibility(View.GONE);
			}
		} else {
			holder.tv_nick_name.setText("");
			holder.iv_vip.setVisibility(View.GONE);
		}
		if (mListTips.get(position).getMomentCity()!=null&&!mListTips.get(position).getMomentCity().equals("")){
			holder.tv_city.setText(mListTips.get(position).getMomentCity());
			holder.tv_city.setVisibility(View.VISIBLE);
		}
		else{
			holder.tv_city.setVisibility(View.GONE);
		}
		// Medal code "PKLP" or "WWSQ" selects the matching icon drawable; any other code, a null
		// code, or no user hides the icon.
		if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getMedalNo()!=null&&mListTips.get(position).getUser().getMedalNo().equals("PKLP")){
			holder.iv_icon.setBackgroundResource(R.drawable.pklp_icon);
			holder.iv_icon.setVisibility(View.VISIBLE);
		}else if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getMedalNo()!=null&&mListTips.get(position).getUser().getMedalNo().equals("WWSQ")){
				holder.iv_icon.setVisibility(View.VISIBLE);
			holder.iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
		}
		else {
			holder.iv_icon.setVisibility(View.GONE);
		}
		if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getUserLevl()!=null){
			holder.tv_level.setText(mListTips.get(position).getUser().getUserLevl());
		} else {
			holder.tv_level.setText("");
		}
		// Concatenating with "" turns each count into text; passing a number straight to
		// setText(int) would be read as a string resource id.
		holder.tv_comment.setText(mListTips.get(position).getCommentNum() + "");
		holder.tv_like.setText(mListTips.get(position).getLikeNum() + "");
		holder.tv_read.setText(mListTips.get(position).getReadNum() + "");
		holder.tv_intro.setText(mListTips.get(position).getIntro());
		// getCreateDate2 goes through getDate below; a null or unparsable value reaches TimeUtil
		// as null.
		holder.tv_issuedDate.setText(TimeUtil.getTimeFormatText(getDate(mListTips.get(position).getCreateDate2())));
		// Supreme "1" shows the badge and prefixes the title with a run of spaces. Any other
		// value, including null, hides the badge and shows the title unchanged.
		if (mListTips.get(position).getSupreme() != null && mListTips.get(position).getSupreme().equals("1")) {
			holder.iv_supreme.setVisibility(View.VISIBLE);
			holder.tv_title.setText("              " + mListTips.get(position).getTitle());
		} else {
			holder.tv_title.setText(mListTips.get(position).getTitle());
			holder.iv_supreme.setVisibility(View.GONE);
		}
		// Media precedence: a non-empty video URL wins over pictureUrl, which wins over the image
		// list. With none of these, all three media areas are hidden.
		if (mListTips.get(position).getVideoUrl() != null&&!mListTips.get(position).getVideoUrl().equals("")) {//判断是否有视频
			holder.mJCVideoPlayerStandard.setVisibility(View.VISIBLE);
			holder.mJCVideoPlayerStandard.setUp(mListTips.get(position).getVideoUrl(), JCVideoPlayerStandard.SCREEN_LAYOUT_LIST, "");
			// Resets the stored playback progress for this URL to 0 on each bind.
			JCUtils.saveProgress(mContext, mListTips.get(position).getVideoUrl(), 0);
			holder.rl_video.setVisibility(View.VISIBLE);
			holder.rl_click.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Log.v("shipinzsj", "点击了" + "视频");
					// Reports rl_click with the row position; the listener is only attached in
					// this video branch.
					onRecyclerItemClickListener.onRecyclerItemClick(holder.rl_click, position);
				}
			});
			// The thumbnail is frame 0 of the video itself, decoded by Glide from the same URL and
			// fitted to center.
			Glide.with(mContext).load(mListTips.get(position).getVideoUrl()).apply(new RequestOptions().frame(0L).fitCenter()).into(holder.mJCVideoPlayerStandard.thumbImageView);
			holder.mImageLayout.setVisibility(View.GONE);
		} else if (mListTips.get(position).getPictureUrl() != null && !mListTips.get(position).getPictureUrl().equals("")) {
			holder.rl_video.setVisibility(View.GONE);
			holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
			holder.mImageLayout.setVisibility(View.VISIBLE);
			// Comma-separated picture URLs, e.g. "a.jpg,,b.jpg" splits into three entries. The
			// empty middle one is skipped and the rest have backslashes replaced, so two images
			// are passed on.
			final String[] sliders_imgs = mListTips.get(position).getPictureUrl().split(",");
			List<String> urls_large = new ArrayList<>();
			for (int i = 0; i < sliders_imgs.length; i++) {
				if (!sliders_imgs[i].equals("")) {
					sliders_imgs[i]=sliders_imgs[i].replace("\\", "/");
					urls_large.add(sliders_imgs[i]);
				}
			}
			holder.mImageLayout.setImageUrls(urls_large);
		} else if (mListTips.get(position)!=null&&mListTips.get(position).getMomentImgList()!=null&&mListTips.get(position).getMomentImgList().size()!=0) {
			holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
			holder.rl_video.setVisibility(View.GONE);
			holder.mImageLayout.setVisibility(View.VISIBLE);
			List<String> urls_large = new ArrayList<>();
			for (int i =0; i < mListTips.get(position).getMomentImgList().size(); i++) {
				if (!mListTips.get(position).getMomentImgList().get(i).equals("")) {
					String imgstr=mListTips.get(position).getMomentImgList().get(i).replace("\\", "/");
					urls_large.add(imgstr);
				}
			}
			holder.mImageLayout.setImageUrls(urls_large);
		} else {//不显示
			holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
			holder.rl_video.setVisibility(View.GONE);
			holder.mImageLayout.setVisibility(View.GONE);

		}
		// The follow button shows only when the author has a user id that differs from the value
		// stored under "APP_NO"; no user or no id also hides it.
		if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getUser_id() != null && !mListTips.get(position).getUser().getUser_id().equals(SPUtil.getString("APP_NO", ""))) {//自己关注！不显示
			holder.tv_g.setVisibility(View.VISIBLE);
			// Net effect: focusFlag2 non-null and not "0" shows the followed drawable; null or "0"
			// shows the follow drawable.
			if (mListTips.get(position).getFocusFlag2() != null && (mListTips.get(position).getFocusFlag2() == null || !mListTips.get(position).getFocusFlag2().equals("0"))) {
				holder.tv_g.setBackgroundResource(R.drawable.yiguanzhu);
			} else {
				holder.tv_g.setBackgroundResource(R.drawable.guangzhu);
			}
		} else {
			holder.tv_g.setVisibility(View.GONE);
		}
		// Avatar taps are reported only when the author has an id. Otherwise the listener is
		// cleared, so a recycled row drops a handler from an earlier post.
		if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getUser_id() != null) {
			holder.iv_head.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onRecyclerItemClickListener.onRecyclerItemClick(holder.iv_head, position);
				}
			});
		} else {
			holder.iv_head.setOnClickListener(null);
		}
		// likeStatus exactly "true" selects dianzan_off; any other value or null selects
		// dianzhan_home.
		if (mListTips.get(position).getLikeStatus() != null && mListTips.get(position).getLikeStatus().equals("true")) {
			holder.iv_dianzan.setBackgroundResource(R.drawable.dianzan_off);
		} else {
			holder.iv_dianzan.setBackgroundResource(R.drawable.dianzhan_home);
		}
		// These handlers capture this bind's holder and position. Each bind replaces them, so a
		// tap reports the position the row currently shows.
		holder.tv_g.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRecyclerItemClickListener.onRecyclerItemClick(holder.tv_g, position);
			}
		});
		holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRecyclerItemClickListener.onRecyclerItemClick(holder.ll_dianzan, position);
			}
		});
		// Topics with a null title are left out, and each remaining one is drawn as "#title#". A
		// new TagAdapter is built on every bind from the filtered list.
		if (mListTips.get(position).getTopics() != null && mListTips.get(position).getTopics().size() != 0) {
			List<RecommendModel.DataBean.TopicsBean> arr = new ArrayList<>();
			for (int i = 0; i < mListTips.get(position).getTopics().size(); i++) {
				if (mListTips.get(position).getTopics().get(i).getTitle() != null) {
					arr.add(mListTips.get(position).getTopics().get(i));
				}
			}
			final LayoutInflater mInflater = LayoutInflater.from(mContext);
			TagAdapter mTagAdapter = new TagAdapter<RecommendModel.DataBean.TopicsBean>(arr) {
				@Override
				public View getView(FlowLayout parent, int position, RecommendModel.DataBean.TopicsBean t) {
					TextView tv = (TextView) mInflater.inflate(R.layout.tab_item_gridview_new, parent, false);
					tv.setText("#" + t.getTitle() + "#");
					return tv;
				}
			};
			holder.tagflow.setAdapter(mTagAdapter);
			holder.tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
				@Override
				public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
					// Passes the tag index within the filtered topic list, not the row position,
					// together with the tagflow view.
					onRecyclerItemClickListener.onRecyclerItemClick(holder.tagflow, i);
					return false;
				}

			});
			holder.tagflow.setVisibility(View.VISIBLE);
		} else {
			holder.tagflow.setVisibility(View.GONE);
		}
		return view;
	}

	/**
	 * Reads one frame of a network video through MediaMetadataRetriever, with an empty header map.
	 * Any failure is printed and null is returned. release runs in finally whether or not a frame
	 * was read, and its own IOException is only printed.
	 */
	public static Bitmap getNetVideoBitmap(String videoUrl) {
		Bitmap bitmap = null;
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			//根据url，获取帧图片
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


	/**
	 * Parses with pattern "yyyy-MM-dd HH:mm:ss" in the default time zone; a new formatter per call
	 * means no shared state. Any exception, including null input, is swallowed and null is
	 * returned.
	 */
	public Date getDate(String dateString) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return sdf.parse(dateString);
		} catch (Exception e) {

		}
		return null;
	}

	/**
	 * Child views found once per inflated row and reused through the row's tag.
	 */
	class Holder {
		private FriendsCircleImageLayout mImageLayout;
		TextView tv_g;
		TextView tv_nick_name;
		ImageView iv_icon;
		TextView tv_issuedDate;
		TextView tv_comment;
		TextView tv_read;
		TextView tv_like;
		CircleImageView iv_head;
		TextView tv_title;
		TextView tv_intro;
		RelativeLayout rl_video;
		RelativeLayout rl_click;
		ImageView iv_supreme;
		JCVideoPlayerStandard mJCVideoPlayerStandard;
		LinearLayout ll_dianzan;
		ImageView iv_dianzan;
		TagFlowLayout tagflow;
        TextView tv_city;
        ImageView iv_vip;
        TextView tv_level;
	}
}
