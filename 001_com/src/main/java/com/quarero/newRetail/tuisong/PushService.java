/*
 * Subclasses the JPush JCommonService and adds no behavior of its own.
 */
package com.quarero.newRetail.tuisong;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{
    public PushService() {
        super();
    }
}
