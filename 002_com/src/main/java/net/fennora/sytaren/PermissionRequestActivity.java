package net.fennora.sytaren;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.permission.CheckingPermission;
import net.fennora.sytaren.permission.CheckingPostNotificationPermission;
import net.fennora.sytaren.permission.CheckingReadNotificationPermission;
import net.fennora.sytaren.permission.CheckingSpecialPermission;
import net.fennora.sytaren.utils.PermissionRequestManager;
import net.fennora.sytaren.utils.SpUtil;

/**
 * An invisible screen that asks for the permissions of PermissionRequestManager's current
 * request: the runtime ones in one system prompt, then each special access on its settings page.
 * A runtime permission refused for good is remembered as "[permissions]-deniedForever".
 */
public class PermissionRequestActivity extends Activity {

    private static final int REQUEST_RUNTIME = 1;
    private static final int REQUEST_SPECIAL = 2;

    private final ArrayDeque<CheckingSpecialPermission> specials = new ArrayDeque<>();
    private CheckingSpecialPermission currentSpecial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<CheckingPermission> permissions = PermissionRequestManager.getManager().getCurrentPermissions();
        if (permissions == null) {
            finishRequest();
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (CheckingPermission permission : permissions) {
            if (permission.checkPermission() == CheckingPermission.PermissionState.STATE_GRANT) {
                continue;
            }
            if (permission instanceof CheckingPostNotificationPermission) {
                CheckingPostNotificationPermission.setRequested();
            }
            if (permission instanceof CheckingSpecialPermission) {
                specials.add((CheckingSpecialPermission) permission);
            } else {
                runtime.addAll(Arrays.asList(permission.getPermissions()));
            }
        }
        if (!runtime.isEmpty()) {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        } else {
            nextSpecial();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !shouldShowRequestPermissionRationale(permissions[i])) {
                SpUtil.put(this, String.format("%s-deniedForever", Arrays.toString(permissions)), true);
                break;
            }
        }
        nextSpecial();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SPECIAL) {
            if (currentSpecial instanceof CheckingReadNotificationPermission
                    && ((CheckingReadNotificationPermission) currentSpecial).isJumpWeChat()
                    && currentSpecial.checkPermission() == CheckingPermission.PermissionState.STATE_GRANT) {
                Intent weChat = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (weChat != null) {
                    startActivity(weChat);
                }
            }
            nextSpecial();
        }
    }

    private void nextSpecial() {
        CheckingSpecialPermission special = specials.poll();
        currentSpecial = special;
        if (special == null) {
            finishRequest();
            return;
        }
        Intent intent = special.getSettingsIntent();
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_SPECIAL);
        } else {
            nextSpecial();
        }
    }

    private void finishRequest() {
        finish();
        PermissionRequestManager.getManager().onRequestFinished();
    }
}
