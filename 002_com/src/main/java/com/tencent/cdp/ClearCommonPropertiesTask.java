/*
 * Queued task that overwrites the stored common properties with an empty JSONObject, discarding
 * every key at once.
 */
package com.tencent.cdp;

import com.tencent.cdp.data.persistent.PersistentLoader;

import org.json.JSONObject;

class ClearCommonPropertiesTask implements Runnable {
    @Override
    public final void run() {
        PersistentLoader.instance.superProperties.commit(new JSONObject());
    }

    public ClearCommonPropertiesTask() {
    }
}
