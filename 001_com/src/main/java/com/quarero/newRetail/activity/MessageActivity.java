package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.MessageMode;
import com.quarero.newRetail.presenter.MessagePresenter;
import com.quarero.newRetail.viewfeatures.MessageFeature;

/**
 * My messages: how many are unread, and marking them all read.
 */
public class MessageActivity extends BaseActivity implements MessageFeature {

    private MessagePresenter presenter;
    private TextView unread;

    @Override
    public int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("我的消息");
        unread = findViewById(R.id.tv_unread);
        presenter = new MessagePresenter(this);
        findViewById(R.id.tv_read_all).setOnClickListener(v -> presenter.getReadall());
        presenter.getmessage();
    }

    @Override
    public void getMessage(MessageMode mes) {
        runOnUiThread(() -> {
            int count = mes != null && mes.getData() != null ? mes.getData().getTotalUnreadCount() : 0;
            unread.setText("未读消息：" + count);
        });
    }

    @Override
    public void getReadall(MessageMode mes) {
        presenter.getmessage();
    }

    @Override
    public void showToast403(String msg) {
        runOnUiThread(() -> new ReLoginDialog(this).show(() -> startActivity(new Intent(this, LoginActivity.class))));
    }
}
