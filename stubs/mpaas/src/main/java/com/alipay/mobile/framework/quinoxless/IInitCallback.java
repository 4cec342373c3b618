// Stand-in for mPaaS framework: told when the framework has started.
package com.alipay.mobile.framework.quinoxless;

public interface IInitCallback {
    void onPostInit();
}
