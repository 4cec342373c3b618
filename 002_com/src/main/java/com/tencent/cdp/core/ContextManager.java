package com.tencent.cdp.core;

import android.content.Context;

import com.tencent.cdp.AnalyticsMessages;
import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.event.TrackEventProcessor;
import com.tencent.cdp.core.mediator.ModuleManager;
import com.tencent.cdp.data.DbAdapter;
import com.tencent.cdp.plugin.encrypt.CdpStoreManager;
import com.tencent.cdp.plugin.property.PropertyPluginManager;
import com.tencent.cdp.util.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The context manager is used for sharing the resources.
 */
public class ContextManager {
  public Context context;
  public QDAnalyticsSDK sdk;
  public PropertyPluginManager propertyPluginManager;
  public TrackEventProcessor eventProcessor;
  public AnalyticsMessages messages;

  public final Context getContext() {
    return context;
  }

  public SimpleDateFormat dateFormat;
  public String today = null;

  /**
   * The date is read again on every call, so after midnight events are compared with the new day.
   * Both sides are compared as strings, so getTodayDate must use the same yyyy-MM-dd form. If
   * formatting fails the event counts as today.
   */
  public final boolean isToday(long createdAt) {
    today = DeviceUtils.getTodayDate(context);
    try {
      if (dateFormat == null) {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      }
      String eventDate = dateFormat.format(createdAt);
      return today.equals(eventDate);
    } catch (Exception e) {
      LogUtil.printStackTrace(e);
    }
    return true;
  }

  /**
   * Any exception is logged and the remaining fields stay null. ModuleManager is initialised last,
   * so modules receive a manager whose other fields are already assigned.
   */
  public ContextManager(Context context, QDAnalyticsSDK sdk) {
    try {
      this.context = context;
      this.sdk = sdk;
      
      DbAdapter.init(this);
      messages = AnalyticsMessages.getInstance(context, sdk);
      eventProcessor = new TrackEventProcessor(this);
      propertyPluginManager = new PropertyPluginManager(sdk, this);

      CdpStoreManager.getInstance().init(context);

      ModuleManager.getInstance().init(this);
    } catch (Exception e) {
      LogUtil.printStackTrace(e);
    }
  }
}
