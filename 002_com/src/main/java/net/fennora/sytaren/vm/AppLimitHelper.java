/*
 * Keeps an app whitelist and blacklist as two JSON arrays under separate keys of one JSON object,
 * stored in a file inside the VM root directory. The getters read that file and turn one key's
 * array into VmAppLimitInfo entries. The setters turn a list into a JSON array string and hand it
 * to saveList, which rewrites the whole file with that key replaced. If VMBridge reports the ROM
 * is not installed, getters return an empty list and setters return false without touching the
 * file.
 */
package net.fennora.sytaren.vm;

import android.text.TextUtils;

import com.galtator.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.utils.L;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP应用的白名单和黑名单功能，使用JSON文件方式存储和读取
 *
 */
public class AppLimitHelper {
    private static final String TAG = "VmAppLimitHelper";
    /**
     * These keys must match the literal keys written by defaultJson, or a freshly created file
     * would hold lists the getters never look up.
     */
    private final String whiteListKey = "app_white_list";
    private final String blackListKey = "app_black_list";
    /**
     * Appended straight to getVmRootDir() with no separator added, so the leading slash supplies
     * it.
     */
    private final String configPath = "/emulated/0/VmAppLimitConfig.json";

    public AppLimitHelper() {
    }

    public static AppLimitHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily and thread-safely.
     */
    private static class SingletonHolder {
        private static final AppLimitHelper INSTANCE = new AppLimitHelper();
    }

    /**
     * Returns null for a null list and "[]" for an empty one; saveList stores both as an empty
     * array, so passing null to a setter clears that list.
     */
    private String toJson(List<VMBridge.VmAppLimitInfo> appInfoList) {
        if (appInfoList == null) {
            L.e(TAG, "convertToString error: appInfoList is null or fromTag is null.");
            return null;
        }

        try {
            //转换JSON
            JSONArray jsonArray = new JSONArray();
            for (VMBridge.VmAppLimitInfo appInfo : appInfoList) {
                JSONObject appObj = new JSONObject();
                appObj.put("app_name", appInfo.appName);
                appObj.put("package_name", appInfo.packageName);
                // An empty splash name is left out rather than written as "", and parseList reads
                // a missing key back as "" and picks the two-argument constructor, so the round
                // trip matches.
                if (!(TextUtils.isEmpty(appInfo.splashActivityName))) {
                    appObj.put("splash_activity_name", appInfo.splashActivityName);
                }
                jsonArray.put(appObj);
            }
            L.d(TAG, "convertToString:" + jsonArray);
            return jsonArray.toString();
        } catch (Exception e) {
            L.e(TAG, "convertToString error:" + e.getMessage());
        }
        return null;
    }

    /**
     * Gives saveList an object to merge into: when the ROM is missing or the file text is empty it
     * falls back to defaultJson, so the first save still yields both keys.
     */
    private String readConfigOrDefault() {
        File file = getConfigFile();
        if (file == null) {
            L.e(TAG, "getVmLimitJson fail:This TwinSpace Rom is unInstalled.");
            return defaultJson();
        }
        String json = FileUtils.readFileString(file);
        if (!TextUtils.isEmpty(json)) {
            return json;
        }
        return defaultJson();
    }

    public File getConfigFile() {
        //Rom未安装
        if (VMBridge.getImpl().isRomNotInstalled()) {
            L.e(TAG, "getConfigPath fail:This TwinSpace Rom is unInstalled.");
            return null;
        }
        // For a root of <root> this resolves to <root>/emulated/0/VmAppLimitConfig.json; the
        // file's existence is not checked here.
        String path = VMBridge.getImpl().getVmRootDir() + configPath;
        return new File(path);
    }

    public List<VMBridge.VmAppLimitInfo> getBlackList() {
        File file = getConfigFile();
        if (file == null) {
            L.e(TAG, "getVmLimitBlackList fail:This TwinSpace Rom is unInstalled.");
            return Collections.emptyList();
        }
        String json = FileUtils.readFileString(file);
        return parseList(json, blackListKey);
    }

