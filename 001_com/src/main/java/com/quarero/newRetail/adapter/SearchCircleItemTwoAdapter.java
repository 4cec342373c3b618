/*
 * Binds a list of feed posts to list rows. Each row shows an author block, counters, city,
 * relative post time and title, plus either a video player or an image grid. getView inflates the
 * row layout only when no recycled view is offered and caches its children in a Holder stored as
 * the view's tag. It then rebinds every field from mListTips on each call, so each branch resets
 * visibility, images or listeners that an earlier row may have left behind. Avatar and video taps
 * open WebActivity with a built page address, while follow and like taps go to the
 * OnRecyclerItemClickListener with the row position.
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
import com.quarero.newRetail.model.InformationMode;
import com.quarero.newRetail.view.CircleImageView;
import com.quarero.newRetail.view.FriendsCircleImageLayout;
import com.quarero.newRetail.view.OnRecyclerItemClickListener;
import com.quarero.newRetail.view.TimeUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchCircleItemTwoAdapter extends BaseAdapter {
    private String mImageUrl = "https://files.example/upload/upload/20221209/05aa3903-313c-43c2-8794-0058bb5433f2.png";

    private Context mContext;
    /**
     * The same list object the caller passed in; the adapter never copies it, so caller changes
     * show up once the list view is told the data changed, and a null list makes getCount report
     * zero rows.
     */
    private List<InformationMode.DataBean> mListTips;
    /**
     * Receives follow and like taps; it must be set before either is tapped, because the click
     * handlers call it without a null check.
     */
    private OnRecyclerItemClickListener onRecyclerItemClickListener;

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        this.onRecyclerItemClickListener=onRecyclerItemClickListener;
    }

    public SearchCircleItemTwoAdapter(Context context, List<InformationMode.DataBean> tipList){
        this.mContext = context;
        mListTips = tipList;
    }

    @Override
    public int getCount() {
        if(mListTips!=null){
            return mListTips.size();
        }

        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(mListTips!=null){
            // Indexes straight into the list, so position must lie in 0..size-1 as the list view
            // supplies it; a null list yields null instead.
            return mListTips.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position1, View convertView, ViewGroup parent) {
        Holder viewHolder;
        // No recycled row is available, so inflate one and look up its children once, keeping them
        // in a Holder set as the tag so later reuse skips every findViewById call.
        if(convertView==null){
            viewHolder = new Holder();
            // Inflating with a null parent leaves the root's layout width and height attributes
            // from the XML unapplied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_item_recommend,null);
            viewHolder.mImageLayout = (FriendsCircleImageLayout)convertView.findViewById(R.id.friends_circle_item_image_layout);
            viewHolder.tv_g = (TextView)convertView.findViewById(R.id.tv_g);
            viewHolder.tv_nick_name = (TextView)convertView.findViewById(R.id.tv_nick_name);
            viewHolder.tv_issuedDate = (TextView)convertView.findViewById(R.id.tv_issuedDate);
            viewHolder.tv_comment = (TextView)convertView.findViewById(R.id.tv_comment);
            viewHolder.tv_read = (TextView)convertView.findViewById(R.id.tv_read);
            viewHolder.tv_like = (TextView)convertView.findViewById(R.id.tv_like);
            viewHolder.iv_head = (CircleImageView)convertView.findViewById(R.id.iv_head);
            viewHolder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
            viewHolder.tv_intro = (TextView)convertView.findViewById(R.id.tv_intro);
            viewHolder.rl_video = (RelativeLayout)convertView.findViewById(R.id.rl_video);
            viewHolder.rl_click = (RelativeLayout)convertView.findViewById(R.id.rl_click);
            viewHolder.iv_supreme = (ImageView)convertView.findViewById(R.id.iv_supreme);
            viewHolder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) convertView.findViewById(R.id.nice_video_player);
            viewHolder.ll_dianzan = (LinearLayout)convertView.findViewById(R.id.ll_dianzan);
            viewHolder.iv_dianzan = (ImageView)convertView.findViewById(R.id.iv_dianzan);
            viewHolder.tagflow = (TagFlowLayout)convertView.findViewById(R.id.tagflow);
            viewHolder.rl_1 = (RelativeLayout)convertView.findViewById(R.id.rl_1);
            viewHolder.tv_city = (TextView)convertView.findViewById(R.id.tv_city);
            viewHolder.iv_icon = (ImageView)convertView.findViewById(R.id.iv_icon);
            viewHolder.iv_vip = (ImageView)convertView.findViewById(R.id.iv_vip);
            viewHolder.tv_level = (TextView)convertView.findViewById(R.id.tv_level);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (Holder)convertView.getTag();
        }
        // With a null list getCount is zero, so this returns the inflated but unbound row only if
        // getView is called anyway.
        if(mListTips==null){
            return convertView;
        }
        // The whole author block rl_1 is shown only when the post has a user and hidden otherwise.
        if (mListTips.get(position1).getUser() !=null){
            if(mListTips.get(position1).getUser() !=null&&mListTips.get(position1).getUser().getHeadUrl() !=null&&!mListTips.get(position1).getUser().getHeadUrl().equals("")){
                Glide.with(mContext ).load(mListTips.get(position1).getUser().getHeadUrl()).into(viewHolder.iv_head);
            }else {
                // Clearing matters on recycled rows: without it, a user with no head URL would
                // keep the avatar loaded for an earlier row.
                Glide.with(mContext ).clear(viewHolder.iv_head);
            }
            viewHolder.rl_1.setVisibility(View.VISIBLE);
            if (mListTips.get(position1).getUser() !=null){
                viewHolder.tv_nick_name.setText(mListTips.get(position1).getUser().getNick_name() );
                // Only an authentication status of exactly 1 shows the iv_vip badge; any other
                // value hides it.
                if (mListTips.get(position1).getUser().getAuthenticationStatus()==1){
                    viewHolder.iv_vip.setVisibility( View.VISIBLE);
                }else {         viewHolder.iv_vip.setVisibility( View.GONE);

                }
            }
            // A follow flag of "0" picks the guangzhu background; null or any other value picks
            // yiguanzhu.
            if(mListTips.get(position1).getFocusFlag2()!=null&&mListTips.get(position1).getFocusFlag2().equals("0")){
                viewHolder.tv_g.setBackgroundResource(R.drawable.guangzhu);
            }else{
                viewHolder.tv_g.setBackgroundResource(R.drawable.yiguanzhu);
            }
        }else {
            viewHolder.rl_1.setVisibility(View.GONE);

        }

        // Avatar taps open WebActivity on the author's personal page with the user id in the
        // query; without a user id the listener is removed, so a recycled row can't open an
        // earlier author's page.
        if (mListTips.get(position1).getUser() !=null&&mListTips.get(position1).getUser().getUser_id()!=null){
            viewHolder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,WebActivity.class);
                    String str ="https://app.example/H5-PK/#/pages/my/personal/personal?id="+mListTips.get(position1).getUser().getUser_id()+"&app=android";
                    intent.putExtra("url",str);
                    mContext.startActivity(intent);
                }
            });
        }else {
            viewHolder.iv_head.setOnClickListener(null);
        }
        // Appending "" turns each count into text before it reaches setText.
        viewHolder.tv_comment.setText(mListTips.get(position1).getCommentNum()+"");
        viewHolder.tv_like.setText(mListTips.get(position1).getLikeNum()+"");
        viewHolder.tv_read.setText(mListTips.get(position1).getReadNum()+"");
        viewHolder.tv_intro.setText(mListTips.get(position1).getIntro());
        // City text is shown only when non-null and non-empty, otherwise the view is hidden.
        if (mListTips.get(position1).getMomentCity()!=null&&!mListTips.get(position1).getMomentCity().equals("")){
            viewHolder.tv_city.setText(mListTips.get(position1).getMomentCity());
            viewHolder.tv_city.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tv_city.setVisibility(View.GONE);
        }

        // The creation date text is parsed by getDate and formatted by TimeUtil; when parsing
        // fails, TimeUtil receives null.
        viewHolder.tv_issuedDate.setText(TimeUtil.getTimeFormatText(getDate(mListTips.get(position1).getCreateDate2())));

        // A recommend flag of "1" shows the iv_supreme badge and prefixes the title with a run of
        // spaces, pushing the text right; otherwise the plain title shows and the badge is hidden.
        if(mListTips.get(position1).getRecommendFlag()!=null&&mListTips.get(position1).getRecommendFlag().equals("1")){
            viewHolder.iv_supreme.setVisibility(View.VISIBLE);
            viewHolder.tv_title.setText("              "+mListTips.get(position1).getManageTitle());
        }else{
            viewHolder.tv_title.setText(mListTips.get(position1).getManageTitle());
            viewHolder.iv_supreme.setVisibility(View.GONE);
        }
        // Final copy of the row index, captured by the video click handler below.
        final int position=position1;
        // Posts with a non-empty video URL show the player and its click area and hide the image
        // grid; all others fall to the image branch.
        if (mListTips.get(position1).getVideoUrl()!=null&&!mListTips.get(position1).getVideoUrl().equals("")) {
            viewHolder.mJCVideoPlayerStandard.setVisibility(View.VISIBLE);
            viewHolder.mJCVideoPlayerStandard.setUp(mListTips.get(position1).getVideoUrl(), 1, "");
            // Stores a saved progress of 0 for this URL, so playback of this row starts from the
            // beginning.
            JCUtils.saveProgress(mContext,mListTips.get(position1).getVideoUrl(),0);
            viewHolder.rl_video.setVisibility(View.VISIBLE);
            // Tapping the video area opens WebActivity on a detail page keyed by the post's pid.
            viewHolder.rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("shipinzsj","点击了视频");
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebActivity.class);
                    String str="https://app.example/H5-PK/#/pages/videoDetails/videoDetails?manageId="+mListTips.get(position).getPid()+"&fromHomePage=1";
                    intent.putExtra("url",str);
                    mContext.startActivity(intent);
                }
            });
            // Use the first frame of the video as the thumbnail
            Glide.with(mContext).load(mListTips.get(position1).getVideoUrl()).apply(
                    new RequestOptions()
                            .frame(0)
                            .fitCenter()).into(viewHolder.mJCVideoPlayerStandard.thumbImageView);
            viewHolder.mImageLayout.setVisibility(View.GONE);
        } else {
            // The comma-separated imgUrl is split and empty pieces dropped: "a.png,,b.png," yields
            // [a.png, b.png], because split drops the trailing empty piece and the loop drops the
            // middle one. With neither video nor images, all three media views are hidden.
            if(mListTips.get(position1)!=null&&mListTips.get(position1).getImgUrl()!=null){
                viewHolder. rl_video.setVisibility(View.GONE);
                viewHolder. mJCVideoPlayerStandard.setVisibility(View. GONE); viewHolder.mImageLayout.setVisibility(View. VISIBLE); String[] strs=mListTips.get(position1).getImgUrl().split(","); List<String> list=new ArrayList<>(); for(int i=0;i<strs.length;i++){
                    if(!strs[i].equals("")){
                        list.add(strs[i]);
                    } } viewHolder.mImageLayout.setImageUrls(list); } else {
                viewHolder. rl_video.setVisibility(View.GONE);
                viewHolder. mJCVideoPlayerStandard.setVisibility(View. GONE);
                viewHolder.mImageLayout.setVisibility(View.GONE); } }
        // Like state is text: only exactly "true" selects dianzan_off; null or anything else
        // selects dianzhan_home.
        if(mListTips.get(position1).getLikeStatus()!=null&&mListTips.get(position1).getLikeStatus().equals("true")){
            viewHolder.iv_dianzan.setBackgroundResource(R.drawable.dianzan_off);
        }else{
            viewHolder.iv_dianzan.setBackgroundResource(R.drawable.dianzhan_home);
        }

        // Medal code "PKLP" or "WWSQ" picks its matching icon; any other code, a null code or no
        // user hides the icon.
        if(mListTips.get(position1).getUser()!=null&&mListTips.get(position1).getUser().getMedalNo()!=null&&mListTips.get(position1).getUser().getMedalNo().equals("PKLP")){
            viewHolder.iv_icon.setBackgroundResource(R.drawable.pklp_icon);
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
        }else  if(mListTips.get(position1).getUser()!=null&&mListTips.get(position1).getUser().getMedalNo()!=null&&mListTips.get(position1).getUser().getMedalNo().equals("WWSQ")){
            viewHolder.iv_icon.setVisibility(View.VISIBLE);
            viewHolder.iv_icon.setBackgroundResource(R.drawable.wwsq_icon);
        }else{
            viewHolder.iv_icon.setVisibility(View.GONE);
        }
        // The level is reset to empty when missing, so a recycled row never shows the previous
        // row's level.
        if (mListTips.get(position1).getUser()!=null&&mListTips.get(position1).getUser().getUserLevl()!=null){
            viewHolder.tv_level.setText(mListTips.get(position1).getUser().getUserLevl());
        }else {
            viewHolder.tv_level.setText("");
        }

        // Follow and like taps only report the tapped view and row index; a fresh handler is
        // attached on every bind, so the index always matches the row now shown.
        viewHolder.tv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.tv_g,position1);
            }
        });

        viewHolder.ll_dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClickListener.onRecyclerItemClick(viewHolder.ll_dianzan,position1);
            }
        });

        // The tag flow is hidden for every row.
        viewHolder.tagflow.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Parses text of the form yyyy-MM-dd HH:mm:ss in the default locale and time zone; null or
     * non-matching text makes parse throw, which is swallowed so the method returns null.
     */
    public Date getDate(String dateText){
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sim.parse(dateText);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Child views of one inflated row, kept as that row's tag so rebinding needs no lookups.
     */
    class Holder{
        private FriendsCircleImageLayout mImageLayout;
        private JCVideoPlayerStandard mJCVideoPlayerStandard;
        TextView tv_g;
        TextView tv_nick_name;
        TextView tv_issuedDate;
        TextView tv_comment;
        TextView tv_read;
        TextView tv_like;
        CircleImageView iv_head;
        TextView  tv_title;
        TextView tv_intro;
        RelativeLayout rl_video;
        RelativeLayout   rl_click;
        ImageView iv_supreme;
        ImageView iv_dianzan;
        TagFlowLayout tagflow;
        RelativeLayout rl_1;
        TextView tv_city;
        LinearLayout ll_dianzan;
        ImageView iv_icon;
        ImageView iv_vip;
        TextView tv_level;
    }
}
