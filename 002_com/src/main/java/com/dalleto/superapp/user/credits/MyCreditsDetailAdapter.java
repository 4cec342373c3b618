/*
 * Binds each credit-history record to one shared row layout that holds two sections, a month
 * heading and a single transaction line, and uses the record's code to pick which section shows.
 * MyCreditsSpecificActivity supplies the records from the paged list built in
 * MyCreditsSpecificViewModel.
 */
package com.dalleto.superapp.user.credits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsDetailResponse;
import com.dalleto.superapp.user.databinding.UserItemMonthEveryCreditBinding;

/**
 * 积分详情列表
 */
public class MyCreditsDetailAdapter extends BaseQuickAdapter<GetCreditsDetailResponse.CreditsDetail, MyCreditsDetailAdapter.VH> {
    @Override
    protected void onBindViewHolder(VH holder, int position, GetCreditsDetailResponse.CreditsDetail creditsDetail) {
        if (null == creditsDetail) {
            return;
        }
        //月份标题
        if (creditsDetail.getCode() == 1) {
            holder.binding.monthItemLayout.setVisibility(View.VISIBLE);
            holder.binding.detailItemLayout.setVisibility(View.GONE);
            //月份
            holder.binding.monthTimeTv.setText(creditsDetail.getChangeMonth());
            float totalCredits = creditsDetail.getChangeNumber();
            //当月积分总额
            String credits;
            // Only a positive total gets a leading plus sign; a total of zero, such as the
            // placeholder month posted for an empty history, or a negative total is shown as is.
            if (totalCredits > 0) {
                credits = "+" + creditsDetail.getChangeNumber() + "积分";
            } else {
                credits = creditsDetail.getChangeNumber() + "积分";
            }
            holder.binding.monthTotalCreditsTv.setText(credits);
        }
        //详情列表
        else if (creditsDetail.getCode() == 2) {
            holder.binding.monthItemLayout.setVisibility(View.GONE);
            holder.binding.detailItemLayout.setVisibility(View.VISIBLE);
            //类型
            holder.binding.creditTypeTv.setText(creditsDetail.getChangeDetail());
            //获取时间
            holder.binding.creditGetTimeTv.setText(creditsDetail.getChangeTime());
            //获取积分
            String getCredits;
            // Same sign rule as the month heading, but without the unit suffix.
            if (creditsDetail.getChangeNumber() > 0) {
                getCredits = "+" + creditsDetail.getChangeNumber();
            } else {
                getCredits = String.valueOf(creditsDetail.getChangeNumber());
            }
            holder.binding.creditGetScoreTv.setText(getCredits);
        }
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(UserItemMonthEveryCreditBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views directly.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final UserItemMonthEveryCreditBinding binding;

        public VH(UserItemMonthEveryCreditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
