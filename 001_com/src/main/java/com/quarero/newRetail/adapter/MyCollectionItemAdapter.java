/*
 * Fills list rows for saved posts: author avatar, nickname, badges and level, post text and
 * counters, either a video player or an image grid, a follow button, a like button and a strip of
 * topic tags. Rows are recycled through a Holder kept in the view tag, so getView resets
 * visibility and content on each branch. Follow and like taps are not handled here but passed with
 * the row position to the listener set through setOnRecyclerItemClickListener, which must be set
 * before rows can be tapped. Avatar and tag taps open WebActivity with a page address built from
 * an id.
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
import com.quarero.newRetail.model.CollectionMode;
import com.quarero.newRetail.utils.SPUtil;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.view.FriendsCircleImageLayout;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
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

public class MyCollectionItemAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference; a null list gives zero rows and getItem returns null.
     */
    private List<CollectionMode.DataBean> mListTips;
    private String mImageUrl = "https://www.upload.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";
    /**
     * The follow and like click handlers call this directly, so it has to be set before the list
     * is shown.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    public MyCollectionItemAdapter(Context context, List<CollectionMode.DataBean> homeModelList) {
        mContext = context;
        mListTips = homeModelList;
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
     * Parses text in yyyy-MM-dd HH:mm:ss form in the default time zone; any parse failure,
     * including a null input, is caught and gives null.
     */
    public Date getDate(String date) {
        Date data = null;
        String tempDate = date;//yyyy-MM-dd HH:mm:ss
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            data = sdf.parse(tempDate);
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Opens the remote video with an empty header map and takes a representative frame through
     * getFrameAtTime with no time given; returns null if the source cannot be read. The retriever
     * is released in finally on both paths, and the inner catch exists because release is declared
     * to throw IOException.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            // 获取一帧图片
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout parameters in the XML are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend_two, null);
            holder = new Holder();
            holder.mImageLayout =  convertView.findViewById(R.id.friends_circle_item_image_layout);
            holder.tv_g =  convertView.findViewById(R.id.tv_g);
            holder.tv_nick_name = convertView.findViewById(R.id.tv_nick_name);
            holder.tv_issuedDate = convertView.findViewById(R.id.tv_issuedDate);
            holder.tv_comment = convertView.findViewById(R.id.tv_comment);
            holder.tv_read = convertView.findViewById(R.id.tv_read);
            holder.tv_like = convertView.findViewById(R.id.tv_like);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_intro = convertView.findViewById(R.id.tv_intro);
            holder.iv_supreme = convertView.findViewById(R.id.iv_supreme);
            holder.mJCVideoPlayerStandard = convertView.findViewById(R.id.nice_video_player);
            holder.ll_dianzan = convertView.findViewById(R.id.ll_dianzan);
            holder.iv_dianzan = convertView.findViewById(R.id.iv_dianzan);
            holder.tagflow = convertView.findViewById(R.id.tagflow);
            holder.tv_city = convertView.findViewById(R.id.tv_city);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.iv_vip = convertView.findViewById(R.id.iv_vip);
            holder.tv_level = convertView.findViewById(R.id.tv_level);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // getCount returns 0 for a null list, so this only guards a direct call.
        if (mListTips == null)
            return convertView;
        // The avatar needs a user and a non-empty URL; backslashes become slashes, and the
        // touxiang_moren default is used both on load failure and when there is no URL.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getHeadUrl() != null && !mListTips.get(position).getUser().getHeadUrl().equals("")) {
            String imageUrl = mListTips.get(position).getUser().getHeadUrl().replace("\\", "/");
            Glide.with(mContext).load(imageUrl).error(R.drawable.touxiang_moren).into(holder.iv_head);
        } else {

            Glide.with(mContext).load(R.drawable.touxiang_moren).into(holder.iv_head);
        }
        // The listener is cleared when there is no user id, otherwise a recycled row would keep
        // opening the previous author's page.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUser_id() != null) {
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    // The user id is read from the list when the tap happens, so it reflects the
                    // list contents at tap time, not at bind time.
                    intent.putExtra("url", "https://h5.example/H5-PK/#/pages/my/personal/personal?id=" + mListTips.get(position).getUser().getUser_id() + "&app=android");
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.iv_head.setOnClickListener(null);
        }
        if (mListTips.get(position).getMomentCity() != null && !mListTips.get(position).getMomentCity().equals("")) {

            holder.tv_city.setText(mListTips.get(position).getMomentCity());
            holder.tv_city.setVisibility(View.VISIBLE);
        } else {
            holder.tv_city.setVisibility(View.GONE);
        }
        if (mListTips.get(position).getUser() != null) {
            holder.tv_nick_name.setText(mListTips.get(position).getUser().getNick_name());

            // Only an authentication status of exactly 1 shows the iv_vip icon.
            if(mListTips.get(position).getUser().getAuthenticationStatus() == 1){
                holder.iv_vip.setVisibility(View.VISIBLE);
            }else {
                holder.iv_vip.setVisibility(View.GONE);
            }
        } else {
            holder.tv_nick_name.setText("");
            holder.iv_vip.setVisibility(View.GONE);
        }
        // The medal code picks one of two icons; any other code, a null code or no user hides the
        // icon.
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getMedalNo()!=null && mListTips.get(position).getUser().getMedalNo().equals("PKLP")) {
            holder.iv_icon.setBackgroundResource(R.drawable.pklp_icon);
            holder.iv_icon.setVisibility(View.VISIBLE);
        } else if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getMedalNo()!=null &&mListTips.get(position).getUser().getMedalNo().equals("WWSQ")) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
        } else {

            holder.iv_icon.setVisibility(View.GONE);
        }
        if (mListTips.get(position).getUser() != null && mListTips.get(position).getUser().getUserLevl() != null) {
            holder.tv_level.setText(mListTips.get(position).getUser().getUserLevl());
        } else {
            holder.tv_level.setText("");
        }
        // Counts are joined with an empty string so setText gets a CharSequence; passing the int
        // directly would be taken as a string resource id.
        holder.tv_comment.setText(mListTips.get(position).getCommentNum() + "");
        holder.tv_like.setText(mListTips.get(position).getLikeNum() + "");
        holder.tv_read.setText(mListTips.get(position).getReadNum() + "");
        holder.tv_intro.setText(mListTips.get(position).getIntro());
        holder.tv_issuedDate.setText(mListTips.get(position).getCreateDate2());
        // Only the string value 1 shows the iv_supreme badge, and the leading spaces leave room at
        // the start of the title for it.
        if (mListTips.get(position).getSupreme() != null && mListTips.get(position).getSupreme().equals("1")) {
            holder.iv_supreme.setVisibility(View.VISIBLE);
            holder.tv_title.setText("              " + mListTips.get(position).getTitle());
        } else {
            holder.tv_title.setText(mListTips.get(position).getTitle());
            holder.iv_supreme.setVisibility(View.GONE);
        }
        // Media is chosen in order: a non-empty video URL, then the comma-separated picture
        // string, then the image list; with none of these, both the player and the grid are
        // hidden.
        if (mListTips.get(position).getVideoUrl() != null && !mListTips.get(position).getVideoUrl().equals("")) {
            holder.mJCVideoPlayerStandard.setVisibility(View.VISIBLE);
            holder.mJCVideoPlayerStandard.setUp(mListTips.get(position).getVideoUrl(), 1, "");
            // Stores a playback position of 0 for this URL, so the player starts from the
            // beginning rather than resuming.
            JCUtils.saveProgress(mContext,mListTips.get(position).getVideoUrl(),0);
            // Glide decodes the frame at time 0 of the video URL as the player thumbnail, scaled
            // with fitCenter.
            Glide.with(mContext)
                    .load(mListTips.get(position).getVideoUrl())
                    .apply(new RequestOptions()
                            .frame(0L)
                            .fitCenter())
                    .into(holder.mJCVideoPlayerStandard.thumbImageView);
            holder.mImageLayout.setVisibility(View.GONE);


        } else if (mListTips.get(position).getPictureUrl() != null && !mListTips.get(position).getPictureUrl().equals("")) {
            holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
            holder.mImageLayout.setVisibility(View.VISIBLE);
            // Empty pieces are dropped: "a.jpg,,b.jpg" splits into three parts and yields two
            // URLs; split itself already discards trailing empty strings. These entries are used
            // without the backslash replacement.
            String mally[] = mListTips.get(position).getPictureUrl().split(",");
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < mally.length; i++) {
                if(!mally[i].equals("")){
                    urls.add(mally[i]);
                }
            }
            holder.mImageLayout.setImageUrls(urls);
        }else if(mListTips.get(position) != null && mListTips.get(position).getMomentImgList() != null && mListTips.get(position).getMomentImgList().size() !=0){
            holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
            holder.mImageLayout.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < mListTips.get(position).getMomentImgList().size(); i++) {
                if(!mListTips.get(position).getMomentImgList().get(i).equals("")) {
                    urls.add(mListTips.get(position).getMomentImgList().get(i).replace("\\", "/"));
                }
            }
            holder.mImageLayout.setImageUrls(urls);
        }    else {
            holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
            holder.mImageLayout.setVisibility(View.GONE);
        }
        if(mListTips.get(position).getFocusFlag2() != null) {
            holder.tv_g.setVisibility(View.VISIBLE);
        }else{
            holder.tv_g.setVisibility(View.GONE);
        }
        // The follow button shows only when the author has an id that differs from the value
        // stored under APP_NO, and this block settles tv_g visibility in every case. A FocusFlag2
        // of "0" picks the guangzhu background; anything else, including null, picks yiguanzhu.
        if (mListTips.get(position).getUser() != null
                && mListTips.get(position).getUser().getUser_id() != null &&
                !mListTips.get(position).getUser().getUser_id().equals(SPUtil.getString("APP_NO", ""))) {
            holder.tv_g.setVisibility(View.VISIBLE);
        if (mListTips.get(position).getFocusFlag2() != null&&mListTips.get(position).getFocusFlag2().equals("0")) {
            holder.tv_g.setBackgroundResource(R.drawable.guangzhu);

        } else {
            holder.tv_g.setBackgroundResource(R.drawable.yiguanzhu);
        }
        }else{
            holder.tv_g.setVisibility(View.GONE);
        }
        // The like state is compared with the string "true"; null or any other value shows the
        // dianzhan_home background.
        if(mListTips.get(position).getLikeStatus() != null && mListTips.get(position).getLikeStatus().equals("true")){
            holder.iv_dianzan.setBackgroundResource( R.drawable.dianzan_off);
        }else{
            holder.iv_dianzan.setBackgroundResource( R.drawable.dianzhan_home);
        }
        // The anonymous listeners below need a final reference to this row's holder, just as
        // position is final for the same reason.
        final Holder itemHolder = holder;
        holder.tv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view passed along tells the listener whether follow or like was tapped.
                onRecyclerItemClickListener.onRecyclerItemClick( itemHolder.tv_g, position);
            }
        });

        holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick( itemHolder.ll_dianzan, position);
            }
        });
        // Tags are rebuilt on every bind. Topics with a null title are filtered into blist, and
        // that same list backs both the display and the tap lookup, so a tag's index matches its
        // topic.
        if (mListTips.get(position).getTopics() != null&&mListTips.get(position).getTopics().size()!=0) {
            List<CollectionMode.DataBean.TopicsBean> blist = new ArrayList<>();
            for (int i = 0; i < mListTips.get(position).getTopics().size(); i++) {
                if (mListTips.get(position).getTopics().get(i).getTitle() != null) {
                    blist.add(mListTips.get(position).getTopics().get(i));
                }
            }
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            // Inside the adapter, position is the tag index and hides the row position.
            TagAdapter adapter = new TagAdapter<CollectionMode.DataBean.TopicsBean>(blist) {

                @Override
                public View getView(FlowLayout parent, int position, CollectionMode.DataBean.TopicsBean topic) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tab_item_gridview_new,
                            parent, false);
                    tv.setText("#" + topic.getTitle() + "#");
                    return tv;
                }
            };
            holder.tagflow.setAdapter(adapter);
            // The tag listener is replaced on each bind, so taps use this row's blist and not a
            // list from a recycled row.
            holder.tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    Intent intent = new Intent(mContext, WebActivity.class);
                    intent.putExtra("url", "https://h5.example/H5-PK/#/pages/discover/dynamic/dynamicDetail?id=" + blist.get(position).getId() + "&app=android");
                    mContext.startActivity(intent);
                    return false;
                }
            });
            holder.tagflow.setVisibility(View.VISIBLE);
        }else{
            // With no topics the strip is hidden, but its old adapter stays in place until the
            // next bind that has topics.
            holder.tagflow.setVisibility(View.GONE);
        }

        return convertView;
    }


    //获取view对象
    class Holder {
        private FriendsCircleImageLayout mImageLayout;
        TextView tv_title;
        CircleImageView iv_head;
        TextView tv_comment;
        TextView tv_g;
        ImageView iv_dianzan;
        LinearLayout ll_dianzan;
        TextView tv_like;
        TagFlowLayout tagflow;
        TextView tv_nick_name;
        TextView tv_issuedDate;
        TextView tv_read;
        TextView tv_intro;
        ImageView iv_supreme;
        private JCVideoPlayerStandard mJCVideoPlayerStandard;
        TextView tv_city;
        ImageView iv_icon;
        TextView tv_level;
        ImageView iv_vip;
    }

}
