/*
 * Reports how long the virtual machine has been running and why it stopped or failed to start; all
 * events are handled on a dedicated handler thread. startRunning schedules three one-shot messages
 * at 10, 30 and 60 minutes, and stopRunning cancels whichever are still pending.
 * reportAbnormalShutdown and reportStartFailed post a parameter map at once. MessageHandler turns
 * each message into an event through reportAction, which adds the device model and a background
 * flag before sending.
 */
package net.fennora.sytaren.util;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

import net.fennora.sytaren.ActivityStackManager;
import net.fennora.sytaren.MobclickAgent;
import net.fennora.sytaren.common.debug.DebugManager;
import net.fennora.sytaren.common.debug.EnvironmentType;
import net.fennora.sytaren.common.field.NewMotion;
import net.fennora.sytaren.utils.L;

public class VmStatusUploader {
    private static final String TAG = "VmStatusUpload";
    /**
     * Message codes. Each kind is removed before it is posted again, so at most one of each waits
     * in the queue.
     */
    private static final int MSG_RUNNING_SHORT = 1;
    private static final int MSG_RUNNING_MIDDLE = 2;
    private static final int MSG_RUNNING_LONG = 3;
    private static final int MSG_ABNORMAL_SHUTDOWN = 4;
    private static final int MSG_START_FAILED = 5;

    private Handler handler;

    /**
     * Set by startRunning and by reportStartFailed. While it is still 0, an abnormal-shutdown
     * report would give runSeconds as the seconds since the epoch.
     */
    private long startTimeMillis = 0;

    public void stopRunning() {
        L.d(TAG, "runningEnd:");
        // Only pending messages are removed; a report already being handled still goes out.
        handler.removeMessages(MSG_RUNNING_SHORT);
        handler.removeMessages(MSG_RUNNING_MIDDLE);
        handler.removeMessages(MSG_RUNNING_LONG);
    }

    public void startRunning() {
        L.d(TAG, "runningStart:");
        startTimeMillis = System.currentTimeMillis();
        // Removing first means a second startRunning call restarts the 10, 30 and 60 minute
        // schedule from the new start instead of queuing duplicates.
        handler.removeMessages(MSG_RUNNING_SHORT);
        handler.removeMessages(MSG_RUNNING_MIDDLE);
        handler.removeMessages(MSG_RUNNING_LONG);
        // The delays are 600000, 1800000 and 3600000 ms, all well within int range.
        handler.sendEmptyMessageDelayed(MSG_RUNNING_SHORT, 10 * 60 * 1000);
        handler.sendEmptyMessageDelayed(MSG_RUNNING_MIDDLE, 30 * 60 * 1000);
        handler.sendEmptyMessageDelayed(MSG_RUNNING_LONG, 60 * 60 * 1000);
    }

    private static class SingletonHolder {
        /**
         * Created, along with its thread, on the first getInstance call; class initialization
         * guarantees this happens once.
         */
        private static VmStatusUploader instance = new VmStatusUploader();
    }

    private VmStatusUploader() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper());
    }

    public static VmStatusUploader getInstance() {
        return SingletonHolder.instance;
    }

    public void reportAbnormalShutdown(String reason) {
        // Integer division truncates: a start at 1000000 ms and a report at 1125500 ms give 125
        // seconds.
        long runSeconds = (System.currentTimeMillis() - startTimeMillis) / 1000;
        L.d(TAG, "abnormalShutdown: seconds=" + runSeconds + " ,reason=" + reason);
        Map<String, String> map = new HashMap<>();
        map.put("runSeconds", String.valueOf(runSeconds));
        map.put("reason", reason);
        Message objMsg = new Message();
        objMsg.what = MSG_ABNORMAL_SHUTDOWN;
        objMsg.obj = map;
        // An earlier report not yet handled is dropped, so only the latest queued one is sent.
        handler.removeMessages(MSG_ABNORMAL_SHUTDOWN);
        handler.sendMessage(objMsg);
    }

    public void reportStartFailed(int failedCount, String reason) {
        L.d(TAG, "startFailed: failedCount=" + failedCount + " ,reason=" + reason);
        // Resetting the start time makes a later abnormal-shutdown report measure from this failed
        // attempt.
        startTimeMillis = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("failedCount", String.valueOf(failedCount));
        map.put("reason", reason);
        Message objMsg = new Message();
        objMsg.what = MSG_START_FAILED;
        objMsg.obj = map;
        handler.removeMessages(MSG_START_FAILED);
        handler.sendMessage(objMsg);
    }


    /**
     * Runs on the handler thread and adds entries to the given map, so the map must be mutable;
     * every caller passes a HashMap.
     */
    private void reportAction(NewMotion newMotion, Map<String, String> map) {
        L.d(TAG, "onAction: " + newMotion);
        boolean isDebugMode = DebugManager.get().isDebugMode();
        boolean isSandboxEnvironment = DebugManager.get().getEnvironmentType() == EnvironmentType.SANDBOX;
        boolean isMidetoEnvironment = DebugManager.get().isMidetoEnvironment();
        // Nothing is sent in debug mode, in the sandbox environment or when isMidetoEnvironment is
        // true.
        if (isDebugMode || isMidetoEnvironment || isSandboxEnvironment) {
            L.w(TAG, "onAction: not send, isDebugMode=" + isDebugMode + " ,isSandboxEnvironment=" + isSandboxEnvironment + " ,isMidetoEnvironment=" + isMidetoEnvironment);
            return;
        }
        // Brand, model and SDK level joined with underscores, for example X_Y_33 for brand X,
        // model Y on API 33.
        map.put("phoneModel", Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.SDK_INT);
        // Reported as background whenever ActivityStackManager says the app has not started.
        boolean isBackground = !ActivityStackManager.getInstance().isAppStarted();
        map.put("isBackground", String.valueOf(isBackground));
        MobclickAgent.onAction(newMotion.value, map);
    }

    private class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            L.d(TAG, "handleMessage: " + msg);
            Map<String, String> map;
            switch (msg.what) {
                case MSG_RUNNING_SHORT:
                    map = new HashMap<>();
                    reportAction(NewMotion.TWINSPACE_RUNNING_SHORT, map);
                    break;
                case MSG_RUNNING_MIDDLE:
                    map = new HashMap<>();
                    reportAction(NewMotion.TWINSPACE_RUNNING_MIDDLE, map);
                    break;
                case MSG_RUNNING_LONG:
                    map = new HashMap<>();
                    reportAction(NewMotion.TWINSPACE_RUNNING_LONG, map);
                    break;
                case MSG_ABNORMAL_SHUTDOWN:
                    if (msg.obj instanceof Map) {
                        // The cast is unchecked; both posting methods put a HashMap of String to
                        // String here.
                        map = (Map<String, String>) msg.obj;
                    } else {
                        // A message without a map still produces the event, carrying only the
                        // fields that reportAction adds.
                        map = new HashMap<>();
                    }
                    reportAction(NewMotion.TWINSPACE_ABNORMAL_SHUTDOWN, map);
                    break;
                case MSG_START_FAILED:
                    if (msg.obj instanceof Map) {
                        map = (Map<String, String>) msg.obj;
                    } else {
                        map = new HashMap<>();
                    }
                    reportAction(NewMotion.TWINSPACE_START_FAILED, map);
                    break;
            }
        }
    }
}
