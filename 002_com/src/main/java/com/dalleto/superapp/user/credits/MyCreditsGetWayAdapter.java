/*
 * Shows the credit-earning tasks, each with its name, reward and completion icon. Taps on the icon
 * of an unfinished task go to a listener set by the hosting activity, which chooses where to
 * navigate from the task id.
 */
package com.dalleto.superapp.user.credits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.network.model.newly.mine.GetCreditsGetWayResponse;
import com.dalleto.superapp.user.R;
import com.dalleto.superapp.user.databinding.UserItemCreditsGetWayBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class MyCreditsGetWayAdapter extends BaseQuickAdapter<GetCreditsGetWayResponse.CreditsGetWay, MyCreditsGetWayAdapter.VH> {
    /**
     * Set through setCreditsInterface; while it is null, taps are still tracked but lead nowhere.
     */
    private MyCreditsInterface creditsInterface;

    @Override
    protected void onBindViewHolder(VH holder, int position, GetCreditsGetWayResponse.CreditsGetWay entity) {
        if (null == entity) {
            return;
        }
        //积分任务
        holder.binding.taskNameTv.setText(entity.getGetWayShort());
        //可获取的积分
        holder.binding.taskScoreTv.setText("+" + entity.getOnceGetApp());
        //完成状态
        holder.binding.completeStatusIv.setImageResource(entity.isStatus() ? R.mipmap.completed_icon : R.mipmap.not_complete_icon);
        // A completed task gets the completed icon and a disabled view, so only unfinished tasks
        // react to taps.
        holder.binding.completeStatusIv.setEnabled(!entity.isStatus());
        holder.binding.completeStatusIv.setOnClickListener(v -> {
            if (null != creditsInterface) {
                // The listener gets the entity's id rather than the adapter position;
                // MyCreditsActivity switches on this value.
                int id = entity.getId();
                //根据不同的任务类别采用不同的跳转
                creditsInterface.onClick(id);
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(UserItemCreditsGetWayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final UserItemCreditsGetWayBinding binding;

        public VH(UserItemCreditsGetWayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onClick receives the id of the tapped task, taken from the bound entity.
     */
    public interface MyCreditsInterface {
        void onClick(int taskType);
    }

    public void setCreditsInterface(MyCreditsInterface creditsInterface) {
        this.creditsInterface = creditsInterface;
    }
}
