package net.fennora.sytaren.common.field;

/**
 * Pages of the car screen, as a page reports itself.
 */
public enum Page {
    MAP_SEARCH_RESULT
}
