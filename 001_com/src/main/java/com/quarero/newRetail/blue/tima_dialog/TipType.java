package com.quarero.newRetail.blue.tima_dialog;

/**
 * The kinds of TipDialog: DEFAULT a question with two buttons, TYPE1 a notice with one button,
 * TYPE2 the key activation progress, TYPE6 a confirmation of a car operation.
 */
public enum TipType {
    TIP_TYPE_DEFAULT, TIP_TYPE1, TIP_TYPE2, TIP_TYPE6
}
