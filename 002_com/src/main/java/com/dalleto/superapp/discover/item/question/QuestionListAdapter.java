/*
 * Binds each Question to a list row. The row shows the title, the number of replies and the text
 * of the first reply. It also attaches click-tracking properties (id, title and click position) to
 * the row layout.
 */
package com.dalleto.superapp.discover.item.question;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalleto.superapp.commom.base.BaseVH;
import com.dalleto.superapp.commom.constant.CdpConstant;
import com.dalleto.superapp.commom.network.model.newly.discover.Question;
import com.dalleto.superapp.commom.network.model.newly.discover.QuestionReply;
import com.dalleto.superapp.commom.utils.CDPDottingUtil;
import com.dalleto.superapp.discover.databinding.DiscoverItemQuestionBinding;

import java.util.HashMap;
import java.util.Map;

public class QuestionListAdapter extends BaseQuickAdapter<Question, BaseVH<DiscoverItemQuestionBinding>> {

    /**
     * One map is reused for every row and cleared before each fill. The reporting call is always
     * given this same instance.
     */
    Map<String, Object> map = new HashMap<>();

    @NonNull
    @Override
    protected BaseVH<DiscoverItemQuestionBinding> onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new BaseVH<>(DiscoverItemQuestionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseVH<DiscoverItemQuestionBinding> holder, int position, @Nullable Question question) {
        // A null item leaves the holder's previous content as it was.
        if (question == null) {
            return;
        }

        // Clears entries left from the previous row before filling this row's tracking properties.
        map.clear();
        map.put(CdpConstant.QUESTIONSANSWERS_ID, question.getId());
        map.put(CdpConstant.QUESTIONSANSWERS_TITLE, question.getTitle());
        map.put(CdpConstant.CLICK_POSITION, CdpConstant.CLICK_POSITION_ANSWER);
        CDPDottingUtil.reportCustomizedProperty(holder.binding.llLayout,
                CdpConstant.QUESTIONSANSWERS_CLICK_ID, CdpConstant.QUESTIONSANSWERS_CLICK_NAME, map);

        //点赞状态
        boolean isLiked = "1".equals(question.getUserLikeStatus());

        map.clear();
        map.put(CdpConstant.QUESTIONSANSWERS_ID, question.getId());
        map.put(CdpConstant.QUESTIONSANSWERS_TITLE, question.getTitle());
        /**
         * 问答标题
         */
        holder.binding.tvAskTitle.setText(question.getTitle());
        /**
         * 回答人数
         */
        holder.binding.tvReplyNum.setText("共" + question.getUserCommentNum() + "个回答");
        // Only the first reply in the list is shown. A null or empty reply list, or blank reply
        // text, falls back to the "no reply" text.
        String commentContent = "";
        if (question.getUserCommentList() != null && !question.getUserCommentList().isEmpty()) {
            QuestionReply questionReply = question.getUserCommentList().get(0);
            if (!TextUtils.isEmpty(questionReply.getCommentContent())) {
                commentContent = questionReply.getCommentContent();
            }
        }
        /**
         * 回答内容
         */
        holder.binding.tvReplyContent.setText(TextUtils.isEmpty(commentContent) ? "暂无回复" : commentContent);
    }
}
