package net.fennora.sytaren.im.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.fennora.sytaren.common.base.ImDispatcher;
import net.fennora.sytaren.common.utils.CToast;
import net.fennora.sytaren.ec.R;
import net.fennora.sytaren.fragment.ConnectGuideFragment;

/**
 * Creating a talkie group on the phone (by its name). Once the user is in a group, the car page
 * that sent the driver here shows it (TalkieShadeActionCallback.onExecute); back tells it too.
 */
public class ImCreateOrJoinFragment extends ConnectGuideFragment {
    private TalkieShadeActionCallback shadeAction;
    private EditText nameField;

    public void setShadeAction(TalkieShadeActionCallback shadeAction) {
        this.shadeAction = shadeAction;
    }

    @Override
    public String getSelfTag() {
        return "ImCreateOrJoinFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(R.string.talkie_create_or_join);
        contentView.setText(R.string.talkie_create_hint);
        listView.setVisibility(View.GONE);
        nameField = new EditText(requireContext());
        nameField.setHint(R.string.talkie_group_name);
        nameField.setSingleLine(true);
        ViewGroup column = (ViewGroup) contentView.getParent();
        column.addView(nameField, column.indexOfChild(contentView) + 1,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        actionButton.setText(R.string.talkie_create);
        actionButton.setOnClickListener(v -> create());
    }

    private void create() {
        String name = nameField.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            CToast.show(R.string.talkie_group_name);
            return;
        }
        if (!ImDispatcher.get().isSelfOnline()) {
            CToast.show(R.string.talkie_unavailable);
            return;
        }
        ImDispatcher.get().createOfflineRoomWithUsers(name, new String[0]);
        if (ImDispatcher.get().getCurrentRoom() != null && shadeAction != null) {
            shadeAction.onExecute();
            finish();
        }
    }

    @Override
    public boolean onBackPressed() {
        if (shadeAction != null) {
            shadeAction.onBack();
        }
        return false;
    }
}
