package net.fennora.sytaren.system.view.fragment;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;

/**
 * The app's crashes (panic log): how and when its process died the last times, as the system
 * recorded it (crashes, native crashes, freezes).
 */
public class PanicLogFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "PanicLogFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.debug_panic_log);
        actionButton.setVisibility(View.GONE);
        List<String> rows = panics(requireContext());
        contentView.setText(rows.isEmpty() ? getString(R.string.debug_panic_log_empty) : "");
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }

    private static List<String> panics(Context context) {
        List<String> rows = new ArrayList<>();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || manager == null) {
            return rows;
        }
        for (ApplicationExitInfo info : manager.getHistoricalProcessExitReasons(null, 0, 20)) {
            int reason = info.getReason();
            if (reason == ApplicationExitInfo.REASON_CRASH || reason == ApplicationExitInfo.REASON_CRASH_NATIVE
                    || reason == ApplicationExitInfo.REASON_ANR) {
                rows.add(DateFormat.format("yyyy-MM-dd HH:mm:ss", info.getTimestamp()) + "  "
                        + info.getProcessName() + "\n" + info.getDescription());
            }
        }
        return rows;
    }
}
