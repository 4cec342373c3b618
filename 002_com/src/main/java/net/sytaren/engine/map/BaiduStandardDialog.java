package net.sytaren.engine.map;

public class BaiduStandardDialog {
}
