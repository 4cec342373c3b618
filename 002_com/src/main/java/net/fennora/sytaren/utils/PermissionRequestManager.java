package net.fennora.sytaren.utils;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.PermissionRequestActivity;
import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.permission.CheckingPermission;

/**
 * Asks for permissions one request at a time: granted ones answer at once, the others are asked
 * for on PermissionRequestActivity, and the next request waits until it has answered.
 */
public class PermissionRequestManager {

    private static final PermissionRequestManager INSTANCE = new PermissionRequestManager();

    private final ArrayDeque<Request> queue = new ArrayDeque<>();
    private Request current;

    private static final class Request {
        final List<CheckingPermission> permissions;
        final PermissionCheck.RequestResultListener listener;

        Request(List<CheckingPermission> permissions, PermissionCheck.RequestResultListener listener) {
            this.permissions = permissions;
            this.listener = listener;
        }
    }

    private PermissionRequestManager() {
    }

    public static PermissionRequestManager getManager() {
        return INSTANCE;
    }

    /** True when the request being asked for now is for exactly these permissions. */
    public synchronized boolean isSamePermission(List<CheckingPermission> permissions) {
        return current != null && current.permissions.equals(permissions);
    }

    public void request(List<CheckingPermission> permissions, PermissionCheck.RequestResultListener listener) {
        if (allGranted(permissions)) {
            if (listener != null) {
                CBThreadPoolExecutor.runOnMainThread(() -> listener.onResult(true));
            }
            return;
        }
        synchronized (this) {
            queue.add(new Request(new ArrayList<>(permissions), listener));
            if (current != null) {
                return;
            }
        }
        next();
    }

    /** The permissions the activity is to ask for now, or null. */
    public synchronized List<CheckingPermission> getCurrentPermissions() {
        return current == null ? null : current.permissions;
    }

    /** The activity has asked: the answer goes to the request's listener and the next one starts. */
    public void onRequestFinished() {
        Request done;
        synchronized (this) {
            done = current;
            current = null;
        }
        if (done != null && done.listener != null) {
            boolean granted = allGranted(done.permissions);
            CBThreadPoolExecutor.runOnMainThread(() -> done.listener.onResult(granted));
        }
        next();
    }

    private void next() {
        synchronized (this) {
            if (current != null || queue.isEmpty()) {
                return;
            }
            current = queue.poll();
        }
        Context context = MainApplication.getInstance();
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CBThreadPoolExecutor.runOnMainThread(() -> context.startActivity(intent));
    }

    private static boolean allGranted(List<CheckingPermission> permissions) {
        for (CheckingPermission permission : permissions) {
            if (permission.checkPermission() != CheckingPermission.PermissionState.STATE_GRANT) {
                return false;
            }
        }
        return true;
    }
}
