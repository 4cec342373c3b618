/*
 * Binds each Event to a row with its title, intro, cover image, address, read and like counts, and
 * planned date range. The join button and state label are chosen by comparing the current time
 * with the plan end date, and a horizontal strip shows up to five joiner avatars. Fields are set
 * or hidden on each bind because rows are reused.
 */
package com.dalleto.superapp.discover.item.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.network.model.newly.discover.Event;
import com.dalleto.superapp.common.R;
import com.dalleto.superapp.discover.databinding.DiscoverItemEventBinding;

import java.util.ArrayList;

public class EventListAdapter extends BaseQuickAdapter<Event, BaseVH<DiscoverItemEventBinding>> {

    @Override
    protected BaseVH<DiscoverItemEventBinding> onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        return new BaseVH<>(DiscoverItemEventBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseVH<DiscoverItemEventBinding> holder, int position, Event event) {
        // Null events are logged and the row is left as it was.
        if (event == null) {
            LogUtil.e("EventListAdapter", "onBindViewHolder#event is null!");
            return;
        }
        DiscoverItemEventBinding binding = holder.binding;

        if (TextUtils.isEmpty(event.getActivityTitle())) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
            // 活动主题
            binding.tvTitle.setText(event.getActivityTitle());
        }

        // 活动内容文字介绍
        binding.tvContent.setText(event.getIntro());

        // 封面图片
        if (TextUtils.isEmpty(event.getImgUrl())) {
            // Clearing the Glide target cancels any pending load and drops the previous event's
            // image, so a reused row does not show an old cover.
            binding.ivImg.setVisibility(View.GONE);
            Glide.with(binding.getRoot()).clear(binding.ivImg);
        } else {
            binding.ivImg.setVisibility(View.VISIBLE);
            Glide.with(binding.getRoot())
                    .load(event.getImgUrl())
                    .error(R.drawable.icon_logo)
                    .into(binding.ivImg);
        }

        // 活动举办地址
        binding.tvLocation.setText(TextUtils.isEmpty(event.getActivityAddress())?"未开放":event.getActivityAddress());

        // 阅读量
        binding.tvNumView.setText(String.valueOf(event.getReadNum()));

        // 点赞数量
        binding.ifvUpvote.setIconfontColor(ColorUtils.getColor(event.isLikeStatus() ? R.color.like : R.color.textPrimary));
        // Icon colour and selected state both follow isLikeStatus; the count is shown as received.
        binding.tvNumUpvote.setText(String.valueOf(event.getLikeNum()));
        // selected 触发字体颜色
        binding.tvNumUpvote.setSelected(event.isLikeStatus());

        // 活动持续时间方面的信息
        String startDate = TimeUtils.millis2String(event.getPlanStartDate(), "yyyy年MM月dd日");
        // Both dates are epoch milliseconds formatted with the same pattern and joined by a
        // hyphen.
        String endDate = TimeUtils.millis2String(event.getPlanEndDate(), "yyyy年MM月dd日");
        binding.tvDuration.setText(startDate + "-" + endDate);

        // The count text appears only above five, when the avatar strip is full: joinNum 8 shows
        // five avatars plus the count, while joinNum 3 shows three avatars and an empty text.
        binding.tvJoinerNum.setText(event.getJoinNum() > 5 ? event.getJoinNum() + "人参与" : "");

        // The current clock is read at bind time, so a row bound before its end date keeps its
        // ongoing labels until it is rebound.
        binding.btnGoJoin.setText(TimeUtils.getNowMills() < event.getPlanEndDate() ? "去参加" : "去回顾");

        binding.tvEventState.setText(TimeUtils.getNowMills() < event.getPlanEndDate() ? "火热进行中" : "活动已结束");

        // 参加活动的人员头像方面的信息
        int totalNum = Math.min(5, event.getJoinNum());
        // INVISIBLE rather than GONE keeps the strip's space in the layout; the early return skips
        // building its adapter.
        if (totalNum < 1) {
            binding.rvJoiner.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.rvJoiner.setVisibility(View.VISIBLE);
        }

        // A new layout manager and joiner adapter are built on every bind that has avatars.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvJoiner.setLayoutManager(manager);
        EventJoinerAdapter adapter = new EventJoinerAdapter();
        binding.rvJoiner.setAdapter(adapter);
        // The first totalNum URLs are copied into a new list, so the joiner adapter does not hold
        // a view backed by the event's own list.
        adapter.submitList(new ArrayList<>(event.getJoinList().subList(0, totalNum)));
    }
}
