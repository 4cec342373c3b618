package com.dalleto.superapp.commom.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送服务
 *
 */
public class JCommonServiceImpl extends JCommonService {
}
