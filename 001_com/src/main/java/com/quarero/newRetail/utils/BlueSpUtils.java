/*
 * Stores car-info values in the preference file named "jac_carInfo". put and get go through
 * SPUtils with the application instance, while remove and clear go through SPUtil with the same
 * file name.
 */
package com.quarero.newRetail.utils;

import com.quarero.app.common.utils.SPUtils;
import com.quarero.newRetail.application.TimaApplication;

public class BlueSpUtils {

    /**
     * 保存数据
     */
    public static void put( String key, Object object) {
        SPUtils.put(TimaApplication.getInstance(), "jac_carInfo", key, object);
    }

    /**
     * * 获取保存的数据
     */
    public static  Object get(String key, Object defaultObject) {
        return SPUtils.get(TimaApplication.getInstance(), "jac_carInfo", key, defaultObject);
    }

    /**
     * * 移除某个key值已经对应的值
     */
    public static void remove( String key, Object defaultObject) {
        SPUtil.remove(key, "jac_carInfo");
    }


    //清空所有数据
    public static void clear() {
        SPUtil.clear("jac_carInfo");

    }
}
