package net.fennora.sytaren.system.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fennora.sytaren.CBThreadPoolExecutor;
import net.fennora.sytaren.common.base.mirror.DialogContainer;
import net.fennora.sytaren.common.base.mirror.MirrorStandardDialog;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.utils.FileStorageManager;

/**
 * Which log to share: all logs (zipped) or one log file; the listener gets the file.
 */
public class WhichLogDialog extends MirrorStandardDialog {
    private OnLogSelectListener listener;

    /** Gets the chosen log file (null when zipping failed). */
    public interface OnLogSelectListener {
        void onSelect(File file);
    }

    public WhichLogDialog(DialogContainer container) {
        super(container);
        setTitle(getContext().getString(R.string.debug_which_log));
        setCancelText(R.string.easy_conn_dialog_cancel);
    }

    public void setListener(OnLogSelectListener listener) {
        this.listener = listener;
    }

    /** The log files, newest first. */
    static List<File> logFiles() {
        File[] files = FileStorageManager.getLogDir().listFiles(File::isFile);
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return list;
    }

    /** Gives listener the logs zipped (on the main thread). */
    static void zipAll(OnLogSelectListener listener) {
        FileStorageManager.zipDir(FileStorageManager.getLogDir(), "log.zip",
                zip -> CBThreadPoolExecutor.runOnMainThread(() -> listener.onSelect(zip)));
    }

    @Override
    protected void onCreateBody(LinearLayout card) {
        addChoice(card, getContext().getString(R.string.debug_all_logs), v -> {
            if (listener != null) {
                zipAll(listener);
            }
        });
        for (File file : logFiles()) {
            addChoice(card, file.getName(), v -> {
                if (listener != null) {
                    listener.onSelect(file);
                }
            });
        }
    }

    private void addChoice(LinearLayout card, String text, View.OnClickListener click) {
        TextView choice = new TextView(getContext());
        choice.setText(text);
        choice.setTextSize(16);
        int pad = (int) (10 * getContext().getResources().getDisplayMetrics().density);
        choice.setPadding(pad, pad, pad, pad);
        choice.setOnClickListener(click);
        card.addView(choice);
    }
}
