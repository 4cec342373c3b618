package com.quarero.newRetail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import com.quarero.app.common.ui.dialog.ReLoginDialog;
import com.quarero.newRetail.R;
import com.quarero.newRetail.adapter.GridViewAdapter;
import com.quarero.newRetail.model.RuleListForAppMode;
import com.quarero.newRetail.model.TaskCenterMode;
import com.quarero.newRetail.presenter.TaskCenterPresenter;
import com.quarero.newRetail.viewfeatures.TaskCenterFeature;

/**
 * The task centre: my points against the points levels ("userName" and "headurl" extras name the
 * user).
 */
public class TaskCenterActivity extends BaseActivity implements TaskCenterFeature {

    /** The adapter draws the level at its page index in that level's colours: one level a page. */
    private static final int PAGE_SIZE = 1;
    private GridView levels;

    @Override
    public int getLayout() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("任务中心");
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("userName"));
        levels = findViewById(R.id.gv_level);
        new TaskCenterPresenter(this).getraskcenter();
    }

    @Override
    public void gettask(TaskCenterMode act) {
        runOnUiThread(() -> {
            if (act == null || act.getData() == null || act.getData().getPointLevelList() == null) {
                return;
            }
            int current = 0;
            for (int i = 0; i < act.getData().getPointLevelList().size(); i++) {
                if (act.getData().getPointLevelList().get(i).getLevelStatus() == 2) {
                    current = i;
                }
            }
            levels.setAdapter(new GridViewAdapter(this, act.getData().getPointLevelList(), current,
                    PAGE_SIZE, act.getData().getPoint()));
        });
    }

    @Override
    public void getRuleListForApp(RuleListForAppMode datas, int isdata) {
    }

    @Override
    public void showToast403(String msg) {
        runOnUiThread(() -> new ReLoginDialog(this).show(() -> startActivity(new Intent(this, LoginActivity.class))));
    }
}
