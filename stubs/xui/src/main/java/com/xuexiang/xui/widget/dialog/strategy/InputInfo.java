// Stand-in for XUI: the text input of an input dialog (input type and hint).
package com.xuexiang.xui.widget.dialog.strategy;

public class InputInfo {
    private final int inputType;
    private final String hint;

    public InputInfo(int inputType, String hint) {
        this.inputType = inputType;
        this.hint = hint;
    }

    public int getInputType() { return inputType; }
    public String getHint() { return hint; }
}
