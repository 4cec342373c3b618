/*
 * Base for event processors that bundles assembly, storage and sending helpers built from one
 * ContextManager, and stores events for subclasses. storeEvent serializes an event and frees space
 * when the database file has reached the SDK's cache limit. It then inserts the row through the
 * content resolver and reports the resulting row count.
 */
package com.tencent.cdp.core.event;

import android.content.ContentValues;
import android.database.Cursor;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.QDAnalyticsSDK;
import com.tencent.cdp.core.ContextManager;
import com.tencent.cdp.core.event.impl.AssembleDataImpl;
import com.tencent.cdp.core.event.impl.SendDataImpl;
import com.tencent.cdp.core.event.impl.StoreDataImpl;
import com.tencent.cdp.data.DbAdapter;

import org.json.JSONObject;

public abstract class EventProcessor {
  public final AssembleDataImpl assembleData;
  public final StoreDataImpl storeData;
  public final SendDataImpl sendData;

  public EventProcessor(ContextManager contextManager) {
    assembleData = new AssembleDataImpl(contextManager);
    storeData = new StoreDataImpl();
    sendData = new SendDataImpl(contextManager);
  }

  public interface ISendData {

  }

  public interface IAssembleData {

  }

  public interface IStoreData {

  }

  /**
   * Stores the event in the database. Returns the number of cached events, -1 on failure,
   * or -2 when the cache is full and old events could not be removed.
   */
  public final int storeEvent(TrackEvent event) {
    // A null event skips everything and returns 0, which callers can't tell apart from an empty
    // table.
    int result = 0;
    if (event != null) {
      DbAdapter dbAdapter = storeData.dbAdapter;
      JSONObject eventJson = event.toJson();
      result = -1;
      Cursor cursor = null;
      try {
        boolean isFull = false;
        // If there is no database file yet, the cache counts as not full.
        if (dbAdapter.databaseFile.exists()) {
          long length = dbAdapter.databaseFile.length();
          long maxCacheSize;
          try {
            maxCacheSize = QDAnalyticsSDK.getInstance().getMaxCacheSize();
          } catch (Exception e) {
            LogUtil.printStackTrace(e);
            // Fallback limit used only when the SDK limit can't be read; with it, a 40000000-byte
            // file counts as full.
            maxCacheSize = 33554432L;
          }
          isFull = length >= maxCacheSize;
        }
        boolean canInsert = true;
        if (isFull) {
          LogUtil.i("Cdp.DbAdapter",
              "There is not enough space left on the device to store events, so will delete some old events");
          // Up to 100 oldest events are requested and cleanup is keyed by the first entry. A null
          // list, or a cleanup returning zero or less, gives -2 and skips the insert.
          String[] oldEvents = dbAdapter.getOldEvents(100);
          if (oldEvents == null) {
            result = -2;
            canInsert = false;
          } else {
            result = dbAdapter.cleanupEvents(oldEvents[0]);
            if (result <= 0) {
              result = -2;
              canInsert = false;
            }
          }
        }
        if (canInsert) {
          // Resets the cleanup result so that only a successful query count is returned. A null
          // cursor or any exception, including one caused by a null eventJson from a failed
          // toJson, leaves -1.
          result = -1;
          ContentValues values = new ContentValues();
          // Stores the JSON text followed by a tab and the Java hashCode of that same text, so a
          // reader can split on the tab and check the payload.
          values.put("data", eventJson.toString() + "\t" + eventJson.toString().hashCode());
          values.put("created_at", System.currentTimeMillis());
          dbAdapter.contentResolver.insert(dbAdapter.params.eventsUri, values);
          // Queries every row without a selection only to count them, so the result is the total
          // number of cached events after insertion.
          cursor = dbAdapter.contentResolver.query(dbAdapter.params.eventsUri, null, null, null, null);
          if (cursor != null) {
            result = cursor.getCount();
          }
        }
      } catch (Exception e) {
        LogUtil.printStackTrace(e);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
      if (result < 0) {
        LogUtil.i("Cdp.StoreDataImpl", "Failed to enqueue the event: " + event.toJson());
      }
    }
    return result;
  }
}
