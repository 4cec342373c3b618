package net.fennora.sytaren.navi.speech;

public class SlaverChat {
}
