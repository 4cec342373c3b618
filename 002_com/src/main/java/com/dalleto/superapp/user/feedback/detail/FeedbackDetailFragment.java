/*
 * Displays one feedback record picked from the record list: its category label and message, its
 * attached pictures and any official reply. It requests no data of its own; it reads the record
 * list and the selected index from the host activity's ViewModel and redraws whenever that list
 * changes. The back arrow hands control to a callback the host sets after creating the fragment.
 */
package com.dalleto.superapp.user.feedback.detail;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.dalleto.superapp.commom.mvvm.view.BaseFragment;
import com.dalleto.superapp.commom.network.model.newly.mine.GetFeedbackRecordsResponse;
import com.dalleto.superapp.commom.view.SpacesItemDecoration;
import com.dalleto.superapp.user.databinding.UserActivityFeedbackDetailBinding;
import com.dalleto.superapp.user.feedback.record.FeedbackRecordViewModel;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackDetailFragment extends BaseFragment<UserActivityFeedbackDetailBinding, FeedbackRecordViewModel> {

    private DetailFragmentOnBack fragmentOnBack;

    @Override
    protected void initViewModel() {
        // Scoped to the activity rather than the fragment, so this is the same instance the record
        // list fills and whose detailPosition the list click sets.
        mModel = new ViewModelProvider(requireActivity()).get(FeedbackRecordViewModel.class);
    }

    public static FeedbackDetailFragment newInstance() {
        return new FeedbackDetailFragment();
    }

    public void setFragmentOnBack(DetailFragmentOnBack fragmentOnBack) {
        this.fragmentOnBack = fragmentOnBack;
    }

    @Override
    protected void applyViewBinding() {
        mBinding.inTitleBar.tvTitle.setText("反馈详情");
        mBinding.inTitleBar.ivBack.setOnClickListener(v -> {
            if (fragmentOnBack != null) {
                fragmentOnBack.onBack();
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void observeLiveData() {
        mModel.records.observe(this, records -> {
            // detailPosition is set by the list's click handler before this fragment is added.
            GetFeedbackRecordsResponse.Detail data = records.get(mModel.detailPosition);
            String para;
            // Codes "11" to "13" each get their own label; any other code falls to the catch-all
            // label.
            switch (data.getType()) {
                case "11":
                    para = "【功能异常】";
                    break;
                case "12":
                    para = "【产品建议】";
                    break;
                case "13":
                    para = "【体验问题】";
                    break;
                default:
                    para = "【其他问题】";
                    break;
            }
            mBinding.tvDetailContent.setText(para + data.getFeedbackMsg());
            // Attribute holds one or more image sources joined by commas, e.g. "a.jpg,b.jpg" gives
            // two rows and "a.jpg" gives one; an empty attribute leaves the picture list
            // untouched.
            if (!TextUtils.isEmpty(data.getAttribute()) && data.getAttribute().contains(",")) {
                initPictures(Arrays.asList(data.getAttribute().split(",")));
            } else if (!TextUtils.isEmpty(data.getAttribute())) {
                List<String> temp = new ArrayList<>();
                temp.add(data.getAttribute());
                initPictures(temp);
            }
            if (!TextUtils.isEmpty(data.getReply())) {
                // The reply date, when present, is placed directly in front of the reply label
                // with no separator.
                String processResult = "";
                if (!TextUtils.isEmpty(data.getReplyDate())) {
                    processResult += data.getReplyDate();
                }
                processResult += "官方回复：" + data.getReply();
                mBinding.tvProcessResult.setText(processResult);
            }

        });
    }

    private void initPictures(List<String> temp) {
        mBinding.rvPictures.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // This runs on each list update, so the spacing decoration is added only once to keep gaps
        // from stacking.
        if (mBinding.rvPictures.getItemDecorationCount() == 0) {
            mBinding.rvPictures.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(10)));
        }

        FeedbackDetailAdapter feedbackDetailAdapter = new FeedbackDetailAdapter();
        feedbackDetailAdapter.submitList(temp);
        mBinding.rvPictures.setAdapter(feedbackDetailAdapter);
    }

    @Override
    protected void requestInitialData() {

    }

    public interface DetailFragmentOnBack {
        void onBack();
    }

}
