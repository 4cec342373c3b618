/*
 * Keeps, per vehicle and signed-in user, which quick functions are shown and in what order. A
 * fixed default profile is built once when the class loads. assembleFunctionsToDisplay copies
 * display flags and orders onto QuickFunctionBean lists by matching names, taking them from the
 * stored profile or from the default. setFunctionDisplayOrNot, changeFunctionDisplayOrder and
 * resetFunctionDisplayToDefault edit the live list held by VehicleControlUseCase and push it back
 * with setValue. The first two then save it through cacheLocalProfileItems, and the reset clears
 * the saved entry.
 */
package com.dalleto.superapp.vehicle.all;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.dalleto.superapp.commom.constant.Config;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.storage.SPUtil;
import com.dalleto.superapp.vehicle.function.data.QuickFunctionBean;
import com.dalleto.superapp.vehicle.home.VehicleControlUseCase;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance pairs a vin with its item list. The static methods work on the shared default
 * instance, on stored JSON, or on the live function list.
 */
public class FunctionDisplayProfile {
    private static final String TAG = "FunctionDisplayProfile";
    private static final String KEY_SP_PREFIX = "DisplayProfile#";

    public static final boolean ENABLED = true;

    public String vin;
    /**
     * Items are matched to functions only by name. When two entries share a name, the first one
     * found wins.
     */
    public List<Item> items;

    @Override
    public String toString() {
        return "FunctionProfile{" +
                "vin='" + vin + '\'' +
                ", items=" + GsonUtils.toJson(items) +
                '}';
    }

    public FunctionDisplayProfile(String vin, List<QuickFunctionBean> supportedFunctionList) {
        this.vin = vin;
    }

    public FunctionDisplayProfile() {}

    /**
     * Names from QuickFunctionBean.getName() are compared against these strings with
     * TextUtils.equals, so they must match exactly.
     */
    public static final String FUNC_DOOR_OPEN = "车门开锁";
    public static final String FUNC_DOOR_CLOSE = "车门闭锁";
    public static final String FUNC_FLASH_HONK = "闪灯鸣笛";
    public static final String FUNC_WINDOW_CLOSE = "车窗全关";
    public static final String FUNC_WINDOW_BREATH = "车窗透气";
    public static final String FUNC_WINDOW_OPEN = "车窗全开";
    public static final String FUNC_SKYLIGHT_CLOSE = "天窗全关";
    public static final String FUNC_SKYLIGHT_OPEN = "天窗全开";
    public static final String FUNC_TAILGATE_OPEN = "尾门开锁";
    public static final String FUNC_REMOTE_START = "远程启动";
    public static final String FUNC_REMOTE_SHUT_DOWN = "远程熄火";
    public static final String FUNC_ELECTRIC_FENCE = "电子围栏";
    public static final String FUNC_SEAT = "座椅";
    public static final String FUNC_EASY_CONNECT = "车机互联";
    public static final String FUNC_VEHICLE_CONDITION = "车况信息";
    public static final String FUNC_SEND_TO_CAR = "发送到车";
    public static final String FUNC_VEHICLE_MANAGE = "车辆管理";
    public static final String FUNC_AIR_CONDITIONER = "空调";
    public static final String FUNC_DRIVING_REPORT = "行车报告";
    public static final String FUNC_WINDOW_GRID = "四格车窗";

    /**
     * Marks a function that has no position. It is set on hidden functions and skipped when the
     * next free order is computed.
     */
    public static final int INVALID_ORDER = 99999;

    ////////    ↓ Inner Classes ↓   ////////////////////
    public static class Item {
        public String name;
        /**
         * A value from the two-argument constructor. It stays INVALID_ORDER unless the
         * three-argument constructor sets it.
         */
        public int customOrder = INVALID_ORDER;

        public boolean display;

        public Item(String name, boolean display) {
            this.name = name;
            this.display = display;
        }

        public Item(String name, boolean display, int customOrder) {
            this(name, display);
            this.customOrder = customOrder;
        }

        @Override
        public String toString() {
            return "FunctionConfig{" +
                    "name='" + name + '\'' +
                    ", customOrder=" + customOrder +
                    ", display=" + display +
                    '}';
        }
    }

