package com.quarero.newRetail.blue.tima_dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The digital key's notices and questions. The activation kind (TIP_TYPE2) shows the state of the
 * connection (1 connecting, 2 secure session failed, 3 connected, 4 activated, 5 Bluetooth off,
 * 6 connection failed, 7 car not found); its button reports the state shown.
 */
public class TipDialog extends Dialog {

    public interface OnConfirmListener {
        void confirm(TipDialog dialog);
    }

    public interface OnCancelListener {
        void cancel(TipDialog dialog);
    }

    public interface OnResultListener {
        void confirm(TipDialog dialog);

        void cancel(TipDialog dialog);
    }

    public interface OnActiveListener {
        void onClick(TipDialog dialog, int activeStatus);
    }

    public interface OnSelectCar {
        void toSelect(TipDialog dialog);
    }

    private static final String[] ACTIVE_TEXT = {"开始激活", "正在连接车辆...", "安全连接建立失败",
            "车辆已连接，正在建立安全连接...", "数字钥匙激活成功", "蓝牙未打开", "车辆连接失败", "未发现车辆"};

    private final TextView status;
    private final TextView positive;
    private int activeStatus;

    private TipDialog(final Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        activeStatus = builder.activeCode;
        int pad = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);
        addText(root, builder.title, 18).setGravity(Gravity.CENTER);
        addText(root, builder.message, 15);
        if (!TextUtils.isEmpty(builder.seriesName)) {
            TextView car = addText(root, builder.seriesName + (builder.multiple ? "  切换车辆" : ""), 15);
            if (builder.multiple && builder.onSelectCar != null) {
                car.setOnClickListener(v -> builder.onSelectCar.toSelect(this));
            }
        }
        status = addText(root, builder.type == TipType.TIP_TYPE2 ? ACTIVE_TEXT[activeStatus] : null, 15);
        LinearLayout buttons = new LinearLayout(builder.context);
        root.addView(buttons);
        if (builder.type != TipType.TIP_TYPE1 && builder.type != TipType.TIP_TYPE2) {
            TextView negative = button(buttons, TextUtils.isEmpty(builder.negativeTitle) ? "取消" : builder.negativeTitle);
            negative.setOnClickListener(v -> {
                if (builder.onNegative != null) {
                    builder.onNegative.cancel(this);
                } else {
                    dismiss();
                }
            });
        }
        positive = button(buttons, builder.type == TipType.TIP_TYPE2 ? "激活"
                : TextUtils.isEmpty(builder.positiveTitle) ? "确定" : builder.positiveTitle);
        positive.setOnClickListener(v -> {
            if (builder.type == TipType.TIP_TYPE2) {
                if (builder.onActive != null) {
                    builder.onActive.onClick(this, activeStatus);
                }
            } else if (builder.type == TipType.TIP_TYPE1 && builder.onNegative != null) {
                builder.onNegative.cancel(this);
            } else if (builder.onPositive != null) {
                builder.onPositive.confirm(this);
            } else {
                dismiss();
            }
        });
        setContentView(root);
    }

    private TextView addText(LinearLayout root, String text, int sp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sp);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        root.addView(view);
        return view;
    }

    private TextView button(LinearLayout buttons, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        buttons.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    /** Shows a state of the activation (see the class comment). */
    public void setActiveStatus(int activeStatus) {
        this.activeStatus = activeStatus;
        if (activeStatus >= 0 && activeStatus < ACTIVE_TEXT.length) {
            status.setText(ACTIVE_TEXT[activeStatus]);
            status.setVisibility(View.VISIBLE);
        }
        positive.setText(activeStatus == 4 ? "完成" : "激活");
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String seriesName;
        private String negativeTitle;
        private String positiveTitle;
        private boolean multiple;
        private boolean canceledOnTouchOutside;
        private int activeCode;
        private TipType type = TipType.TIP_TYPE_DEFAULT;
        private OnConfirmListener onPositive;
        private OnCancelListener onNegative;
        private OnActiveListener onActive;
        private OnSelectCar onSelectCar;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSeriesName(String seriesName) {
            this.seriesName = seriesName;
            return this;
        }

        public Builder setMultiple(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        public Builder setType(TipType type) {
            this.type = type;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setNegativeTitle(String negativeTitle) {
            this.negativeTitle = negativeTitle;
            return this;
        }

        public Builder setPositiveTitle(String positiveTitle) {
            this.positiveTitle = positiveTitle;
            return this;
        }

        public Builder setOnPositiveListener(OnConfirmListener listener) {
            this.onPositive = listener;
            return this;
        }

        public Builder setOnNegativeListener(OnCancelListener listener) {
            this.onNegative = listener;
            return this;
        }

        public Builder setActiveCode(int activeCode) {
            this.activeCode = activeCode;
            return this;
        }

        public Builder setOnActiveListener(OnActiveListener listener) {
            this.onActive = listener;
            return this;
        }

        public Builder setOnSelectCar(OnSelectCar onSelectCar) {
            this.onSelectCar = onSelectCar;
            return this;
        }

        public TipDialog build() {
            return new TipDialog(this);
        }
    }
}
