package com.dalleto.superapp.discover.item.listener;

/**
 * 功能：点赞/关注按钮操作回调接口。
 */
public interface OperationCallback<T> {
    /**
     * 功能：积极操作（即点赞/关注）
     */
    void onPositive(T item, int pos);

    /**
     * 功能：消极操作（即取消点赞/取消关注）
     */
    void onNegative(T item, int pos);
}
