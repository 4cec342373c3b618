package net.fennora.sytaren.navi.virtual;

public abstract class IMapContent {
}
