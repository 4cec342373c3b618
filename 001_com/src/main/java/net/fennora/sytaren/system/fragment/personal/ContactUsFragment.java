package net.fennora.sytaren.system.fragment.personal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;

/**
 * Contact us, on the phone.
 */
public class ContactUsFragment extends ConnectGuideFragment {

    @Override
    public String getSelfTag() {
        return "ContactUsFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.contact_us);
        contentView.setText(R.string.contact_us_content);
        listView.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
    }
}
