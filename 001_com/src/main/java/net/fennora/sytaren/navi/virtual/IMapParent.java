package net.fennora.sytaren.navi.virtual;

public interface IMapParent {
}
