package com.tencent.cdp.data.persistent;

import android.content.Context;

import com.tencent.cdp.autotrack.AutoTrackEventType;
import com.tencent.cdp.plugin.encrypt.CdpStoreManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * The SDK's persistent properties: common properties and those of each auto-track type.
 */
public class PersistentLoader {

    public static volatile PersistentLoader instance;

    public final PersistentSuperProperties superProperties;

    private final Map<AutoTrackEventType, PersistentAutoTrackEventProperties> autoTrackEventProperties =
            new EnumMap<>(AutoTrackEventType.class);

    public PersistentLoader(Context context) {
        CdpStoreManager.getInstance().init(context);
        superProperties = new PersistentSuperProperties();
    }

    public synchronized PersistentAutoTrackEventProperties getAutoTrackEventProperties(AutoTrackEventType type) {
        PersistentAutoTrackEventProperties properties = autoTrackEventProperties.get(type);
        if (properties == null) {
            properties = new PersistentAutoTrackEventProperties(type);
            autoTrackEventProperties.put(type, properties);
        }
        return properties;
    }
}
