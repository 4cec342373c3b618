package net.fennora.sytaren.music.ui.mirror.xmly.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import net.fennora.sytaren.common.base.mirror.BaseLayer;
import net.fennora.sytaren.common.eventbus.EventCenter;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.music.data.source.MusicSource;

/**
 * The audio platform's start page inside its music page: the last programme played, and signing
 * in, which the platform asks before it plays.
 */
public class XmlyMainLayer extends BaseLayer {
    /** asks the EC screen to sign in to the platform (data: the action to replay) */
    public static final int XMLY_LOGIN = 1400;
    private TextView statusText;

    @Override
    public String TAG() {
        return "XmlyMainLayer";
    }

    @Override
    public int getLayoutId() {
        return R.layout.layer_xmly_main;
    }

    @Override
    public void onCreate(View root) {
        super.onCreate(root);
        statusText = root.findViewById(R.id.tv_xmly_status);
        Button login = root.findViewById(R.id.btn_xmly_login);
        login.setOnClickListener(v -> EventBus.getDefault().post(new EventCenter<>(XMLY_LOGIN, "xmly_login_none")));
        refreshStatus();
    }

    /**
     * Shows the page's state again (after a sign-in).
     */
    public void refreshStatus() {
        if (statusText == null) {
            return;
        }
        String last = MusicSource.get().getLastAlbumTitle(getContext());
        statusText.setText(last == null ? getContext().getString(R.string.xmly_login_hint)
                : getContext().getString(R.string.xmly_last_played, last));
    }
}
