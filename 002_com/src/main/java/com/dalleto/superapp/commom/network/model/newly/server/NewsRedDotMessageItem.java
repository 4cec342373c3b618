/*
 * Models one entry in the message list, with an optional Comment that points to a Dynamic item.
 * Most accessors return stored values, but getMessageContent and getCreateTime reformat on every
 * call: the first turns HTML into plain text, the second turns the stored timestamp into a short
 * month-day label. innerType, nodeType and commentVo have getters only.
 */
package com.dalleto.superapp.commom.network.model.newly.server;

import android.text.Html;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 消息列表项
 */
public class NewsRedDotMessageItem {

    //消息标题
    private String title;

    //消息内容
    private String messageContent;

    //消息时间
    private String createTime;

    //id 要求设置成详情页中的：数据id
    private int id;

    //消息详情链接
    private String innerUrl;

    //消息类型
    private String innerType;

    //消息阅读状态
    private int isRead;

    //消息的类型，系统消息
    private String nodeType;

    /**新增评论信息*/
    private Comment commentVo;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null or empty content is returned unchanged without calling Html.fromHtml. Otherwise the
     * HTML is rendered to plain text and outer whitespace trimmed, so "<p> Hi </p>" gives "Hi".
     */
    public String getMessageContent() {
        if (TextUtils.isEmpty(messageContent)){
           return messageContent;
        }
        return (Html.fromHtml(messageContent).toString()).trim();
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * Parses createTime with the pattern "yyyy-MM-dd hh:mm" on each call and keeps only month and
     * day. A string that doesn't match makes parse throw ParseException, which is rethrown as an
     * unchecked RuntimeException, so callers get no fallback text.
     */
    public String getCreateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        Date date = null;
        try {
            date = formatter.parse(createTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH counts from 0, hence the +1. The additions run left to right, so the
            // numbers are summed before the text is joined: month field 03 and day 07 give 2+1=3
            // and "3月7号".
            return calendar.get(Calendar.MONTH)+1+"月"+calendar.get(Calendar.DAY_OF_MONTH)+"号";
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInnerUrl() {
        return innerUrl;
    }

    public void setInnerUrl(String innerUrl) {
        this.innerUrl = innerUrl;
    }

    public String getInnerType() {
        return innerType;
    }

    /**
     * Only the value 1 counts as read; 0, 2 or any other number returns false.
     */
    public boolean getIsRead() {
        return isRead==1;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getNodeType() {
        return nodeType;
    }

    public Comment getCommentVo() {
        return commentVo;
    }

    /**
     * Comment attached to a message, with its author fields and the Dynamic it refers to. It has
     * no setters, so its values can't be changed through this class.
     */
    public static class Comment{
        private int id;

        private int userId;

        private String userNo;
        
        private String relatedType;

        private String relatedTypeName;

        private String publishTime;

        private String userName;

        private String userAvatar;

        private String commentContent;

        private Dynamic dynamic;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getRelatedType() {
            return relatedType;
        }

        public String getRelatedTypeName() {
            return relatedTypeName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public Dynamic getDynamic() {
            return dynamic;
        }
    }


    public static class Dynamic {
        private int id;

        private String coverImage;

        private String title;

        private String content;

        public int getId() {
            return id;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
