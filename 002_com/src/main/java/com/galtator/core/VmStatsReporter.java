package com.galtator.core;

import com.galtator.logger.VMOSLogger;

/**
 * Logs the engine's timing points.
 */
final class VmStatsReporter {

    private VmStatsReporter() {
    }

    static void startTimer(String name, int vmId) {
        VMOSLogger.d("stats vm %d: %s", vmId, name);
    }

    static void recordDuration(int vmId, long durationMs) {
        VMOSLogger.d("stats vm %d: install took %d ms", vmId, durationMs);
    }
}
