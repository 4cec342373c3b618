package net.fennora.custom.home.palace_grid;

/**
 * What a home-grid tile shows over its icon: nothing, a running progress, a paused or a waiting
 * (not yet available) state.
 */
public enum ProgressStatus {
    DEFAULT, PROGRESS, PAUSE, WAIT
}