    ////////    --> ↓ Public Methods ↓   ////////////////////
    public static void cacheLocalProfileItems(String vin, List<QuickFunctionBean> assembledFunctions) {
        // An empty vin cannot form a per-vehicle key, so nothing is saved.
        if (TextUtils.isEmpty(vin)) {
            LogUtil.d(TAG, "cacheLocalProfileItems#vin is empty");
            return;
        }

        LogUtil.d(TAG, "cacheLocalProfileItems start >> vin = " + vin);

        // Items are copied on the calling thread before the background task runs. The saved state
        // is then fixed at call time, even if the live beans change later.
        List<Item> snapshot = new ArrayList<>();
        assembledFunctions.forEach(f -> snapshot.add(new Item(f.getName(), f.isNeedDisplay(), f.getDisplayOrder())));
        ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                List<Item> newItems = new ArrayList<>();
                // The task copies the default items instead of editing them in place, so the
                // shared default profile is never changed. Only names listed in the default
                // profile get saved. Functions that are not in it are dropped.
                sDefaultProfile.items.forEach(item -> newItems.add(new Item(item.name, item.display, item.customOrder)));

                // 1,初始都置为false
                newItems.forEach(item -> {
                    item.display = false;
                    // Default entries with no matching function are saved as hidden with no order,
                    // not with their default values.
                    item.customOrder = INVALID_ORDER;
                });

                // 2,取布尔函数的值覆盖
                for (int i = 0; i < newItems.size(); i++) {
                    Item item = newItems.get(i);

                    for (int i1 = 0; i1 < snapshot.size(); i1++) {
                        Item f = snapshot.get(i1);
                        if (TextUtils.equals(f.name, item.name)) {
                            item.display = f.display;
                            item.customOrder = f.customOrder;
                            break;
                        }
                    }
                }

                String cachedString = GsonUtils.toJson(newItems, new TypeToken<List<Item>>(){}.getType());
                // The key joins the prefix, vin and user id with no separator. For example, vin
                // "V1" and user id "42" give "DisplayProfile#V142". Profiles are therefore kept
                // apart per user as well as per vehicle.
                String key = KEY_SP_PREFIX + vin + Config.userId;

                boolean result = SPUtil.cacheString(key, cachedString);
                LogUtil.d(TAG, "FuncProfile#cacheLocalProfileItems#spKey = " + key + ", saveResult = "
                        + result + ", cachedString = " + cachedString);

                // A write that returns false still reaches onSuccess, carrying this text. onFail
                // only runs when the task throws.
                return result ? cachedString : "Save Failed!";
            }

