package net.fennora.sytaren.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.ec.R;

/**
 * How to link by USB cable: the car starts the link when the phone is plugged in.
 */
public class UsbConnectFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "UsbConnectFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.usb_connect);
        contentView.setText(R.string.usb_connect_steps);
        listView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }
}
