package net.fennora.sytaren.navi.dialog;

public class TalkieUserDialog {
}
