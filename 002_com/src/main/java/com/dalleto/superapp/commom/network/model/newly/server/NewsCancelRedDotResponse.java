package com.dalleto.superapp.commom.network.model.newly.server;

import com.dalleto.superapp.commom.network.model.base.UserBaseResponse;

/**
 * 消息红点：清空红点
 * */
public class NewsCancelRedDotResponse extends UserBaseResponse {
}
