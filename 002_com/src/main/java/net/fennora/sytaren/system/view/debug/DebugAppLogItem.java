/*
 * Builds a debug panel row that gathers diagnostics and hands them out through OnActionListener.
 * The constructor inflates the layout, binds the four buttons and the checkbox, and wires their
 * handlers. The host sets the listener, which receives the checkbox state, the panic-log request
 * and any log file to share. Two dialogs may be open at once; each is held in a field that its own
 * dismiss listener clears and that onDetachedFromWindow dismisses. The checkbox listener is kept
 * in a field so setChecked can detach it while changing the state from code.
 */
package net.fennora.sytaren.system.view.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.File;
import java.util.Set;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.bridge.VMBridge;
import net.fennora.sytaren.common.base.MediaProjectService;
import net.fennora.sytaren.common.base.mirror.MirrorLoadingUtils;
import net.fennora.sytaren.common.view.OnSingleClickListener;
import net.fennora.sytaren.music.MusicPlayerStatusManager;
import net.fennora.sytaren.sdk_communication.PXCService;
import net.fennora.sytaren.speech.iflytek.IFlytekUnZipUtil;
import net.fennora.sytaren.system.R;
import net.fennora.sytaren.system.dialogs.EcShareLogDialog;
import net.fennora.sytaren.system.dialogs.EcSimpleDebugDialog;
import net.fennora.sytaren.utils.FileStorageManager;
import net.fennora.sytaren.utils.L;

public class DebugAppLogItem extends ConstraintLayout {
    private static final String TAG = "DebugAppLogItem";
    private final MaterialButton btnDumpSys;
    private final MaterialButton btnPanicLog;
    private final MaterialButton btnShareLog;
    private final MaterialButton vShareIflytekLog;
    private final MaterialCheckBox vCheckBox;
    /**
     * Set only while the dump dialog is showing; its dismiss listener clears it.
     */
    private EcSimpleDebugDialog simpleDebugDialog;
    /**
     * Set only while the share dialog is showing; cleared the same way.
     */
    private EcShareLogDialog dialog;

    public DebugAppLogItem(@NonNull Context context) {
        this(context, null);
    }

    public DebugAppLogItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DebugAppLogItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.debug_share_log_item, this);
        btnDumpSys = findViewById(R.id.btn_dump_sys);
        vShareIflytekLog = findViewById(R.id.btn_share_iflytek_log);
        btnPanicLog = findViewById(R.id.btn_view_panic_log);
        btnShareLog = findViewById(R.id.btn_share_log);
        vCheckBox = findViewById(R.id.v_checked);
        initListener();
    }

    /**
     * Closes any dialog still showing when the row leaves the window, so neither dialog stays up
     * after the view is gone.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (simpleDebugDialog != null) {
            simpleDebugDialog.dismiss();
        }
    }

    private void initListener() {
        vCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
        btnPanicLog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mActionListener != null) {
                    mActionListener.openPanicLog();
                }
            }
        });
        btnShareLog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both entries are written before the dialog opens, so they come before any file
                // the user then picks.
                L.e(TAG, "share log", true);
                VMBridge.getImpl().writeLog(TAG + " share log, [FLUSH LOG]", true);
                dialog = new EcShareLogDialog(getContext(), DebugAppLogItem.this);
                dialog.setCanceledOnTouchOutside(true);
                // When a file is picked, the dialog is dismissed before the file is handed on;
                // with no host listener the file goes nowhere.
                dialog.setListener(file -> {
                    dialog.dismiss();
                    if (mActionListener != null) {
                        mActionListener.shareLog(file);
                    }
                });
                // The lambda parameter shadows the field, so the field is reached through
                // DebugAppLogItem.this; clearing it keeps onDetachedFromWindow from dismissing a
                // dialog that is already closed.
                dialog.setOnDismissListener(dialog -> DebugAppLogItem.this.dialog = null);
                dialog.show();
            }
        });
        vShareIflytekLog.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The loading indicator is shown before work starts, the zip runs through
                // runOnSubThread, and the zip callback goes through runOnMainThread to hide the
                // indicator and forward the archive.
                MirrorLoadingUtils.show(getContext());
                CBThreadPoolExecutor.runOnSubThread(() -> {
                    // Archives the active directory as Active.zip; the listener is checked only
                    // after zipping, so whichever listener is set at that moment receives the
                    // file.
                    FileStorageManager.zipDir(IFlytekUnZipUtil.getActiveDir(), "Active.zip", file -> CBThreadPoolExecutor.runOnMainThread(() -> {
                        MirrorLoadingUtils.dismiss();
                        if (mActionListener != null) {
                            mActionListener.shareLog(file);
                        }
                    }));
                });
            }
        });
        btnDumpSys.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Builds one text report: the three service dumps on separate lines, then a thread
                // count and one line per live thread, each as Thread.toString() followed by a
                // colon and the state, e.g. Thread[main,5,main]:RUNNABLE.
                StringBuilder debugContent = new StringBuilder(PXCService.getInstance(getContext()).dump());
                debugContent.append("\n").append(MediaProjectService.getInstance().dump());
                debugContent.append("\n").append(MusicPlayerStatusManager.dump());

                debugContent.append("\nThreads: ");
                // getAllStackTraces snapshots the live threads once, and the count printed matches
                // the lines that follow because the same set is iterated.
                Set<Thread> threads = Thread.getAllStackTraces().keySet();
                debugContent.append(threads.size()).append("\n");
                for (Thread thread : threads) {
                    debugContent.append(thread).append(":").append(thread.getState()).append("\n");
                }
                if (debugContent.length() > 0) {
                    // Each click creates a new dialog in the field; the dismiss listener clears it
                    // so detach does not dismiss it again.
                    simpleDebugDialog = new EcSimpleDebugDialog(getContext(), DebugAppLogItem.this);
                    simpleDebugDialog.setText(debugContent.toString());
                    simpleDebugDialog.setOnDismissListener(dialog -> simpleDebugDialog = null);
                    simpleDebugDialog.show();
                }
            }
        });
    }

    /**
     * Detaches the listener around setChecked so a state set from code neither reaches the host
     * nor is tracked as a click; the same listener instance is put back afterwards.
     */
    public void setChecked(boolean checked) {
        vCheckBox.setOnCheckedChangeListener(null);
        vCheckBox.setChecked(checked);
        vCheckBox.setOnCheckedChangeListener(mCheckedChangeListener);
    }

    private OnActionListener mActionListener;

    public void setOnActionListener(OnActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    /**
     * Forwards the new state to the host when one is set, and records the toggle with the tracking
     * helper in every case.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mActionListener != null) {
                mActionListener.onChecked(isChecked);
            }
            CdpAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };

    /**
     * shareLog receives either the file picked in the share dialog or the Active.zip archive built
     * from the active directory.
     */
    public interface OnActionListener {
        void onChecked(boolean checked);

        void openPanicLog();

        void shareLog(File file);
    }
}
