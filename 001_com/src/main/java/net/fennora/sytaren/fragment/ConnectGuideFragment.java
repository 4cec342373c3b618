package net.fennora.sytaren.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.common.base.BaseFragment;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.sdk_communication.PXCService;

/**
 * A phone page that explains one way of connecting to a car: title, steps, a list where the way
 * finds cars, and an action. It closes itself once a car is linked.
 */
public abstract class ConnectGuideFragment extends BaseFragment {
    protected TextView titleView;
    protected TextView contentView;
    protected ListView listView;
    protected Button actionButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connect_guide, container, false);
        titleView = view.findViewById(R.id.tv_guide_title);
        contentView = view.findViewById(R.id.tv_guide_content);
        listView = view.findViewById(R.id.lv_guide_items);
        actionButton = view.findViewById(R.id.btn_guide_action);
        view.findViewById(R.id.iv_guide_back).setOnClickListener(v -> finish());
        return view;
    }

    @Override
    public void onPXCConnectStateChange(boolean isConnect) {
        super.onPXCConnectStateChange(isConnect);
        if (isConnect && PXCService.getInstance(requireContext()).getPXCForCar().isConnecting()) {
            finish();
        }
    }
}
