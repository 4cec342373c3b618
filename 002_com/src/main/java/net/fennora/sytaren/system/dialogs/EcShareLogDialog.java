package net.fennora.sytaren.system.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.ec.R;

/**
 * The phone's dialog over a debug row that picks the log to share: all logs (zipped) or one log
 * file; the listener gets the file.
 */
public class EcShareLogDialog extends Dialog {
    private final View anchor;
    private WhichLogDialog.OnLogSelectListener listener;

    public EcShareLogDialog(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        setTitle(R.string.debug_which_log);
        List<File> files = WhichLogDialog.logFiles();
        List<String> names = new ArrayList<>();
        names.add(context.getString(R.string.debug_all_logs));
        for (File file : files) {
            names.add(file.getName());
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) {
                return;
            }
            if (position == 0) {
                WhichLogDialog.zipAll(listener);
            } else {
                listener.onSelect(files.get(position - 1));
            }
        });
        setContentView(list);
    }

    /** The row the dialog belongs to. */
    public View getAnchor() {
        return anchor;
    }

    public void setListener(WhichLogDialog.OnLogSelectListener listener) {
        this.listener = listener;
    }
}
