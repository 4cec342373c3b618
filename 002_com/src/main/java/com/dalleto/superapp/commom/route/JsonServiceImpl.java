/*
 * Serialization service that ARouter looks up to turn objects passed with withObject into JSON and
 * back; every call goes straight to GsonUtils, and init needs no setup.
 */
package com.dalleto.superapp.commom.route;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

/**
 * Same path as RoutePath.COMMON_JSON_SERVICE.
 */
@Route(path = "/common/JsonService")
public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {
        //nothing
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // The Type overload lets callers parse generic types such as a List of beans, which a
        // Class object cannot express.
        return GsonUtils.fromJson(input, clazz);
    }
}