    public List<VMBridge.VmAppLimitInfo> getWhiteList() {
        File file = getConfigFile();
        if (file == null) {
            L.e(TAG, "getVmLimitWhiteList error:This TwinSpace Rom is unInstalled.");
            return Collections.emptyList();
        }
        String json = FileUtils.readFileString(file);
        return parseList(json, whiteListKey);
    }

    public boolean setBlackList(List<VMBridge.VmAppLimitInfo> appInfoList) {
        File file = getConfigFile();
        if (file == null) {
            L.e(TAG, "setVmLimitBlackList fail:This TwinSpace Rom is unInstalled.");
            return false;
        }
        String appLimitList = toJson(appInfoList);
        return saveList(blackListKey, appLimitList);
    }

    public boolean setWhiteList(List<VMBridge.VmAppLimitInfo> appInfoList) {
        File file = getConfigFile();
        if (file == null) {
            L.e(TAG, "setVmWhiteAppList fail:This TwinSpace Rom is unInstalled.");
            return false;
        }
        String appLimitList = toJson(appInfoList);
        return saveList(whiteListKey, appLimitList);
    }

    /**
     * Read-modify-write: only listKey is replaced and the other list is kept. If the stored file
     * is not a valid JSON object, the constructor throws and false is returned without writing.
     */
    private boolean saveList(final String listKey, final String appLimitList) {
        File file = getConfigFile();
        if (file == null) {
            L.e(TAG, "setVmLimitJson fail:This TwinSpace Rom is unInstalled.");
            return false;
        }
        if (TextUtils.isEmpty(listKey)) {
            L.e(TAG, "setVmLimitJson error: This fromTag is null.");
            return false;
        }
        try {
            JSONArray newArr = TextUtils.isEmpty(appLimitList) ? new JSONArray() : new JSONArray(appLimitList);
            JSONObject cfgObj = new JSONObject(readConfigOrDefault());
            // Replaces the whole array for this key rather than merging entries: saving [A] over a
            // stored [B, C] leaves only [A].
            cfgObj.put(listKey, newArr);
            // The full object, including the untouched list, is written back over the file.
            FileUtils.write(file, cfgObj.toString());
            return true;
        } catch (Exception e) {
            L.e(TAG, "setVmLimitJson error:" + e.getMessage());
            return false;
        }
    }

    /**
     * A missing key or a non-array value makes getJSONArray throw, giving an empty list. An entry
     * lacking app_name or package_name ends the loop there but keeps earlier entries: if entries 0
     * and 1 are valid and entry 2 has no package_name, two items come back.
     */
    private List<VMBridge.VmAppLimitInfo> parseList(final String json, final String listKey) {
        List<VMBridge.VmAppLimitInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(listKey)) {
            return list;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray(listKey);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject appObject = jsonArray.getJSONObject(i);
                final String appName = appObject.getString("app_name");
                final String packageName = appObject.getString("package_name");
                // optString gives "" when the key is absent, which the check below treats like an
                // explicitly empty name.
                final String splashActivityName = appObject.optString("splash_activity_name");
                if (TextUtils.isEmpty(splashActivityName)) {
                    list.add(new VMBridge.VmAppLimitInfo(appName, packageName));
                } else {
                    list.add(new VMBridge.VmAppLimitInfo(appName, packageName, splashActivityName));
                }
                L.d(TAG, "convert: app_name=" + appName + " ,package_name=" + packageName + " ,splash_activity_name=" + splashActivityName);
            }
        } catch (Exception e) {
            L.e(TAG, "convert error:" + e.getMessage());
        }
        return list;
    }

    /**
     * The catch branch returns a literal with the same two empty arrays, so callers get an object
     * with both keys either way.
     */
    public String defaultJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("app_white_list", new JSONArray());
            json.put("app_black_list", new JSONArray());
            return json.toString();
        } catch (JSONException e) {
            L.e(TAG, "getDefaultJson error:" + e.getMessage());
            return "{\"app_white_list\": [],\"app_black_list\": []}";
        }
    }
}
