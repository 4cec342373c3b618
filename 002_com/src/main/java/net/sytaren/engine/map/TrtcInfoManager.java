package net.sytaren.engine.map;

public class TrtcInfoManager {
}
