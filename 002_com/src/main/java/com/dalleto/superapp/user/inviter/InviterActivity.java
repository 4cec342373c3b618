/*
 * Screen for entering an invite code. A radio group chooses between two inviter kinds, and an
 * image code is shown for only one of them. applyViewBinding wires the radio group and the image
 * tap, and requestInitialData asks InviterViewModel for the first image. observeLiveData decodes
 * each Base64 image that the view model publishes into the image view. Tapping the image asks for
 * a fresh image, which arrives through the same imgCode observer.
 */
package com.dalleto.superapp.user.inviter;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.utils.BitmapUtil;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserActivityInviterBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/user/InviterActivity")
public class InviterActivity extends BaseActivity<UserActivityInviterBinding, InviterViewModel> {

    @Override
    protected void initViewModel() {
        mModel = new ViewModelProvider(this).get(InviterViewModel.class);
    }

    @Override
    protected void applyViewBinding() {
        // titleBar
        initTitleBar(R.id.in_title_bar, "\u9080\u8bf7\u7801");

        // Starts on the agency option. This runs before the listener below is attached, so the
        // label and hint branches there do not run for the initial selection.
        mBinding.rgInviter.check(mBinding.rbAgency.getId());

        // The image-code row is visible only while the person option is checked. For an id that
        // matches neither button, only the visibility line runs, which hides the row and leaves
        // the label and hint unchanged.
        mBinding.rgInviter.setOnCheckedChangeListener((group, checkedId) -> {
            mBinding.llCodeImg.setVisibility(checkedId == mBinding.rbPerson.getId()? View.VISIBLE : View.INVISIBLE);

            if (checkedId == mBinding.rbAgency.getId()) {
                mBinding.llCodeImg.setVisibility(View.INVISIBLE);

                mBinding.tvInviterType.setText("\u7ecf\u9500\u5546\uff1a");
                mBinding.etInviterCode.setHint("\u8bf7\u8f93\u5165\u9080\u8bf7\u9500\u5546\u4ee3\u7801");
            } else if (checkedId == mBinding.rbPerson.getId()) {
                mBinding.llCodeImg.setVisibility(View.VISIBLE);

                mBinding.tvInviterType.setText("\u9080\u8bf7\u4eba\uff1a");
                mBinding.etInviterCode.setHint("\u8bf7\u8f93\u5165\u9080\u8bf7\u4eba\u624b\u673a\u53f7");
            }
            // Reports the selection to the analytics helper after the views have been updated.
            CdpAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // button
        mBinding.inCommit.btn.setText("\u63d0\u4ea4");

        // A tap only requests a new code. The bitmap is replaced later by the imgCode observer,
        // not here.
        mBinding.ivCodeImg.setOnClickListener(v -> {
            mModel.refreshImageCode();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        // Each new ImgCodeBean replaces the shown bitmap, and the bean's codeImg string is decoded
        // as Base64.
        mModel.imgCode.observe(this, imgCodeBean -> mBinding.ivCodeImg.setImageBitmap(BitmapUtil.createBitmapFromBase64(imgCodeBean.getCodeImg())));
    }

    @Override
    protected void requestInitialData() {
        // The initial image load also creates the use case that later refresh taps depend on.
        mModel.getCodeImage();
    }
}
