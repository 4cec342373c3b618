/*
 * Full-screen pager over the items of the clicked group, backed by the same activity-scoped
 * VehicleCarPhotosViewModel that its pages read. The page count comes from getClickAreaAccount and
 * the first shown page from onClickPageIndex[1]. Each page is a VehicleOnlyOnePhotoFragment built
 * by VehicleShowBigPhotoAdapter. A page callback keeps an "n/total" counter in step with
 * scrolling. The back button hands control to the host through BigPhotoFragmentOnBack.
 */
package com.dalleto.superapp.vehicle.photos;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.vehicle.databinding.VehicleFragmentShowBigPhotoBinding;
import com.dalleto.superapp.vehicle.photos.adapter.VehicleShowBigPhotoAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

/**
 * 实车陈列-车陈列-全屏照片浏览页
 *
 */
public class VehicleShowBigPhotoFragment extends BaseFragment<VehicleFragmentShowBigPhotoBinding, VehicleCarPhotosViewModel> {

    /**
     * Set by the host through setBigPhotoFragmentOnBack. It can stay null, which the back click
     * checks for.
     */
    private BigPhotoFragmentOnBack bigPhotoFragmentOnBack;

    public static VehicleShowBigPhotoFragment newInstance() {
        return new VehicleShowBigPhotoFragment();
    }

    public void setBigPhotoFragmentOnBack(BigPhotoFragmentOnBack bigPhotoFragmentOnBack) {
        this.bigPhotoFragmentOnBack = bigPhotoFragmentOnBack;
    }

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(requireActivity()).get(VehicleCarPhotosViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        //设置adapter
        VehicleShowBigPhotoAdapter adapter = new VehicleShowBigPhotoAdapter(this,
                mModel.getClickAreaAccount());
        mBinding.photoVp.setAdapter(adapter);

        //设置当前显示的界面
        mBinding.photoVp.setCurrentItem(mModel.onClickPageIndex[1], false);
        adapter.notifyDataSetChanged();

        //设置缓存的数量
        mBinding.photoVp.setOffscreenPageLimit(3);

        //文字显示
        mBinding.photoVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // position is zero-based, so the first of 5 pages shows "1/5". While dragging,
                // position is the leftmost visible page, so the text changes once the next page
                // takes that slot.
                int showPosition = position + 1;
                String showText = showPosition + "/" + mModel.getClickAreaAccount();
                mBinding.picIndexTv.setText(showText);
            }
        });
        mBinding.backIv.setOnClickListener(v -> {
            if (bigPhotoFragmentOnBack!=null) {
                bigPhotoFragmentOnBack.onBack();
            }
            // Tracking runs after the callback, and it also runs when no callback is set.
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void requestInitialData() {
        super.requestInitialData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void observeLiveData() {
    }

    /**
     * Implemented by the host to close or pop the full-screen pager when back is tapped.
     */
    public interface BigPhotoFragmentOnBack{
        void onBack();
    }
}
