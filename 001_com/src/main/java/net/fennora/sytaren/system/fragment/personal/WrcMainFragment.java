package net.fennora.sytaren.system.fragment.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;

/**
 * The steering-wheel remote (WRC) page on the phone: how its keys work the car screen. While it
 * is on top the home keeps the Bluetooth side awake (BleDispatcher.onHomeActivityStart).
 */
public class WrcMainFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "WrcMainFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.wrc_title);
        contentView.setText(R.string.wrc_content);
        listView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }
}
