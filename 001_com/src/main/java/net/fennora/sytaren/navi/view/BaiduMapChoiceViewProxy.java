package net.fennora.sytaren.navi.view;

import java.lang.ref.WeakReference;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.inter.SpeechChoiceActionListener;
import net.sytaren.baidumap.base.BaseFloatChildView;
import net.sytaren.baidumap.view.SearchSpeechView;

/**
 * Hands an entry chosen by voice ("the second one") to the result list shown on top of the Baidu
 * map. The map tells it which panel is on top.
 */
public class BaiduMapChoiceViewProxy implements SpeechChoiceActionListener, SpeechChoiceActionListener.VoicePageTypeListener {
    private static final BaiduMapChoiceViewProxy PROXY = new BaiduMapChoiceViewProxy();
    private WeakReference<BaseFloatChildView> topView = new WeakReference<>(null);

    public static BaiduMapChoiceViewProxy getProxy() {
        return PROXY;
    }

    public void setTopView(BaseFloatChildView view) {
        topView = new WeakReference<>(view);
    }

    @Override
    public void onChoice(int index) {
        BaseFloatChildView view = topView.get();
        if (view instanceof SearchSpeechView) {
            CBThreadPoolExecutor.runOnMainThread(() -> ((SearchSpeechView) view).onUpDatePoint(index));
        }
    }

    @Override
    public int getPageVoiceType() {
        return 2;
    }
}
