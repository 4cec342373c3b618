package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.model.LabelType;
import com.quarero.newRetail.presenter.AllLabelPresenter;
import com.quarero.newRetail.viewfeatures.AllLaabelFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * The interest labels: the user ticks the labels (given in the "data" extra or fetched) and saves
 * them; after saving the page closes and the label page is not offered again.
 */
public class AllLabelActivity extends BaseActivity implements AllLaabelFeature {

    private AllLabelPresenter presenter;
    private LinearLayout labels;
    private final List<CheckBox> boxes = new ArrayList<>();
    private LabelType model;
    private boolean saving;

    @Override
    public int getLayout() {
        return R.layout.activity_all_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("选择标签");
        labels = findViewById(R.id.ll_labels);
        presenter = new AllLabelPresenter(this);
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        model = (LabelType) getIntent().getSerializableExtra("data");
        if (model == null) {
            presenter.getlabel();
        } else {
            show();
        }
    }

    private void show() {
        labels.removeAllViews();
        boxes.clear();
        if (model == null || model.getData() == null) {
            return;
        }
        for (LabelType.DataBean label : model.getData()) {
            CheckBox box = new CheckBox(this);
            box.setText(label.getLabelName());
            box.setChecked(label.getIsSelected() == 1);
            labels.addView(box);
            boxes.add(box);
        }
    }

    private void save() {
        if (model == null || model.getData() == null) {
            finish();
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < boxes.size(); i++) {
            if (boxes.get(i).isChecked()) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(model.getData().get(i).getId());
            }
        }
        saving = true;
        presenter.putlabel(ids.toString());
    }

    @Override
    public void getLabelType(LabelType act) {
        runOnUiThread(() -> {
            if (saving) {
                getSharedPreferences("Mylabel", MODE_PRIVATE).edit().putBoolean("init", false).apply();
                finish();
            } else {
                model = act;
                show();
            }
        });
    }

    @Override
    public void showToast403(String msg) {
        runOnUiThread(() -> new ReLoginDialog(this).show(() -> startActivity(new Intent(this, LoginActivity.class))));
    }
}
