/*
 * Abstract base for BaseQuickAdapter lists whose rows use the focus item layout. It creates
 * holders around DiscoverItemFocusBinding and offers subclasses two helpers: a short relative-time
 * label for a timestamp string, and video player setup with a center-cropped thumbnail.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.discover.databinding.DiscoverItemFocusBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class BaseM116FocusAdapter<T> extends BaseQuickAdapter<T, BaseVH<DiscoverItemFocusBinding>> {
    protected String TAG = getClass().getSimpleName();
    /**
     * Stored by the constructor and not read in this class.
     */
    protected int itemType;

    protected BaseM116FocusAdapter(int iItemType) {
        this.itemType = iItemType;
    }

    @Override
    protected BaseVH<DiscoverItemFocusBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseVH<>(DiscoverItemFocusBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * 获取时间式的短文本
     */
    public static String getTimeFormatText(String time) {
        Date createTime;
        long dayMillis = 86400000L; //24小时
        long hourMillis = 3600000L; //1小时
        long minuteMillis = 60000L; //1分钟
        // Pattern and default time zone must match the server text. A mismatch raises
        // ParseException, which is rethrown as an unchecked exception.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            createTime = format.parse(time);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        if (createTime == null) {
            return null;
        }
        long timeMillis = createTime.getTime();
        long currentTimeMillis = new Date().getTime();
        long diff = currentTimeMillis - timeMillis;
        // Older than a day gives month-day text. Otherwise it is whole hours, then whole minutes,
        // then "刚刚"; for example, 30 minutes ago gives 1800000 / 60000 = 30, so "30分钟前".
        if (diff > dayMillis) {
            int month = createTime.getMonth();
            int day = createTime.getDate();
            // getMonth counts from zero, so one is added for display.
            return (month + 1) + "-" + day;
        } else {
            if (diff > hourMillis) {//小时
                return diff / hourMillis + "小时前";
            } else if (diff > minuteMillis) {
                return diff / minuteMillis + "分钟前";
            } else {
                return "刚刚";
            }
        }
    }

    /**
     * Sets up the player with the path and mode 1, then loads the thumbnail with Glide into the
     * player's thumbnail view.
     */
    protected void setVideoPlayer(DiscoverItemFocusBinding binding, String videoPath, String thumbPath) {
        binding.videoplayer.setUp(videoPath, 1);
        Glide.with(getContext()).load(thumbPath)
                .centerCrop()
                .into(binding.videoplayer.thumbImageView);
    }

}
