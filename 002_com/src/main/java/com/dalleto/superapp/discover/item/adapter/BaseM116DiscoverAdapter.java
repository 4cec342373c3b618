/*
 * Abstract base for BaseQuickAdapter lists whose rows use the information item layout. It creates
 * holders around DiscoverItemInformationBinding and gives subclasses four helpers: a picture grid
 * that shows either one image or a two-by-two block, a day count since a date, short relative-time
 * text for a timestamp, and video player setup with a thumbnail. Holders are created here;
 * subclasses do the binding and call these helpers while binding each row.
 */
package com.dalleto.superapp.discover.item.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.discover.databinding.DiscoverItemInformationBinding;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseM116DiscoverAdapter<T> extends BaseQuickAdapter<T, BaseVH<DiscoverItemInformationBinding>> {
    
    /**
     * Taken from the runtime class, so logs name the concrete subclass.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Stored by the constructor and not read in this class.
     */
    protected int itemType;

    protected BaseM116DiscoverAdapter(int iItemType) {
        this.itemType = iItemType;
    }

    @Override
    protected BaseVH<DiscoverItemInformationBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new BaseVH<>(DiscoverItemInformationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * 设置宫格图片，根据图片张数确定布局样式
     * 0    不显示
     * 1~3  只显示第一张，占满区域
     * >3   只取前4张进行四宫格显示，始终高等宽
     */
    protected void setGirdPictures(DiscoverItemInformationBinding binding, String pictures) {
        // Clears the recycled row's previous images before new ones are added, so pictures from an
        // earlier item cannot remain.
        binding.glPictures.removeAllViews();
        if (TextUtils.isEmpty(pictures)) {
            LogUtil.d(TAG, "setGirdPictures#no pictures");
            binding.clPictures.setVisibility(View.GONE);
        } else {
            binding.clPictures.setVisibility(View.VISIBLE);
            String[] picturesArray = pictures.split(",");
            binding.tvTotalImgNum.setVisibility(picturesArray.length > 4 ? View.VISIBLE : View.INVISIBLE);
            // Shows the plain total, for example "7". The line above makes it visible only when
            // there are more than four entries.
            binding.tvTotalImgNum.setText(picturesArray.length + "");
            List<ImageView> imageViewList = new ArrayList<>();
            // Up to four views are created and each starts a Glide load, but for one to three
            // pictures only the first view is ever attached.
            for (int i = 0; i < Math.min(4, picturesArray.length); i++) {
                RadiusImageView imageView = new RadiusImageView(getContext());
                
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(picturesArray[i])
                .into(imageView);
                imageViewList.add(i, imageView);
            }
            final int count = imageViewList.size();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.glPictures.getLayoutParams();
            // Always square here. It is still reassigned on each bind so that the ratio held by a
            // recycled row is overwritten.
            layoutParams.dimensionRatio = "H,1:1";
            binding.glPictures.setLayoutParams(layoutParams);
            binding.glPictures.setUseDefaultMargins(true);
            switch (count) {
                case 0:
                    break;
                case 1:
                // One, two or three pictures all fall through to a single full-size cell showing
                // only the first picture.
                case 2:
                case 3:
                    binding.glPictures.setRowCount(1);
                    binding.glPictures.setColumnCount(1);
                    GridLayout.Spec rowSpec0 = GridLayout.spec(0, 1, 1f);
                    GridLayout.Spec colSpec0 = GridLayout.spec(0, 1, 1f);
                    GridLayout.LayoutParams params0 = new GridLayout.LayoutParams(rowSpec0, colSpec0);
                    params0.setGravity(Gravity.FILL);
                    binding.glPictures.addView(imageViewList.get(0), params0);
                    break;
                // Exactly four views means a two-by-two grid: index i goes to row i / 2, column i
                // % 2.
                case 4:
                    binding.glPictures.setRowCount(2);
                    binding.glPictures.setColumnCount(2);
                    for (int i = 0; i < 4; i++) {
                        GridLayout.Spec rowSpec;
                        GridLayout.Spec colSpec;
                        switch (i) {
                            case 1:
                                rowSpec = GridLayout.spec(0, 1, 1f);
                                colSpec = GridLayout.spec(1, 1, 1f);
                                break;
                            case 2:
                                rowSpec = GridLayout.spec(1, 1, 1f);
                                colSpec = GridLayout.spec(0, 1, 1f);
                                break;
                            case 3:
                                rowSpec = GridLayout.spec(1, 1, 1f);
                                colSpec = GridLayout.spec(1, 1, 1f);
                                break;
                            default:
                                rowSpec = GridLayout.spec(0, 1, 1f);
                                colSpec = GridLayout.spec(0, 1, 1f);
                                break;
                        }
                        GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
                        // Explicit margins of 3 raw pixels, not dp, take the place of GridLayout's
                        // default margins for these four cells.
                        params.setMargins(3, 3, 3, 3);
                        params.setGravity(Gravity.FILL);
                        binding.glPictures.addView(imageViewList.get(i), params);
                    }
                    break;
            }
        }
    }

    /**
     * 计算到当前日期时长，不足一个月按实际天数计算
     */
    public int calculateDurationDays(String strDate) {
        // Returns the whole days from strDate to today when less than a month has passed. It
        // returns -1 below API 26 or when a year or month part is positive.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 不满足版本
            LogUtil.w(TAG, "calculateDurationDays#system dissatisfy！");
            return -1;
        }
        // 将来源时间解析为LocalDate对象
        LocalDate parsedDate = LocalDate.parse(strDate);
        LocalDate nowDate = LocalDate.now();
        // 计算起始日期和当前日期之间的时间间隔
        Period period = Period.between(parsedDate, nowDate);
        LogUtil.d(TAG, "相差：" + Math.abs(period.getYears()) + "年" + Math.abs(period.getMonths()) + "月" + Math.abs(period.getDays()) + "天");
        if (period.getYears() > 0 || period.getMonths() > 0) {
            return -1;
        }
        return period.getDays();
    }

    /**
     * 获取时间式的短文本
     */
    public static String getTimeFormatText(String time) {
        Date createTime;
        // Thresholds in milliseconds decide which text form is returned.
        long dayMillis = 86400000L; //24小时
        long hourMillis = 3600000L; //1小时
        long minuteMillis = 60000L; //1分钟
        // A new formatter is built per call and uses the default locale and time zone. Input must
        // match this pattern exactly, or the ParseException is rethrown unchecked and reaches the
        // caller.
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
        // More than 24 hours ago gives month-day text with no year or padding. Within 24 hours, 90
        // minutes gives 5400000 / 3600000 = 1, so "1小时前"; 5 minutes gives "5分钟前"; under a minute,
        // or a time in the future, gives "刚刚".
        if (diff > dayMillis) {
            int month = createTime.getMonth();
            int day = createTime.getDate();
            // Date.getMonth is zero-based, hence the +1.
            return (month + 1) + "-" + day;
        } else {
            if (diff > hourMillis) {//小时
                // Integer division truncates, so 119 minutes still reads as 1 hour.
                return diff / hourMillis + "小时前";
            } else if (diff > minuteMillis) {
                return diff / minuteMillis + "分钟前";
            } else {
                return "刚刚";
            }
        }
    }

    /**
     * Passes the video path and mode 1 to the player, then loads the thumbnail with Glide,
     * center-cropped into the player's own thumbnail view.
     */
    protected void setVideoPlayer(DiscoverItemInformationBinding binding, String videoPath, String thumbPath) {
        binding.videoplayer.setUp(videoPath, 1);
        Glide.with(getContext()).load(thumbPath)
                .centerCrop()
                .into(binding.videoplayer.thumbImageView);
    }
}
