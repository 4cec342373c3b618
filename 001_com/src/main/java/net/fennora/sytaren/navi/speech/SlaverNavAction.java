package net.fennora.sytaren.navi.speech;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.entity.PathStrategy;
import net.fennora.sytaren.navi.presenter.NaviDataManager;
import net.fennora.sytaren.navi.presenter.NavigationSetting;
import net.fennora.sytaren.navi.state.ActionFrom;
import net.fennora.sytaren.navi.state.NavigationPage;
import net.fennora.sytaren.navi.state.NavigationStopType;
import net.fennora.sytaren.speech.R;
import net.fennora.sytaren.speech.model.SRData;
import net.fennora.sytaren.speech.presenter.VoiceSlaver;

/**
 * The navigation by voice: stop it (also as a wake-up word while navigating), the route
 * preferences (avoid jams, no highway, highway first, avoid tolls) and the voice guidance on/off.
 */
public class SlaverNavAction extends VoiceSlaver {
    private static final Pattern STOP = Pattern.compile("(停止|退出|取消|关闭|结束)导航");
    private static final Pattern AVOID_JAM = Pattern.compile("(躲避|避开|避免)拥堵");
    private static final Pattern NO_HIGHWAY = Pattern.compile("不走高速|(躲避|避开|避免)高速");
    private static final Pattern HIGHWAY_FIRST = Pattern.compile("高速优先|走高速");
    private static final Pattern AVOID_TOLL = Pattern.compile("(躲避|避开|避免)收费|少收费|不走收费(路|站)?");
    private static final Pattern BROADCAST_ON = Pattern.compile("(打开|开启)(导航)?(语音)?播报");
    private static final Pattern BROADCAST_OFF = Pattern.compile("关闭(导航)?(语音)?播报");

    private static void stop() {
        NaviDataManager.get().stopNavigation(NavigationPage.HOME_WIDGET, NavigationStopType.ASR);
    }

    /** The route preferences with the one said changed, or null when none was said. */
    private static PathStrategy strategyOf(String text) {
        PathStrategy now = NaviDataManager.setting().getCarSettings().getPathStrategy();
        boolean jam = now.isAvoidCongestion();
        boolean noHighway = now.isAvoidHighSpeed();
        boolean toll = now.isAvoidCost();
        boolean highway = now.isPriorityHighSpeed();
        if (AVOID_JAM.matcher(text).matches()) {
            jam = true;
        } else if (NO_HIGHWAY.matcher(text).matches()) {
            noHighway = true;
            highway = false;
        } else if (HIGHWAY_FIRST.matcher(text).matches()) {
            highway = true;
            noHighway = false;
        } else if (AVOID_TOLL.matcher(text).matches()) {
            toll = true;
        } else {
            return null;
        }
        return new PathStrategy(jam, noHighway, toll, highway, now.isMultiPath());
    }

    @Override
    public ProcessResult process(SRData data) {
        String text = data.getRawText();
        if (STOP.matcher(text).matches()) {
            if (!NaviDataManager.isOnNavigation()) {
                return new ProcessResult(ProcessResultCode.Result, getString(R.string.speech_navi_not_navigating));
            }
            return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_navi_stopped)).setAction(SlaverNavAction::stop);
        }
        Runnable action;
        PathStrategy strategy = strategyOf(text);
        if (strategy != null) {
            action = () -> NaviDataManager.get().updatePathStrategy(strategy);
        } else if (BROADCAST_ON.matcher(text).matches()) {
            action = () -> NaviDataManager.get().setBroadcastMode(NavigationSetting.BROADCAST_DETAIL, ActionFrom.SPEECH);
        } else if (BROADCAST_OFF.matcher(text).matches()) {
            action = () -> NaviDataManager.get().setBroadcastMode(NavigationSetting.BROADCAST_MUTE, ActionFrom.SPEECH);
        } else {
            return null;
        }
        return new ProcessResult(ProcessResultCode.TTS_AFTER_MULTI, getString(R.string.speech_ok)).setAction(action);
    }

    @Override
    public boolean mvwSuccess(String word) {
        if (word == null || !STOP.matcher(word).matches() || !NaviDataManager.isOnNavigation()) {
            return false;
        }
        CBThreadPoolExecutor.runOnMainThread(SlaverNavAction::stop);
        return true;
    }

    @Override
    public List<String> getTips() {
        return Arrays.asList("退出导航", "躲避拥堵");
    }
}