            @Override
            public void onSuccess(String result) {
                LogUtil.d(TAG, "onSuccess#Cache profileItems to local,result =" + result + ",vin =" + vin);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                LogUtil.d(TAG, "onFail#Cache profileItems to local,vin =" + vin);
            }
        });
    }

    /**
     * Returns null for an empty vin. Otherwise returns whatever GsonUtils parses from the stored
     * string, with "" when nothing is stored.
     */
    public static List<Item> fetchLocalProfileItems(String vin) {
        if (TextUtils.isEmpty(vin)) {
            LogUtil.d(TAG, "fetchLocalProfileItems#vin is empty");
            return null;
        }

        String key = KEY_SP_PREFIX + vin + Config.userId;
        String itemJsonString = SPUtil.loadString(key, "");

        LogUtil.d(TAG, "fetchLocalProfileItems#spKey = " + key + ", itemJsonString=" + itemJsonString);

        // The type token keeps the generic element type, so Gson builds Item objects rather than
        // maps.
        return GsonUtils.fromJson(itemJsonString, new TypeToken<List<Item>>(){}.getType());
    }

    public static void assembleFunctionsToDisplay(String vin, boolean resetDefault, List<QuickFunctionBean> originalFunctions) {
        LogUtil.d(TAG, "assembleFunctionsToDisplay# resetDefault = " + resetDefault + ", vin = " + vin);
        {
            Log.d(TAG, "Before assembleFunctions>>> "
                    + GsonUtils.toJson(originalFunctions, new TypeToken<List<QuickFunctionBean>>(){}.getType()));

        }
        // Nothing is changed for a null or empty list.
        if (CollectionUtils.isEmpty(originalFunctions)) {
            LogUtil.d(TAG, "filterFunctionsToDisplay#original supportedFunctions is empty");
            return;
        }

        List<Item> cachedItems;
        if (resetDefault) {
            // With resetDefault, the stored profile is ignored. The default list is only read
            // here, never changed.
            cachedItems = sDefaultProfile.items;
            {
                Log.d(TAG, "In assembleFunctions>>> cachedItems="
                        + GsonUtils.toJson(cachedItems, new TypeToken<List<Item>>() {}.getType()));
            }
        } else {
            cachedItems = fetchLocalProfileItems(vin);
            // A missing, cleared or unparseable profile comes back null or empty, so the defaults
            // are used instead.
            if (CollectionUtils.isEmpty(cachedItems)) {
                LogUtil.d(TAG, "cachedItems is empty");
                cachedItems = sDefaultProfile.items;
            }
        }
        LogUtil.d(TAG, cachedItems);

        // For each function, the first item with the same name sets both its flag and its order.
        // Functions with no match keep their current values.
        for (int i = 0; i < originalFunctions.size(); i++) {
            QuickFunctionBean f = originalFunctions.get(i);

            for (int i1 = 0; i1 < cachedItems.size(); i1++) {
                Item item = cachedItems.get(i1);

                if (TextUtils.equals(f.getName(), item.name)) {
                    f.setNeedDisplay(item.display);
                    f.setDisplayOrder(item.customOrder);

                    LogUtil.d(TAG, "assembleFunctionsToDisplay#Updated name=" + f.getName()
                            + ", " + " needDisplay=" + f.isNeedDisplay() + ", displayOrder=" + f.getDisplayOrder());
                    break;
                }
            }
        }

        {
            Log.d(TAG, "After assembleFunctions>>> "
                    + GsonUtils.toJson(originalFunctions, new TypeToken<List<QuickFunctionBean>>(){}.getType()));
        }
    }

    public static void resetFunctionDisplayToDefault(String vin) {
        LogUtil.d(TAG, "resetFunctionDisplayToDefault");
        if (!TextUtils.isEmpty(vin)) {
            // The live list is edited in place and then set again so observers are notified. If
            // the list is empty, the assemble call returns early, but setValue still runs.
            List<QuickFunctionBean> assembledFunctions = VehicleControlUseCase.getInstance().assembledFunctionList.getValue();
            assembleFunctionsToDisplay(vin, true, assembledFunctions);
            VehicleControlUseCase.getInstance().assembledFunctionList.setValue(assembledFunctions);

            String key = KEY_SP_PREFIX + vin + Config.userId;
            // Writing "" makes fetchLocalProfileItems find nothing, so the next assemble without
            // reset also falls back to the defaults.
            boolean result = SPUtil.cacheString(key, "");
            LogUtil.d(TAG, "resetFunctionDisplayToDefault# clear local profile result=" + result + ", key=" + key);
        }
    }

    /**
     * Only the first function with the given name changes. An unknown name leaves the list
     * untouched and does not save.
     */
    public static void setFunctionDisplayOrNot(String vin, boolean display, String functionName) {
        List<QuickFunctionBean> assembledFunctions =
                VehicleControlUseCase.getInstance().assembledFunctionList.getValue();
        if (CollectionUtils.isEmpty(assembledFunctions)) {
            return;
        }

        assembledFunctions.stream()
                .filter(f -> TextUtils.equals(functionName, f.getName()))
                .findFirst().ifPresent(f -> {
                    LogUtil.d(TAG, "setFunctionNoDisplay success, function name: " + functionName);

                    f.setNeedDisplay(display);
                    // Example: if the other shown functions have orders 0, 1 and 4, this function
                    // gets order 5. If no other function is shown, it gets -1 + 1 = 0. Orders
                    // equal to INVALID_ORDER are left out of the maximum.
                    if (display) {
                        // The new order is one above the highest order among the other shown
                        // functions, which places it after the others.
                        f.setDisplayOrder(assembledFunctions.stream()
                                .filter(other -> other != f && other.isNeedDisplay())
                                .mapToInt(QuickFunctionBean::getDisplayOrder)
                                .filter(order -> order != INVALID_ORDER)
                                .max().orElse(-1) + 1);
                    } else {
                        f.setDisplayOrder(INVALID_ORDER);  // 收回的置为初始值
                    }
                    LogUtil.d(TAG, "setFunctionDisplayOrNot#SetAssembledFunctionList3");
                    VehicleControlUseCase.getInstance().assembledFunctionList.setValue(assembledFunctions);
                    if (!TextUtils.isEmpty(vin)) {
                        // The save copies the list on this thread, so later edits to the live list
                        // are not included.
                        cacheLocalProfileItems(vin, assembledFunctions);
                    }
                });
    }

    /**
     * Each function named in newOrder takes its index there as its order. For example, the third
     * entry gets order 2. Functions missing from newOrder keep their old order, which may clash
     * with the new indices.
     */
    public static void changeFunctionDisplayOrder(String vin, List<QuickFunctionBean> newOrder) {
        List<QuickFunctionBean> assembledFunctions =
                VehicleControlUseCase.getInstance().assembledFunctionList.getValue();
        if (CollectionUtils.isEmpty(assembledFunctions)) {
            return;
        }

        // Names in newOrder that are not in the live list are skipped. The list is still set again
        // and saved afterwards.
        for (int i = 0; i < newOrder.size(); i++) {
            QuickFunctionBean function = newOrder.get(i);
            int finalI = i;

            assembledFunctions.stream()
                    .filter(f -> TextUtils.equals(function.getName(), f.getName()))
                    .findFirst().ifPresent(f -> {
                        LogUtil.d(TAG, "changeFunctionDisplayOrder success, function name: " + function.getName());
                        f.setDisplayOrder(finalI);
                        LogUtil.d(TAG, "changeFunctionDisplayOrder#SetAssembledFunctionList3");
                    });
        }
        VehicleControlUseCase.getInstance().assembledFunctionList.setValue(assembledFunctions);  // 必须 setValue 才会通知改变

        if (!TextUtils.isEmpty(vin)) {
            cacheLocalProfileItems(vin, assembledFunctions);
        }
    }

    /**
     * Shown functions get orders 0 through 11, and the rest have no order. Position in the list
     * does not matter for display, only customOrder does. The list order does fix the order of
     * entries in the saved JSON.
     */
    private static void initDefaultProfile() {
        List<Item> defaultItems = new ArrayList<>();
        defaultItems.add(new Item(FUNC_DOOR_OPEN, true, 0));
        defaultItems.add(new Item(FUNC_DOOR_CLOSE, true, 1));
        defaultItems.add(new Item(FUNC_WINDOW_CLOSE, true, 4));
        defaultItems.add(new Item(FUNC_WINDOW_BREATH, false));
        defaultItems.add(new Item(FUNC_WINDOW_OPEN, true, 5));
        defaultItems.add(new Item(FUNC_SKYLIGHT_OPEN, true, 7));
        defaultItems.add(new Item(FUNC_SKYLIGHT_CLOSE, true, 6));
        defaultItems.add(new Item(FUNC_TAILGATE_OPEN, true, 3));
        defaultItems.add(new Item(FUNC_FLASH_HONK, true, 2));
        defaultItems.add(new Item(FUNC_REMOTE_START, false));
        defaultItems.add(new Item(FUNC_REMOTE_SHUT_DOWN, false));
        defaultItems.add(new Item(FUNC_SEND_TO_CAR, true, 9));
        defaultItems.add(new Item(FUNC_VEHICLE_MANAGE, true, 8));
        defaultItems.add(new Item(FUNC_VEHICLE_CONDITION, false));
        defaultItems.add(new Item(FUNC_EASY_CONNECT, false));
        defaultItems.add(new Item(FUNC_DRIVING_REPORT, false));
        defaultItems.add(new Item(FUNC_WINDOW_GRID, true, 10));
        defaultItems.add(new Item(FUNC_AIR_CONDITIONER, true, 11));
        defaultItems.add(new Item(FUNC_SEAT, false));
        defaultItems.add(new Item(FUNC_ELECTRIC_FENCE, false));

        // A new instance is built each time this runs, and sDefaultProfile is pointed at it.
        sDefaultProfile = new FunctionDisplayProfile();
        sDefaultProfile.items = defaultItems;
    }

    /**
     * The field has no initializer, so the static block below is what sets it. Adding an
     * initializer here would run before that block and be overwritten by it.
     */
    public static FunctionDisplayProfile sDefaultProfile;

    static {
        // 启动时将此配置初始化完成
        initDefaultProfile();
    }
}
