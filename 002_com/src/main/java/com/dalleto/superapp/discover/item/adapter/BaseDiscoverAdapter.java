/*
 * Abstract base for BaseQuickAdapter lists whose rows use the moment item layout. It builds each
 * view holder around a freshly inflated DiscoverItemMomentBinding. Subclasses bind their own rows
 * and can call two helpers: setGirdPictures, which turns a comma-separated picture string into a
 * grid of up to four rounded images, and calculateDurationDays, which counts the days from a date
 * string to today. The only state kept here is the log tag and the item type passed to the
 * constructor.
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

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.discover.databinding.DiscoverItemMomentBinding;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDiscoverAdapter<T> extends BaseQuickAdapter<T, BaseVH<DiscoverItemMomentBinding>> {
    
    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name rather than this
     * base name.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * Set once by the constructor and never read in this class, so its meaning comes from
     * subclasses.
     */
    protected int itemType;

    protected BaseDiscoverAdapter(int iItemType) {
        this.itemType = iItemType;
    }

    @Override
    protected BaseVH<DiscoverItemMomentBinding> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself when it is laid
        // out.
        return new BaseVH<>(DiscoverItemMomentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * 设置宫格图片，根据图片张数确定布局样式
     * 0   不显示
     * 1   占满区域
     * 2   占满宽
     * 3   上排两张，下排一张占满宽
     * >3  只取前4张进行显示，始终高等宽，
     */
    protected void setGirdPictures(DiscoverItemMomentBinding binding, String pictures) {
        // Holders are recycled, so old image views must be cleared first; otherwise the previous
        // item's pictures would stay and new views would be added on top of occupied cells.
        binding.glPictures.removeAllViews();
        if (TextUtils.isEmpty(pictures)) {
            LogUtil.d(TAG, "setGirdPictures#no pictures");
            binding.clPictures.setVisibility(View.GONE);
        } else {
            binding.clPictures.setVisibility(View.VISIBLE);
            // Entries are split on commas with no trimming. For five URLs the counter below
            // becomes visible and reads "1/5", but only four views are built. String.split drops
            // trailing empty strings, so a value of just "," gives zero entries.
            String[] picturesArray = pictures.split(",");
            // INVISIBLE rather than GONE keeps the counter's space in the layout, so rows with and
            // without it line up.
            binding.tvTotalImgNum.setVisibility(picturesArray.length > 4 ? View.VISIBLE : View.INVISIBLE);
            binding.tvTotalImgNum.setText("1/" + picturesArray.length);
            List<ImageView> imageViewList = new ArrayList<>();
            for (int i = 0; i < Math.min(4, picturesArray.length); i++) {
                // A new image view is created on every bind. Glide then fills it asynchronously,
                // so the grid is laid out before any image arrives.
                RadiusImageView imageView = new RadiusImageView(getContext());
                
                imageView.setCornerRadius(SizeUtils.dp2px(5));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(picturesArray[i])
                        .into(imageView);
                // Because i always equals the current list size here, inserting at i is the same
                // as appending.
                imageViewList.add(i, imageView);
            }
            final int count = imageViewList.size();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.glPictures.getLayoutParams();
            // Reassigned on every bind because recycled rows keep the previous ratio. "H,2:1"
            // makes the height half the width, giving a wide strip for two side-by-side pictures;
            // every other count gets a square.
            layoutParams.dimensionRatio = (count == 2) ? "H,2:1" : "H,1:1";
            binding.glPictures.setLayoutParams(layoutParams);
            // Lets GridLayout add its own spacing between cells, since these params set no
            // explicit margins.
            binding.glPictures.setUseDefaultMargins(true);
            switch (count) {
                case 0:

                    // Reached only when the split yields no entries, as with ","; the container
                    // stays visible but empty.
                    break;
                case 1:
                    binding.glPictures.setRowCount(1);
                    binding.glPictures.setColumnCount(1);
                    // Weight 1f on both specs lets the single cell take all free space, and FILL
                    // then stretches the image across it.
                    GridLayout.Spec rowSpec0 = GridLayout.spec(0, 1, 1f);
                    GridLayout.Spec colSpec0 = GridLayout.spec(0, 1, 1f);
                    GridLayout.LayoutParams params0 = new GridLayout.LayoutParams(rowSpec0, colSpec0);
                    params0.setGravity(Gravity.FILL);
                    binding.glPictures.addView(imageViewList.get(0), params0);
                    break;
                case 2:
                    binding.glPictures.setRowCount(1);
                    binding.glPictures.setColumnCount(2);
                    for (int i = 0; i < 2; i++) {
                        GridLayout.Spec rowSpec;
                        GridLayout.Spec colSpec;
                        switch (i) {
                            case 1:
                                // The second picture goes in column 1 and the first in column 0,
                                // with both in row 0.
                                rowSpec = GridLayout.spec(0, 1, 1f);
                                colSpec = GridLayout.spec(1, 1, 1f);
                                break;
                            default:
                                rowSpec = GridLayout.spec(0, 1, 1f);
                                colSpec = GridLayout.spec(0, 1, 1f);
                                break;
                        }
                        GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
                        params.setGravity(Gravity.FILL);
                        binding.glPictures.addView(imageViewList.get(i), params);
                    }
                    break;
                case 3:
                    binding.glPictures.setRowCount(2);
                    binding.glPictures.setColumnCount(2);
                    for (int i = 0; i < 3; i++) {
                        GridLayout.Spec rowSpec;
                        GridLayout.Spec colSpec;
                        switch (i) {
                            case 1:
                                rowSpec = GridLayout.spec(0, 1, 1f);
                                colSpec = GridLayout.spec(1, 1, 1f);
                                break;
                            case 2:
                                rowSpec = GridLayout.spec(1, 1, 1f);
                                // The third picture starts at column 0 and spans 2 columns, so it
                                // fills the whole bottom row under the two top pictures.
                                colSpec = GridLayout.spec(0, 2, 1f);
                                break;
                            default:
                                rowSpec = GridLayout.spec(0, 1, 1f);
                                colSpec = GridLayout.spec(0, 1, 1f);
                                break;
                        }
                        GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
                        params.setGravity(Gravity.FILL);
                        binding.glPictures.addView(imageViewList.get(i), params);
                    }
                    break;
                case 4:
                    binding.glPictures.setRowCount(2);
                    binding.glPictures.setColumnCount(2);
                    // Index i maps to row i / 2 and column i % 2, so 0,1 fill the top row and 2,3
                    // fill the bottom row.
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
        // java.time is only available from API 26. Older systems get the same -1 that means "a
        // month or more", so callers cannot tell the two cases apart.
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
        // A date 15 days ago gives 0 years, 0 months and 15 days, so 15 is returned. A date 40
        // days ago has a month part of 1, so -1 is returned. A future date has negative parts that
        // pass this check, so one day ahead also returns -1.
        if (period.getYears() > 0 || period.getMonths() > 0) {
            return -1;
        }
        return period.getDays();
    }
}
