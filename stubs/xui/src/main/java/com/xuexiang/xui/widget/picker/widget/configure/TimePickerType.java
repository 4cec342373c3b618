// Stand-in for XUI: which fields a time picker offers (DEFAULT: the date, ALL: date and time).
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    DEFAULT, ALL
}
