/*
 * Builds a test screen whose buttons each issue one command to the engine controller singleton or
 * the ROM client singleton, then report the click to the autotrack helper. Both singletons are
 * initialised with this activity in onCreate before their buttons are wired, so no handler can run
 * ahead of them. One engine message listener is created here and shared by the register and
 * unregister buttons. It is also kept in a field so onDestroy can unregister it. Every engine call
 * passes 1 as its first argument, the same value used when unregistering.
 */
package com.galtator.exsocket.sample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.EngineClient.OnEngineMessageListener;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.rom.RomClient;
import com.galtator.exsocket.sample.engine.SampleEngineController;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.exsocket.utils.DebugLog;
import com.galtator.sdk.R;

import java.util.List;

public class ExMain extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must define every view id looked up below, because findViewById returns null
        // for a missing id and the setOnClickListener call that follows would then throw.
        setContentView(R.layout.engine_rom_ex);

        // This runs before any click handler is set, since the handlers below only fetch this same
        // instance and call it.
        SampleEngineController.getInstance().init(this);

        findViewById(R.id.engin_start).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Passes the service class to start. Nothing here makes the other engine buttons
                // wait for this one, so they can be pressed in any order.
                SampleEngineController.getInstance().startEngine(ExEngineService.class);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_unsol_none).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The unsolicited-none and unsolicited-ack buttons send the same argument and
                // differ only in which controller method they call.
                SampleEngineController.getInstance().sendUnsolicitedNone(1);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_unsol_ack).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().sendUnsolicitedAck(1);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.engin_read_pkg_list).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().readPackageList(1,1,-1);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Created once per onCreate. The register handler, the unregister handler and onDestroy
        // all use this one object, so the reference that is registered is the one that gets
        // removed.
        OnEngineMessageListener listener = new OnEngineMessageListener(){
            @Override
            public void onMessage(int operatePosition, int result, int size, List datas) {
                // Logs the current thread name, which shows which thread delivers engine messages
                // to this listener.
                DebugLog.d("exvmoseng","OnEngineMessageListener captures the result----exmain-------."+Thread.currentThread().getName());
            }

            @Override
            public void onResult(ResultParcel what) {

            }
        };
        // Stored so onDestroy can reach the listener, which is otherwise only a local captured by
        // the click handlers.
        mEngineListener = listener;

        findViewById(R.id.engin_register_listener).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Each press passes the same listener object again, and how repeated registration
                // is handled is left to the controller.
                SampleEngineController.getInstance().registerListener(1, listener);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_unregister_listener).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().unregisterListener(1, listener);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_xpand_bar).setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    SampleEngineController.getInstance().expandBar(1);
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });

        findViewById(R.id.engin_install).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().installApk(1, "/data/local/tmp/yyb.apk",null,-1);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_query_type).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The three query buttons differ only in the second argument, which is 100, 200 or
                // 300 depending on the button.
                SampleEngineController.getInstance().queryAppList(1, 100);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_query_media).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().queryAppList(1, 200);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_query_apk).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().queryAppList(1, 300);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_query_like).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().queryLike(1, "chane");
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_set_prop).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().setProperty(1,1,"pertistent.system.ex=true",0);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_scan).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().scanFile(1,"file_path");
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.engin_uninstall).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SampleEngineController.getInstance().uninstallApp(1,"com.galtator.teset",-1);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Initialised with this activity before the ROM buttons are wired, in the same way as the
        // engine controller above.
        RomClient.getInstance().init(this);
        findViewById(R.id.rom_start).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Starts the sample ROM service by class, and the ROM buttons below call the same
                // RomClient instance.
                RomClient.getInstance().startRomService(SampleRomService.class);
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.rom_ack).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                RomClient.getInstance().sendAck();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.rom_install_start).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Sends the fixed state string "start", and no other install state is sent from
                // this screen.
                RomClient.getInstance().sendInstallState("start");
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.rom_heart).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                RomClient.getInstance().sendHeartbeat();;
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.rom_transfer).setOnClickListener(new View.OnClickListener(){

            @Override public void onClick(View v) {
                RomClient.getInstance().startTransfer();;
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.rom_settings).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                RomClient.getInstance().openSettings();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    private OnEngineMessageListener mEngineListener;

    @Override
    protected void onDestroy() {
        // mEngineListener is null only if onCreate stopped before assigning it, so this check
        // avoids passing null to the controller.
        if (mEngineListener != null) {
            // Uses the same first argument, 1, as the register button, and it runs even if the
            // listener was never registered through that button.
            SampleEngineController.getInstance().unregisterListener(1, mEngineListener);
        }
        super.onDestroy();
    }

    public final static String ROM_TAG = "EXVMOSROM";
}
