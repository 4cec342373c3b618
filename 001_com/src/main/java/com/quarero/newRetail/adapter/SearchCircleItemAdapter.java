/*
 * Binds RecommendModel.DataBean posts to feed rows. Each row shows the author's avatar, name,
 * badges and level, the counters, a relative post time, the title and the city. Below that it
 * shows a video player, an image grid or neither, then a row of topic tags. Rows are recycled
 * through a Holder in the view tag, so each bind sets visibility and listeners on both branches to
 * keep a reused row from showing another post's state. Avatar, video and tag taps open WebActivity
 * with a page URL built from item ids. Follow and like taps go to the OnRecyclerItemClickListener
 * with the row position.
 */
package com.quarero.newRetail.adapter;

import android.content.Context;
import android.content.Intent;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchCircleItemAdapter extends BaseAdapter {
    private List<RecommendModel.DataBean> mListTips;
    private Context mContext;
    private String mImageUrl = "https://img.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";
    /**
     * Holds a row's child views so a recycled row skips the lookups; tv_level is the exception and
     * is looked up again during binding.
     */
    class Holder{
        TextView tv_intro,tv_issuedDate,tv_read,tv_like,tv_comment,tv_title,tv_level;
        ImageView iv_supreme,iv_dianzan,iv_icon,iv_vip;
        CircleImageView iv_head;
        private FriendsCircleImageLayout mImageLayout;
        TagFlowLayout tagflow;
        RelativeLayout rl_video,rl_click;
        TextView tv_g,tv_city;
        private JCVideoPlayerStandard mJCVideoPlayerStandard;
        LinearLayout ll_dianzan;
        TextView tv_nick_name;
    }

    /**
     * The list is kept by reference, so changes to it show up once the host calls
     * notifyDataSetChanged.
     */
    public SearchCircleItemAdapter(Context context, List<RecommendModel.DataBean> tipList) {
        mContext = context;
        mListTips = tipList;
    }
    /**
     * Receives follow and like taps. It must be set before those views can be tapped, because
     * their click handlers call it without a null check.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;
    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener){
        this.onRecyclerItemClickListener=onRecyclerItemClickListener;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        if (mListTips != null) {
            return mListTips.size();
        }
        return 0;
    }
    @Override
    public Object getItem(int position) {
        if (mListTips != null) {
            return mListTips.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflate a new row only when there is none to recycle; otherwise reuse the Holder stored
        // in its tag.
        if (convertView == null) {
            holder = new Holder();
            // 获取组件布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend, null);
            holder.mImageLayout = (FriendsCircleImageLayout) convertView.findViewById(R.id.friends_circle_item_image_layout);
            holder.tv_g = (TextView) convertView.findViewById(R.id.tv_g);
            holder.tv_nick_name= (TextView) convertView.findViewById(R.id.tv_nick_name);
            holder.tv_issuedDate = (TextView) convertView.findViewById(R.id.tv_issuedDate);
            holder.tv_comment = (TextView) convertView.findViewById(R.id.tv_comment);
            holder.tv_read = (TextView) convertView.findViewById(R.id.tv_read);
            holder.tv_like = (TextView) convertView.findViewById(R.id.tv_like);
            holder.iv_head = (CircleImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_intro = (TextView) convertView.findViewById(R.id.tv_intro);
            holder.rl_video =  convertView.findViewById(R.id.rl_video);
            holder.rl_click =  convertView.findViewById(R.id.rl_click);
            holder.iv_supreme =  convertView.findViewById(R.id.iv_supreme);
            holder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) convertView.findViewById(R.id.nice_video_player);
            holder.ll_dianzan=convertView.findViewById(R.id.ll_dianzan);
            holder.iv_dianzan=convertView.findViewById(R.id.iv_dianzan);
            holder.tagflow=convertView.findViewById(R.id.tagflow);
            holder.tv_city=convertView.findViewById(R.id.tv_city);
            holder.iv_icon=convertView.findViewById(R.id.iv_icon);
            holder.iv_vip=convertView.findViewById(R.id.iv_vip);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        if (mListTips == null) {
            return convertView;
        }
        // A non-empty head URL is loaded with the default avatar as the error image. Otherwise the
        // default is loaded directly, so a recycled row never keeps another author's picture.
        if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getHeadUrl()!=null&&!mListTips.get(position).getUser().getHeadUrl().equals("")){
            Glide.with(mContext).load(mListTips.get(position).getUser().getHeadUrl()).error(R.drawable.touxiang_moren).into(holder.iv_head);
        }else{
            Glide.with(mContext).load(R.drawable.touxiang_moren).into(holder.iv_head);
        }
        if (mListTips.get(position).getUser()!=null) {
            holder.tv_nick_name.setText(mListTips.get(position).getUser().getNick_name());
            // Only an authenticationStatus of 1 shows the verified badge; any other value, or a
            // missing user, hides it.
            if (mListTips.get(position).getUser().getAuthenticationStatus()==1){
                holder.iv_vip.setVisibility(View.VISIBLE);
            }else{
                holder.iv_vip.setVisibility(View.GONE);
            }
        }else{
            holder.tv_nick_name.setText("");
            holder.iv_vip.setVisibility(View.GONE);
        }
        // Only the medal codes PKLP and WWSQ have icons. A null user, a null code or any other
        // code hides the icon.
        if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getMedalNo()!=null&&mListTips.get(position).getUser().getMedalNo().equals("PKLP")){
            holder.iv_icon.setBackgroundResource(R.drawable.pklp_icon);
            holder.iv_icon.setVisibility(View.VISIBLE);
        }else if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getMedalNo()!=null&&mListTips.get(position).getUser().getMedalNo().equals("WWSQ")){
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
        }else{
            holder.iv_icon.setVisibility(View.GONE);
        }
        // Concatenation with an empty string turns each counter into its text form.
        holder.tv_comment.setText(""+mListTips.get(position).getCommentNum());
        holder.tv_like.setText(""+mListTips.get(position).getLikeNum());
        holder.tv_read.setText(""+mListTips.get(position).getReadNum());
        // The level view is looked up on every bind rather than at inflation; each lookup returns
        // the same child of this row.
        holder.tv_level = (TextView) convertView.findViewById(R.id.tv_level);
        holder.tv_intro.setText(mListTips.get(position).getIntro());
        if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getUserLevl()!=null) {
            holder.tv_level.setText(mListTips.get(position).getUser().getUserLevl());
        }else{
            holder.tv_level.setText("");
        }
        // createDate2 goes through getDate below. Text that does not match yyyy-MM-dd HH:mm:ss
        // yields null, and that null is passed to TimeUtil unchanged.
        holder.tv_issuedDate.setText(TimeUtil.getTimeFormatText(getDate(mListTips.get(position).getCreateDate2())));
        // When supreme is "1", the badge image is shown and the title gets leading spaces. Any
        // other value, including null, shows the plain title and hides the badge.
        if (mListTips.get(position).getSupreme()!=null&&mListTips.get(position).getSupreme().equals("1")){
            holder.iv_supreme.setVisibility(View.VISIBLE);
            holder.tv_title.setText("              "+ mListTips.get(position).getTitle());
        }else{
            holder.tv_title.setText(mListTips.get(position).getTitle());
            holder.iv_supreme.setVisibility(View.GONE);
        }
        // The city label appears only for a non-null, non-empty city.
        if (mListTips.get(position).getMomentCity()!=null&&!mListTips.get(position).getMomentCity().equals("")){
            holder.tv_city.setText(mListTips.get(position).getMomentCity());
            holder.tv_city.setVisibility(View.VISIBLE);
        }else{
            holder.tv_city.setVisibility(View.GONE);
        }
        // Media order: a non-empty video URL wins, then pictureUrl, then a non-empty
        // momentImgList. When none is present, all three media views are hidden.
        if (mListTips.get(position).getVideoUrl()!=null&&!mListTips.get(position).getVideoUrl().equals("")){
            holder.mJCVideoPlayerStandard.setVisibility(View.VISIBLE);
            holder.mJCVideoPlayerStandard.setUp(mListTips.get(position).getVideoUrl(), 1,"");
            // Stores a playback progress of 0 for this URL each time the row binds.
            fm.jiecao.jcvideoplayer_lib.JCUtils.saveProgress(mContext, mListTips.get(position).getVideoUrl(), 0);
            holder.rl_video.setVisibility(View.VISIBLE);
            // The listener captures the final position and reads the list at tap time to build the
            // video detail page URL from that item's id.
            holder.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("shipinzsj","点击了视频");
                    Intent intent=new Intent(mContext, WebActivity.class);
                    intent.putExtra("url","https://h5.example/app/#/pages/videoDetails/videoDetails?manageId="+mListTips.get(position).getId()+"&fromHomePage=1");
                    mContext.startActivity(intent);
                }
            });
            // Glide decodes the frame at time 0 of the video URL and uses it as the player's
            // thumbnail.
            Glide.with(mContext)
                    .load(mListTips.get(position).getVideoUrl())
                    .apply(
                            new RequestOptions()
                                    .frame(0)
                                    .fitCenter())
                    .into(
                            holder.mJCVideoPlayerStandard.thumbImageView);

            holder.mImageLayout.setVisibility(View.GONE);
        }else { if (mListTips.get(position) != null&&mListTips.get(position).getPictureUrl()!= null) {
            holder.rl_video.setVisibility(View.GONE);
            holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
            holder.mImageLayout.setVisibility(View.VISIBLE);
            // pictureUrl is a comma-separated list, and empty pieces are dropped: "a.jpg,,b.jpg"
            // gives two URLs.
            String [] pictureUrls= mListTips.get(position).getPictureUrl().split(",");
            // This local list shadows the mImageUrl field, which is not read here.
            List<String>mImageUrl = new ArrayList<String>();
            for(int i=0;i<pictureUrls.length;i++){
                if (!pictureUrls[i].equals("")){
                    mImageUrl.add(pictureUrls[i]);
                }
            }
            holder.mImageLayout.setImageUrls(mImageUrl);
        } else if (mListTips.get(position) != null&&mListTips.get(position).getMomentImgList()!=null&&mListTips.get(position).getMomentImgList().size()!=0) {
            holder.rl_video.setVisibility(View.GONE);
            holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
            holder.mImageLayout.setVisibility(View.VISIBLE);
            List<String>mImageUrl = new ArrayList<String>();
            for(int i=0;i<mListTips.get(position).getMomentImgList().size();i++){
                if (!mListTips.get(position).getMomentImgList().get(i).equals("")){
                    // Backslashes become forward slashes, so a\b.jpg is shown as a/b.jpg; empty
                    // entries are skipped.
                    mImageUrl.add(mListTips.get(position).getMomentImgList().get(i).replace("\\","/"));
                }
            }
            holder.mImageLayout.setImageUrls(mImageUrl);
        }  else{
            holder.rl_video.setVisibility(View.GONE);
            holder.mJCVideoPlayerStandard.setVisibility(View.GONE);
            holder.mImageLayout.setVisibility(View.GONE);
        }
        }
        // The follow button appears only when the author's user_id differs from the APP_NO value
        // stored through SPUtil. A missing user or user_id hides it.
        if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getUser_id()!=null&&!mListTips.get(position).getUser().getUser_id().equals(SPUtil.getString("APP_NO",""))){
            holder.tv_g.setVisibility(View.VISIBLE);
            // A focusFlag2 that is neither null nor "0" counts as already followed and selects the
            // yiguanzhu background.
            if (mListTips.get(position).getFocusFlag2()!=null&&(mListTips.get(position).getFocusFlag2()!=null&&!mListTips.get(position).getFocusFlag2().equals("0"))) {
                holder.tv_g.setBackgroundResource(R.drawable.yiguanzhu);
            }else{
                holder.tv_g.setBackgroundResource(R.drawable.guangzhu);
            }
        }else{
            holder.tv_g.setVisibility(View.GONE);
        }
        // A row without a user or user_id has its avatar listener cleared, so a recycled row
        // cannot open the previous author's page.
        if (mListTips.get(position).getUser()!=null&&mListTips.get(position).getUser().getUser_id()!=null){
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(mContext, WebActivity.class);
                    intent.putExtra("url","https://h5.example/app/#/pages/my/personal/personal?id="+mListTips.get(position).getUser().getUser_id()+"&app=android");
                    mContext.startActivity(intent);
                }
            });
        }else{
            holder.iv_head.setOnClickListener(null);
        }
        // likeStatus is compared as text: only the exact string "true" selects dianzan_off, and
        // anything else, null included, selects dianzhan_home.
        if (mListTips.get(position).getLikeStatus()!=null&&mListTips.get(position).getLikeStatus().equals("true")){
            holder.iv_dianzan.setBackgroundResource(R.drawable.dianzan_off);
        }else{
            holder.iv_dianzan.setBackgroundResource(R.drawable.dianzhan_home);
        }
        // The final copies let the anonymous listeners hand over the tapped view itself, so the
        // host can tell follow from like by the view plus the position.
        final TextView finalTvG = holder.tv_g;
        final LinearLayout finalLlDianzan = holder.ll_dianzan;
        holder.tv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClickListener.onRecyclerItemClick(finalTvG,position);
            }
        });
        holder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClickListener.onRecyclerItemClick(finalLlDianzan,position);
            }
        });
        // Topics with a null title are dropped first, so tag positions index blist and not the raw
        // topics list.
        if (mListTips.get(position).getTopics()!=null&&mListTips.get(position).getTopics().size()!=0) {
            final List<RecommendModel.DataBean.TopicsBean> blist = new ArrayList<>();
            for (int i=0;i<mListTips.get(position).getTopics().size();i++){
                if (mListTips.get(position).getTopics().get(i).getTitle()!=null){
                    blist.add(mListTips.get(position).getTopics().get(i));
                }
            }
            final LayoutInflater mInflater = LayoutInflater.from(mContext);
            // Each tag is inflated from tab_item_gridview_new and shows the topic title wrapped in
            // # marks.
            TagAdapter adapter = new TagAdapter<RecommendModel.DataBean.TopicsBean>(blist) {
                @Override
                public View getView(FlowLayout parent, int position, RecommendModel.DataBean.TopicsBean topic) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tab_item_gridview_new, parent, false);
                    tv.setText("#"+topic.getTitle()+"#");
                    return tv;
                }

            };
            holder.tagflow.setAdapter(adapter);
            // The tapped tag position is looked up in blist, and that topic's id builds the detail
            // page URL.
            holder.tagflow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View v, int position, FlowLayout parent) {
                    Intent intent=new Intent(mContext, WebActivity.class);
                    intent.putExtra("url","https://h5.example/app/#/pages/discover/dynamic/dynamicDetail?id="+blist.get(position).getId()+"&app=android");
                    mContext.startActivity(intent);
                    return false;
                }

            });
            holder.tagflow.setVisibility(View.VISIBLE);
        }else{
            holder.tagflow.setVisibility(View.GONE);
        }

        return convertView;
    }
    /**
     * Uses the same pattern as getView expects. A new SimpleDateFormat is made on each call, and
     * null or malformed text returns null through the catch.
     */
    public Date getDate(String dateText){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注int型的小时是24小时计算的,如果想要12小时格式,就要变成hh这样,加上a这个字母表示AM或者PM
        try {
            return simpleDateFormat.parse(dateText);
        } catch (Exception e) {
            return null;
        }
    }

}
