package com.quarero.app.common.route.impl.ddpai;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The dash-cam module as an ARouter service: its main screen, the car it belongs to, the
 * remote-play button and the answer to a remote wake-up request.
 */
public interface DDPaiService extends IProvider {

    void setLogEnable(boolean enable);

    void setSelectRemotePlayCallBack(RemotePlayCallBack callBack);

    void setCarNumber(String carNumber);

    void gotoDDPaiMainActivity(Application application);

    void didSendRemoteAwakeRequest(boolean success);
}
