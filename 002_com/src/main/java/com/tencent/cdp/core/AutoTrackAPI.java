/*
 * Exposes an auto-tracking module through a single string-dispatched entry point. init creates the
 * helper whose autoTrackProtocol every invoke call reads; start and stop do nothing. invoke maps
 * each function name to one protocol call and casts the positional arguments to the types that
 * call expects. It returns the protocol's answer for the is...Ignored and get... queries, and null
 * for every other name. init must run, and succeed, before invoke, because invoke reads the helper
 * without a null check.
 */
package com.tencent.cdp.core;

import android.view.View;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.autotrack.core.impl.AutoTrackProtocolImpl;
import com.tencent.cdp.core.protocol.ModuleProtocol;

import java.util.List;

import org.json.JSONObject;

public class AutoTrackAPI implements ModuleProtocol {
  /**
   * Null until init succeeds; if the helper constructor throws, the exception is only logged and
   * this field stays null.
   */
  public AutoTrackContextHelper contextHelper;

  @Override public final void init(ContextManager contextManager) {
    try {
      this.contextHelper = new AutoTrackContextHelper();
    } catch (Exception e) {
      LogUtil.printStackTrace(e);
    }
  }

  @Override public final void start() {

  }

  @Override public final void stop() {

  }

  /**
   * Arguments are positional and unchecked. A missing element throws
   * ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, and neither is
   * caught here, so callers must pass exactly the types each case casts to.
   */
  @Override public final Object invoke(String funcName, Object... params) {
    // Read before the switch, so even the static trackAppPageView case throws NullPointerException
    // when init has not set contextHelper.
    AutoTrackProtocolImpl protocol = contextHelper.autoTrackProtocol;
    // A Java string switch compares with equals, so names are case-sensitive and a null funcName
    // throws NullPointerException.
    switch (funcName) {
      case "isActivityAutoTrackAppPageCloseIgnored":
        return protocol.isActivityAutoTrackAppPageCloseIgnored((Class) params[0]);
      case "resumeAutoTrackAppPageCloseActivities":
        protocol.resumeAutoTrackAppPageCloseActivities((List) params[0]);
        return null;
      case "getIgnoredAutoTrackViewTypeList":
        return protocol.getIgnoredAutoTrackViewTypeList();
      case "ignoreAutoTrackViewType":
        protocol.ignoreAutoTrackViewType((Class) params[0]);
        return null;
      case "isFragmentAutoTrackAppPageViewIgnored":
        return protocol.isFragmentAutoTrackAppPageViewIgnored((Class) params[0]);
      case "ignoreAutoTrackAppPageCloseActivity":
        protocol.ignoreAutoTrackAppPageCloseActivity((Class) params[0]);
        return null;
      case "ignoreAutoTrackAppPageCloseFragment":
        protocol.ignoreAutoTrackAppPageCloseFragment((Class) params[0]);
        return null;
      case "ignoreAutoTrackAppPageViewFragments":
        protocol.ignoreAutoTrackAppPageViewFragments((List) params[0]);
        return null;
      case "resumeAutoTrackAppPageViewActivity":
        protocol.resumeAutoTrackAppPageViewActivity((Class) params[0]);
        return null;
      case "resumeAutoTrackAppPageViewFragment":
        protocol.resumeAutoTrackAppPageViewFragment((Class) params[0]);
        return null;
      case "isActivityAutoTrackAppClickIgnored":
        return protocol.isActivityAutoTrackAppClickIgnored((Class) params[0]);
      case "ignoreAutoTrackAppPageCloseActivities":
        protocol.ignoreAutoTrackAppPageCloseActivities((List) params[0]);
        return null;
      case "resumeAutoTrackViewType":
        protocol.resumeAutoTrackViewType((Class) params[0]);
        return null;
      case "isActivityAutoTrackAppPageViewIgnored":
        return protocol.isActivityAutoTrackAppPageViewIgnored((Class) params[0]);
      case "resumeAutoTrackAppClickActivities":
        protocol.resumeAutoTrackAppClickActivities((List) params[0]);
        return null;
      case "ignoreAutoTrackAppClickActivities":
        protocol.ignoreAutoTrackAppClickActivities((List) params[0]);
        return null;
      case "resumeAutoTrackView":
        protocol.resumeAutoTrackView((View) params[0]);
        return null;
      case "resumeAutoTrackAppPageCloseActivity":
        protocol.resumeAutoTrackAppPageCloseActivity((Class) params[0]);
        return null;
      case "resumeAutoTrackAppPageCloseFragment":
        protocol.resumeAutoTrackAppPageCloseFragment((Class) params[0]);
        return null;
      case "trackAppPageView":
        // Called statically with a page name string and a JSONObject; this case does not use the
        // protocol instance read above.
        AutoTrackProtocolImpl.trackAppPageView((String) params[0], (JSONObject) params[1]);
        return null;
      case "resumeAutoTrackAppPageViewFragments":
        protocol.resumeAutoTrackAppPageViewFragments((List) params[0]);
        return null;
      case "resumeAutoTrackAppPageCloseFragments":
        protocol.resumeAutoTrackAppPageCloseFragments((List) params[0]);
        return null;
      case "resumeAutoTrackAppPageViewActivities":
        protocol.resumeAutoTrackAppPageViewActivities((List) params[0]);
        return null;
      case "ignoreAutoTrackAppClickActivity":
        protocol.ignoreAutoTrackAppClickActivity((Class) params[0]);
        return null;
      case "ignoreAutoTrackView":
        protocol.ignoreAutoTrackView((View) params[0]);
        return null;
      case "setViewProperties":
        protocol.setViewProperties((View) params[0], (JSONObject) params[1]);
        return null;
      case "setViewID":
        // A first argument that is not a View is ignored silently and the call still returns null;
        // when it is a View, params[1] must be a String.
        if (params[0] instanceof View) {
          protocol.setViewID((View) params[0], (String) params[1]);
        }
        return null;
      case "resumeAutoTrackAppClickActivity":
        protocol.resumeAutoTrackAppClickActivity((Class) params[0]);
        return null;
      case "ignoreAutoTrackAppPageCloseFragments":
        LogUtil.i("moss", "ignoreAutoTrackAppPageCloseFragments step5");
        protocol.ignoreAutoTrackAppPageCloseFragments((List) params[0]);
        return null;
      case "ignoreAutoTrackAppPageViewActivities":
        protocol.ignoreAutoTrackAppPageViewActivities((List) params[0]);
        return null;
      case "ignoreAutoTrackAppPageViewActivity":
        protocol.ignoreAutoTrackAppPageViewActivity((Class) params[0]);
        return null;
      case "ignoreAutoTrackAppPageViewFragment":
        protocol.ignoreAutoTrackAppPageViewFragment((Class) params[0]);
        return null;
      case "isFragmentAutoTrackAppPageCloseIgnored":
        return protocol.isFragmentAutoTrackAppPageCloseIgnored((Class) params[0]);
      // Unknown names are not an error: they do nothing and return null, the same value the action
      // cases return, so a misspelled name looks like success to the caller.
      default:
        return null;
    }
  }
}
