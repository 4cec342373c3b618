/*
 * Android service that lets a client bind to one VM's engine. onBind reads vm_id from the intent,
 * sets up VmContext and wraps a new VmController in the returned binder. It also registers a
 * receiver that hands the same binder to the content provider via connectEngine whenever the
 * provider reports it was created. Every lifecycle callback is also forwarded to an optional
 * ForegroundServiceProxy, whose class name comes from the intent.
 */
package com.galtator.core;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.galtator.logger.VMOSLogger;
import com.galtator.provider.VMOSUriProvider;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.sdk.interfaces.ForegroundServiceProxy;
import com.galtator.utils.HideApiUtils;

class VmEngineService extends Service {
    private ForegroundServiceProxy foregroundProxy;
    private VMOSProviderCreatedReceiver providerReceiver;

    /**
     * The proxy is created at most once, through the no-argument constructor of the class named in
     * the intent. Later intents reuse that instance even if they name another class. A missing
     * extra or a failed load leaves the proxy null, and callers then skip forwarding.
     */
    private ForegroundServiceProxy loadProxy(Intent intent) {
        try {
            if (foregroundProxy == null && intent != null) {
                String proxyClass = intent.getStringExtra("foreground_service_proxy_class");
                if (!TextUtils.isEmpty(proxyClass)) {
                    Class<?> c = Class.forName(proxyClass);
                    foregroundProxy = (ForegroundServiceProxy) c.newInstance();
                }
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        }
        return foregroundProxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any other work in the service, so later code can reach the framework APIs
        // this utility opens up.
        HideApiUtils.bypassHiddenAPI();

        VMOSLogger.d("VMOSEngineService %s onCreate", getClass().getSimpleName());
    }

    @Override
    public IBinder onBind(Intent intent) {
        VMOSLogger.d("VMOSEngineService %s onBind", getClass().getSimpleName());
        // The intent must carry extras with vm_id; a missing extras Bundle makes getExtras return
        // null, and the getInt call then throws.
        int vmId = intent.getExtras().getInt("vm_id");

        com.galtator.core.VmContext.init(vmId);

        VmEngineBinder engineBinder = new VmEngineBinder(new VmController(vmId));
        // The provider may start after this service, so the binder is sent from the receiver
        // callback and not right away.
        providerReceiver = VMOSProviderCreatedReceiver.register(this, (context, providerIntent) -> {
            Uri uri = VMOSUriProvider.getProviderUri(VMOSAppContext.getContext());

            Bundle params = new Bundle();
            params.putInt("vm_id", vmId);
            params.putBinder("vmos_engine_binder", engineBinder);
            context.getContentResolver().call(uri, "connectEngine", null, params);
        });

        ForegroundServiceProxy proxy = loadProxy(intent);
        if (proxy != null) {
            proxy.onBind(this, intent);
        }

        return engineBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        VMOSLogger.d("VMOSEngineService %s onUnbind", getClass().getSimpleName());
        boolean onUnbind = super.onUnbind(intent);
        ForegroundServiceProxy proxy = loadProxy(intent);
        if (proxy != null) {
            proxy.onUnbind(this, intent);
        }
        return onUnbind;
    }

    @Override
    public void onRebind(Intent intent) {
        VMOSLogger.d("VMOSEngineService %s onRebind", getClass().getSimpleName());
        super.onRebind(intent);
        ForegroundServiceProxy proxy = loadProxy(intent);
        if (proxy != null) {
            proxy.onRebind(this, intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VMOSLogger.d("VMOSEngineService %s onStartCommand", getClass().getSimpleName());
        ForegroundServiceProxy proxy = loadProxy(intent);
        if (proxy != null) {
            proxy.onStartCommand(this, intent, flags, startId);
        }
        // Not sticky, so the system does not restart the service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VMOSLogger.d("VMOSEngineService %s onDestroy", getClass().getSimpleName());
        // Unregisters the receiver from onBind, so the provider no longer gets an engine binder
        // once the service is gone.
        VMOSProviderCreatedReceiver.unregister(this, providerReceiver);

        if (foregroundProxy != null) {
            foregroundProxy.onDestroy(this);
        }
    }
}
