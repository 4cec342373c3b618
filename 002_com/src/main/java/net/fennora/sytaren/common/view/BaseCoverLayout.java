package net.fennora.sytaren.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.fennora.sytaren.common.base.BaseActivity;
import net.fennora.sytaren.common.inter.BackMirrorEditListener;
import net.fennora.sytaren.common.inter.CoverInputView;
import net.fennora.sytaren.view.cover.CoverLockLayout;

/**
 * The cover the phone shows while it projects to the car: a stack of pages (the cover itself,
 * the input page for a car-screen field, web pages); the top one shows.
 */
public class BaseCoverLayout extends FrameLayout {

    public enum CoverPageType {
        PAGE_COVER,
        PAGE_INPUT,
        PAGE_SAFE_DRIVER,
        PAGE_WEB
    }

    private final List<CoverStateView> pages = new ArrayList<>();

    public BaseCoverLayout(Context context) {
        super(context);
    }

    public BaseCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getTopView() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    public CoverPageType getTopPageType() {
        return pages.isEmpty() ? null : pages.get(pages.size() - 1).getPage();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE && !pages.isEmpty();
    }

    /** Puts page on top of the cover and shows the cover. */
    public void addCoverView(CoverStateView page) {
        CoverStateView top = (CoverStateView) getTopView();
        if (top != null) {
            top.onHide();
            top.setVisibility(GONE);
        }
        pages.add(page);
        page.create();
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(VISIBLE);
        page.onShow();
    }

    /**
     * Back to the cover page (the lock cover, made the first time): the pages above it go, and a
     * hidden cover shows again.
     */
    public void addToCover() {
        boolean hasCover = false;
        for (CoverStateView page : pages) {
            hasCover |= page.getPage() == CoverPageType.PAGE_COVER;
        }
        if (!hasCover) {
            addCoverView(new CoverLockLayout(getContext()));
            return;
        }
        boolean popped = false;
        while (getTopPageType() != CoverPageType.PAGE_COVER) {
            popTop();
            popped = true;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (!popped) {
                ((CoverStateView) getTopView()).onShow();
            }
        }
    }

    /** The phone's input page for a field of the car screen. */
    public void addToInput(BackMirrorEditListener listener) {
        addCoverView(new InputPage(getActivity(), listener));
    }

    /** Choices for the input page (a list of strings), or none (null). */
    public void sendDatas(Object data) {
        View top = getTopView();
        if (top instanceof InputPage) {
            ((InputPage) top).showChoices(data instanceof List ? (List<?>) data : null);
        }
    }

    public void showSoftInput() {
        View top = getTopView();
        if (top instanceof InputPage) {
            ((InputPage) top).showKeyboard();
        }
    }

    public void onAlraRen(boolean isConnected) {
        for (CoverStateView page : new ArrayList<>(pages)) {
            page.onAlraRen(isConnected);
        }
    }

    /** Hides the cover. */
    public void onHide() {
        CoverStateView top = (CoverStateView) getTopView();
        if (top != null) {
            top.onHide();
        }
        setVisibility(GONE);
    }

    /** The back key goes to the top page; else a page above the first one is closed. */
    public boolean onBackPressed() {
        CoverStateView top = (CoverStateView) getTopView();
        if (top == null) {
            return false;
        }
        if (top.onBackPressed()) {
            return true;
        }
        if (pages.size() > 1) {
            popTop();
            return true;
        }
        return false;
    }

    private void popTop() {
        CoverStateView top = pages.remove(pages.size() - 1);
        top.onHide();
        removeView(top);
        CoverStateView next = (CoverStateView) getTopView();
        if (next != null) {
            next.setVisibility(VISIBLE);
            next.onShow();
        }
    }

    private BaseActivity getActivity() {
        return (BaseActivity) getContext();
    }

    /** Types into a field of the car screen with the phone's keyboard; shows the choices sent. */
    static class InputPage extends CoverStateView implements CoverInputView {
        private final BackMirrorEditListener listener;
        private EditText editText;
        private LinearLayout choices;

        InputPage(BaseActivity activity, BackMirrorEditListener listener) {
            super(activity);
            this.listener = listener;
        }

        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        public CoverPageType getPage() {
            return CoverPageType.PAGE_INPUT;
        }

        @Override
        public String tag() {
            return "InputPage";
        }

        @Override
        public int getInputId() {
            return listener.getViewId();
        }

        @Override
        protected void onCreate() {
            setBackgroundColor(Color.WHITE);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            editText = new EditText(getContext());
            editText.setSingleLine(true);
            editText.setImeOptions(EditorInfo.IME_ACTION_GO);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    listener.onTextChanged(s.toString());
                }
            });
            editText.setOnEditorActionListener((v, actionId, event) -> {
                listener.onEditDown();
                return true;
            });
            column.addView(editText);
            choices = new LinearLayout(getContext());
            choices.setOrientation(LinearLayout.VERTICAL);
            column.addView(choices);
            addView(column);
        }

        @Override
        public void onShow() {
            showKeyboard();
        }

        void showKeyboard() {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }

        void showChoices(List<?> items) {
            choices.removeAllViews();
            if (items == null) {
                return;
            }
            for (Object item : items) {
                TextView text = new TextView(getContext());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                text.setPadding(24, 24, 24, 24);
                text.setText(String.valueOf(item));
                choices.addView(text);
            }
        }
    }
}
