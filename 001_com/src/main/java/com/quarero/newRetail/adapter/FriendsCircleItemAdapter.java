/*
 * Binds a list of recommended posts to the rows of an Android list view. Each row shows author
 * details, counters, post time, title and intro, then a video player, an image grid or no media,
 * and finally a row of topic tags. getView reuses rows through a Holder kept in the view's tag, so
 * each bind sets text, visibility and listeners both ways to clear whatever an earlier row left
 * behind. Taps on the avatar, the video area and topic tags open WebActivity with an H5 url built
 * from the item's ids, while follow and like taps go to the registered OnRecyclerItemClickListener
 * together with the row position.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quarero.newRetail.activity.WebActivity;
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

public class FriendsCircleItemAdapter extends BaseAdapter {
   private Context mContext;
   /**
    * Holds the caller's list by reference, not a copy. When it is null, the adapter reports zero
    * rows and getView returns the view without binding it.
    */
   private List<RecommendModel.DataBean> mListTips;
   private String mImageUrl = "https://cdn.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";

   /**
    * Receives follow and like taps. It must be set before those controls are tapped, because their
    * click handlers call it without a null check.
    */
   private OnRecyclerItemClickListener onRecyclerItemClickListener;

   public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
      this.onRecyclerItemClickListener = onRecyclerItemClickListener;
   }

   public FriendsCircleItemAdapter(Context mContext, List<RecommendModel.DataBean> tipList) {
      this.mContext = mContext;
      this.mListTips = tipList;
   }

   @Override
   public int getCount() {
      // A null list counts as an empty adapter.
      if (mListTips != null) {
         return mListTips.size();
      }
      return 0;
   }

   @Override
   public Object getItem(int i) {
      // Returns null when there is no list. Otherwise the index must be in range, or List.get
      // throws.
      if (mListTips != null) {
         return mListTips.get(i);
      }
      return null;
   }

   @Override
   public long getItemId(int i) {
      // The row position doubles as the item id, so an id follows the position rather than the
      // post.
      return i;
   }

   @Override
   public View getView(final int position, View view, ViewGroup parent) {
      final Holder holder;
      // On the first bind the row is inflated and its children are looked up once and cached in a
      // Holder. Recycled views get the same Holder back from their tag.
      if (view == null) {
         holder = new Holder();
         view = LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend, null);
         holder.mImageLayout = view.findViewById(R.id.friends_circle_item_image_layout);
         holder.tv_g = view.findViewById(R.id.tv_g);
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
         holder.iv_supreme = view.findViewById(R.id.iv_supreme);
         holder.mJCVideoPlayerStandard = view.findViewById(R.id.nice_video_player);
         holder.ll_dianzan = view.findViewById(R.id.ll_dianzan);
         holder.iv_dianzan = view.findViewById(R.id.iv_dianzan);
         holder.tagflow = view.findViewById(R.id.tagflow);
         holder.tv_city = view.findViewById(R.id.tv_city);
         holder.iv_vip = view.findViewById(R.id.iv_vip);
         holder.tv_level = view.findViewById(R.id.tv_level);
         view.setTag(holder);
      } else {
         holder = (Holder) view.getTag();
      }
      if (mListTips == null) {
         return view;
      }
      if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getHeadUrl() != null && !mListTips.get(position).getUser().getHeadUrl().equals("")) {
         String headUrl = mListTips.get(position).getUser().getHeadUrl();
         // Backslashes in the stored head url become forward slashes, so img\a.png loads as
         // img/a.png. A missing or empty url loads the default avatar, and a failed load falls
         // back to it as well.
         headUrl = headUrl.replace("\\", "/");
         Glide.with(mContext).load(headUrl).error(R.drawable.touxiang_moren).into(holder.iv_head);
      } else {
         Glide.with(mContext).load(R.drawable.touxiang_moren).into(holder.iv_head);
      }
      if (mListTips.get(position).getUser() != null) {
         holder.tv_nick_name.setText(mListTips.get(position).getUser().getNick_name());
         // The badge is shown only when the status equals 1. Any other status, or a missing user,
         // hides it.
         if (mListTips.get(position).getUser().getAuthenticationStatus() == 1) {
            holder.iv_vip.setVisibility(View.VISIBLE);
         } else {
            holder.iv_vip.setVisibility(View.GONE);
         }
      } else {
         holder.tv_nick_name.setText("");
         holder.iv_vip.setVisibility(View.GONE);
      }
      if (mListTips.get(position).getMomentCity() != null && !mListTips.get(position).getMomentCity().equals("")) {
         holder.tv_city.setText(mListTips.get(position).getMomentCity());
         holder.tv_city.setVisibility(View.VISIBLE);
      } else {
         holder.tv_city.setVisibility(View.GONE);
      }
      // The medal code is matched against PKLP and WWSQ to pick one of two icons. Any other code,
      // a null code or a missing user hides the icon.
      if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getMedalNo() != null && mListTips.get(position).getUser().getMedalNo().equals("PKLP")) {
         holder.iv_icon.setBackgroundResource(R.drawable.pklp_icon);
         holder.iv_icon.setVisibility(View.VISIBLE);
      } else if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getMedalNo() != null && mListTips.get(position).getUser().getMedalNo().equals("WWSQ")) {
         holder.iv_icon.setVisibility(View.VISIBLE);
         holder.iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
      } else {
         holder.iv_icon.setVisibility(View.GONE);
      }
      // The level is cleared first so that a recycled row does not keep the previous author's
      // level when this user or level is null.
      holder.tv_level.setText("");
      if (mListTips.get(position).getUser() != null) {
         if (mListTips.get(position).getUser().getUserLevl() != null) {
            holder.tv_level.setText(mListTips.get(position).getUser().getUserLevl());
         }
      }
      // Appending an empty string turns each count into text. If a getter returns an int, passing
      // it straight to setText would be read as a string resource id.
      holder.tv_comment.setText(mListTips.get(position).getCommentNum() + "");
      holder.tv_like.setText(mListTips.get(position).getLikeNum() + "");
      holder.tv_read.setText(mListTips.get(position).getReadNum() + "");
      holder.tv_intro.setText(mListTips.get(position).getIntro());
      // getDate yields null when the creation string is missing or does not match yyyy-MM-dd
      // HH:mm:ss. That null is then handed to TimeUtil.
      holder.tv_issuedDate.setText(TimeUtil.getTimeFormatText(getDate(mListTips.get(position).getCreateDate2())));
      // Only the exact string 1 shows the supreme badge, and then the title gets fourteen leading
      // spaces. A null or any other value shows the plain title and hides the badge.
      if (mListTips.get(position).getSupreme() != null && mListTips.get(position).getSupreme().equals("1")) {
         holder.iv_supreme.setVisibility(View.VISIBLE);
         holder.tv_title.setText("              " + mListTips.get(position).getTitle());
      } else {
         holder.tv_title.setText(mListTips.get(position).getTitle());
         holder.iv_supreme.setVisibility(View.GONE);
      }

      // Media is chosen in priority order: video url, then comma-separated picture url, then the
      // moment image list, else none. Every branch sets the visibility of the player, the video
      // area and the image layout.
      if (mListTips.get(position).getVideoUrl() != null && !mListTips.get(position).getVideoUrl().equals("")) {
         holder.mJCVideoPlayerStandard.setVisibility(View.VISIBLE);
         holder.mJCVideoPlayerStandard.setUp(mListTips.get(position).getVideoUrl(), 1, "");
         // Stores a progress of zero for this url, so a recycled player does not resume from where
         // another bind left it.
         JCUtils.saveProgress(mContext, mListTips.get(position).getVideoUrl(), 0);
         holder.rl_video.setVisibility(View.VISIBLE);
         // Tapping the video area opens the video details page for this item's id, with
         // fromHomePage=1.
         holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Log.v("shipinzsj", "点击了视频");
               Intent i = new Intent(mContext, WebActivity.class);
               i.putExtra("url", "https://h5.example/app/#/pages/videoDetails/videoDetails?manageId=" + mListTips.get(position).getId() + "&fromHomePage=1");
               mContext.startActivity(i);
            }
         });
         // Glide's frame(0) decodes the frame at time zero straight from the video url and fits it
         // inside the player's thumbnail view.
         Glide.with(mContext).load(mListTips.get(position).getVideoUrl()).apply(new RequestOptions().frame(0).fitCenter()).into(holder.mJCVideoPlayerStandard.thumbImageView);

         holder.mImageLayout.setVisibility(View.GONE);
      } else if (mListTips.get(position).getPictureUrl() != null && !mListTips.get(position).getPictureUrl().equals("")) {
         holder.rl_video.setVisibility(View.GONE);
         holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
         holder.mImageLayout.setVisibility(View.VISIBLE);
         // String.split drops trailing empty pieces but keeps leading and inner ones, and the loop
         // filters those out. For example, ,a\b.png,,c.png splits to "", a\b.png, "", c.png and
         // ends as a/b.png and c.png.
         String imageUrlsBuff[] = mListTips.get(position).getPictureUrl().split(",");
         List<String> imageUrls = new ArrayList<String>();
         for (int i = 0; i < imageUrlsBuff.length; i++) {
            if (!imageUrlsBuff[i].equals("")) {
               imageUrls.add(imageUrlsBuff[i].replace("\\", "/"));
            }
         }
         holder.mImageLayout.setImageUrls(imageUrls);
      } else if (mListTips.get(position) != null && mListTips.get(position).getMomentImgList() != null && mListTips.get(position).getMomentImgList().size() != 0) {
         holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
         holder.rl_video.setVisibility(View.GONE);
         holder.mImageLayout.setVisibility(View.VISIBLE);
         List<String> imageUrls = new ArrayList<String>();
         for (int i = 0; i < mListTips.get(position).getMomentImgList().size(); i++) {
            if (!mListTips.get(position).getMomentImgList().get(i).equals("")) {
               imageUrls.add(mListTips.get(position).getMomentImgList().get(i).replace("\\", "/"));
            }
         }
         holder.mImageLayout.setImageUrls(imageUrls);
      } else {
         holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
         holder.rl_video.setVisibility(View.GONE);
         holder.mImageLayout.setVisibility(View.GONE);
      }
      // The follow button appears only when the post's user id differs from the value stored under
      // APP_NO. It is hidden for posts without a user or id, and for posts by that stored id.
      if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUser_id() != null && !mListTips.get(position).getUser().getUser_id().equals(SPUtil.getString("APP_NO", ""))) {
         holder.tv_g.setVisibility(View.VISIBLE);
         // A null or 0 focus flag draws guangzhu. Any other value draws yiguanzhu.
         if (mListTips.get(position).getFocusFlag2() == null || mListTips.get(position).getFocusFlag2() != null && mListTips.get(position).getFocusFlag2().equals("0")) {
            holder.tv_g.setBackgroundResource(R.drawable.guangzhu);
         } else {
            holder.tv_g.setBackgroundResource(R.drawable.yiguanzhu);
         }
      } else {
         holder.tv_g.setVisibility(View.GONE);
      }
      // The else branch removes the listener so a recycled row cannot open the previous author's
      // page.
      if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUser_id() != null) {
         holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent i = new Intent(mContext, WebActivity.class);
               i.putExtra("url", "https://h5.example/app/#/pages/my/personal/personal?id=" + mListTips.get(position).getUser().getUser_id() + "&app=android");
               mContext.startActivity(i);
            }
         });
      } else {
         holder.iv_head.setOnClickListener(null);
      }
      // Like status is compared as the string true. Null or any other value shows dianzhan_home.
      if (mListTips.get(position).getLikeStatus() != null && mListTips.get(position).getLikeStatus().equals("true")) {
         holder.iv_dianzan.setBackgroundResource(R.drawable.dianzan_off);
      } else {
         holder.iv_dianzan.setBackgroundResource(R.drawable.dianzhan_home);
      }
      // These listeners are rebuilt on every bind, so the captured position and holder always
      // match the row being shown. What a follow or like tap does is decided by the registered
      // listener.
      holder.tv_g.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onRecyclerItemClickListener.onRecyclerItemClick(holder.tv_g, position);
         }
      });
      holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            onRecyclerItemClickListener.onRecyclerItemClick(holder.ll_dianzan, position);
         }
      });
      // Only topics with a non-null title become tags. Tag indexes therefore match blist, not the
      // item's full topic list, and the click handler must look up blist.
      if (mListTips.get(position).getTopics() != null && mListTips.get(position).getTopics().size() != 0) {
         List<RecommendModel.DataBean.TopicsBean> blist = new ArrayList<>();
         for (int i = 0; i < mListTips.get(position).getTopics().size(); i++) {
            if (mListTips.get(position).getTopics().get(i).getTitle() != null) {
               blist.add(mListTips.get(position).getTopics().get(i));
            }
         }
         final LayoutInflater mInflater = LayoutInflater.from(mContext);
         TagAdapter<RecommendModel.DataBean.TopicsBean> tagAdapter = new TagAdapter<RecommendModel.DataBean.TopicsBean>(blist) {
            @Override
            public View getView(FlowLayout parent, int position, RecommendModel.DataBean.TopicsBean topic) {
               TextView tv = (TextView) mInflater.inflate(R.layout.tab_item_gridview_new, parent, false);
               tv.setText("#" + topic.getTitle() + "#");
               return tv;
            }
         };
         holder.tagflow.setAdapter(tagAdapter);
         holder.tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
               Intent i = new Intent(mContext, WebActivity.class);
               i.putExtra("url", "https://h5.example/app/#/pages/discover/dynamic/dynamicDetail?id=" + blist.get(position).getId() + "&app=android");
               mContext.startActivity(i);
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
    * Parses using the local default time zone. Any exception, including a null input, gives null
    * instead of propagating. A new formatter is made per call, so no SimpleDateFormat instance is
    * shared.
    */
   public Date getDate(String date) {
      try {
         SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         return sdf.parse(date);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Reads a frame from a remote video using an empty header map. getFrameAtTime with no argument
    * lets the retriever choose the frame. Any failure is printed and yields null.
    */
   public static Bitmap getNetVideoBitmap(String videoUrl) {
      Bitmap bitmap = null;
      // 创建一个MediaMetadataRetriever对象
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
         retriever.setDataSource(videoUrl, new HashMap<String, String>());
         bitmap = retriever.getFrameAtTime();
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Release happens in finally, so the retriever is freed whether or not reading the frame
         // failed. An IOException from release is only printed and does not change the returned
         // bitmap.
         try {
             retriever.release();
         } catch (java.io.IOException e) {
             e.printStackTrace();
         }
      }
      return bitmap;
   }

   /**
    * Caches the row's child views so that getView looks each one up only when the row is first
    * inflated.
    */
   class Holder {
      private FriendsCircleImageLayout mImageLayout;
      TextView tv_nick_name, tv_issuedDate, tv_comment, tv_like, tv_title, tv_intro, tv_read, tv_g, tv_city, tv_level;
      RelativeLayout rl_click, rl_video;
      private JCVideoPlayerStandard mJCVideoPlayerStandard;
      CircleImageView iv_head;
      ImageView iv_icon, iv_supreme, iv_dianzan, iv_vip;
      LinearLayout ll_dianzan;
      TagFlowLayout tagflow;
   }
}
