package com.kuoteng.util.log;

/**
 * Stand-in for the kuoteng log library: its constants (only the log levels are used).
 */
public final class Constant {

    private Constant() {
    }

    /** Levels in rising order; NONE turns logging off. */
    public enum LogLevel {
        VERBOSE, DEBUG, INFO, WARN, ERROR, NONE
    }
}
