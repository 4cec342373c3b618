package com.tencent.cdp.core.event.impl;

import com.tencent.cdp.core.event.EventProcessor;
import com.tencent.cdp.data.DbAdapter;

public class StoreDataImpl implements EventProcessor.IStoreData {
    public final DbAdapter dbAdapter = DbAdapter.getInstance();
}
