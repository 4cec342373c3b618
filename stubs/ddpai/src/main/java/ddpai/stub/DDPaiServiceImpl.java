/*
 * Stand-in for the dash-cam (DDPai) module behind DDPaiService: a device's SDK, not rebuilt. It
 * registers as the ARouter service the home screen injects and keeps what it is told; the dash
 * cam's own screens and its link are not there, so opening them does nothing.
 */
package ddpai.stub;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quarero.app.common.route.impl.ddpai.DDPaiService;
import com.quarero.app.common.route.impl.ddpai.RemotePlayCallBack;

import timber.log.Timber;

@Route(path = "/ddpai/DDPaiService")
public class DDPaiServiceImpl implements DDPaiService {

    private RemotePlayCallBack remotePlayCallBack;
    private String carNumber;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setLogEnable(boolean enable) {
    }

    @Override
    public void setSelectRemotePlayCallBack(RemotePlayCallBack callBack) {
        this.remotePlayCallBack = callBack;
    }

    @Override
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    @Override
    public void gotoDDPaiMainActivity(Application application) {
        Timber.w("dash cam of %s is not available", carNumber);
    }

    @Override
    public void didSendRemoteAwakeRequest(boolean success) {
        Timber.i("remote awake %s (play callback %s)", success, remotePlayCallBack != null);
    }
}
