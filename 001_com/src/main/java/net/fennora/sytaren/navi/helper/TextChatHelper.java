package net.fennora.sytaren.navi.helper;

public class TextChatHelper {
}
