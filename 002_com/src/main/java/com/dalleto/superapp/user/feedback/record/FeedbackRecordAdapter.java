/*
 * Binds each feedback record to a list row, showing a bracketed category label followed by the
 * message, plus the record's creation time.
 */
package com.dalleto.superapp.user.feedback.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.network.model.newly.mine.GetFeedbackRecordsResponse;
import com.dalleto.superapp.user.databinding.UserItemFeedbackRecordBinding;

public class FeedbackRecordAdapter extends BaseQuickAdapter<GetFeedbackRecordsResponse.Detail, FeedbackRecordAdapter.VH> {

    @Override
    protected void onBindViewHolder(@NonNull FeedbackRecordAdapter.VH holder, int position, GetFeedbackRecordsResponse.Detail data) {
        // A null record leaves the recycled row's views unchanged.
        if (data == null) {
            return;
        }
        String para;
        // Types "11", "12" and "13" each pick their own label and any other code gets the
        // catch-all one; e.g. type "12" puts its label directly before the message text, with no
        // space.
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
        holder.binding.tvContent.setText(para + data.getFeedbackMsg());
        // The creation date string is shown as the record holds it, with no formatting.
        holder.binding.tvTime.setText(data.getCreatedDate());
    }

    @NonNull
    @Override
    protected FeedbackRecordAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to the parent, since RecyclerView attaches them
        // itself.
        return new FeedbackRecordAdapter.VH(UserItemFeedbackRecordBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class VH extends RecyclerView.ViewHolder {

        public final UserItemFeedbackRecordBinding binding;

        public VH(UserItemFeedbackRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
