package net.fennora.sytaren.navi.dialog;

public class SilenceTimeSelectDialog {
}
