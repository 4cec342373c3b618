package net.fennora.sytaren.navi.layer;

public class MirrorTalkActionManager {
}
