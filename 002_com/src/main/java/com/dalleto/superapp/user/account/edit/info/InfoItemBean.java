package com.dalleto.superapp.user.account.edit.info;

/**
 * One row of the personal info editor: its label, the hint of its input, the value it starts
 * with and its view type (an edit row or the male/female choice row of EditPersonalInfoAdapter).
 */
public class InfoItemBean {
    private final String name;
    private final String hint;
    private final String originalValue;
    private final int viewType;

    public InfoItemBean(String name, String hint, String originalValue, int viewType) {
        this.name = name;
        this.hint = hint;
        this.originalValue = originalValue;
        this.viewType = viewType;
    }

    public String getName() {
        return name;
    }

    public String getHint() {
        return hint;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getViewType() {
        return viewType;
    }
}
