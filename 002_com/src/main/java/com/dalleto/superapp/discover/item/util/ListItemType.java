/*
 * Defines int codes for the kinds of discover list item, from recommend (0) to question (4). The
 * annotation itself has source retention.
 */
package com.dalleto.superapp.discover.item.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ListItemType {
    int TYPE_RECOMMEND = 0;    // 推荐
    int TYPE_MOMENT = 1;       // 动态
    int TYPE_NEWS = 2;         // 资讯
    int TYPE_EVENT = 3;        // 事件
    int TYPE_QUESTION = 4;     // 问题
}
