/*
 * Turns a launch of this activity into a service start. The launching component's class name
 * selects an action, the service intent is limited to this app's package, and the activity
 * finishes without showing anything.
 */
package com.galtator.exsocket.sample.rom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class DelegateActivity extends Activity {

    private static final String TOOL_CLASS = "com.galtator.romex.Tool";
    private static final String TUTORIAL_CLASS = "com.galtator.romex.Tutorial";
    private static final String FILE_TRANS_CLASS = "com.galtator.romex.FileTrans";
    private static final String VM_SETTING_CLASS = "com.galtator.romex.VMSetting";
    private static final String IMPORT_CLASS = "com.galtator.romex.Import";
    private static final String CUSTOM_CLASS = "com.galtator.romex.Custom";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This component class name, which can differ from this class, alone decides which action
        // is sent.
        String className = getIntent().getComponent().getClassName();
        if (TOOL_CLASS.equals(className)) {
            sendAction("com.galtator.exsocket.rom.TOOL_WIDGET_CLICK", null);
        } else if (TUTORIAL_CLASS.equals(className)) {
            sendAction("com.galtator.exsocket.rom.TUTORIAL_CLICK", null);
        } else if (FILE_TRANS_CLASS.equals(className)) {
            sendAction("com.galtator.exsocket.rom.FILE_TRANS_CLICK", null);
        } else if (VM_SETTING_CLASS.equals(className)) {
            sendAction("com.galtator.exsocket.rom.VMSETTING_CLICK", null);
        } else if (IMPORT_CLASS.equals(className)) {
            sendAction("com.galtator.exsocket.rom.IMPORT_CLICK", null);
        } else if (className.startsWith(CUSTOM_CLASS)) {
            sendAction("com.galtator.exsocket.rom.CUSTOM_CLICK", className);
        }
        // Runs for every name, including names that match no branch and so send nothing.
        finish();
    }

    private void sendAction(String action, String className) {
        Intent intent = new Intent();
        if (className != null) {
            intent.putExtra("class_name", className);
        }
        intent.setAction(action);
        // Setting the package keeps startService from getting an implicit intent, which Android
        // rejects for services from API 21 on.
        intent.setPackage(getPackageName());
        startService(intent);
    }
}
