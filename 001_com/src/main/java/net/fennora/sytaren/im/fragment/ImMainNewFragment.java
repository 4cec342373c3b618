package net.fennora.sytaren.im.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.bridge.ActivityBridge;
import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;

/**
 * The talkie on the phone: the user's group (or none), and creating or joining one.
 */
public class ImMainNewFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "ImMainNewFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.talk_back);
        listView.setVisibility(View.GONE);
        if (ImDispatcher.get().getCurrentRoom() != null) {
            contentView.setText(getString(R.string.talkie_in_group, ImDispatcher.get().getCurrentRoom().getName()));
        } else {
            contentView.setText(ImDispatcher.get().isSelfOnline() ? R.string.talkie_no_group : R.string.talkie_unavailable);
        }
        actionButton.setText(R.string.talkie_create_or_join);
        actionButton.setOnClickListener(v -> ActivityBridge.getImpl().addFragment(new ImCreateOrJoinFragment()));
    }
}
