package net.fennora.sytaren.phone.listener;

import java.util.List;

import net.fennora.sytaren.phone.model.CallLogUnit;

/**
 * Results of reading the call log, on the main thread.
 */
public interface LoadCallLogListener {
    void loadCallLogSuccess(List<CallLogUnit> callLogUnits);

    void loadFirstCallLog(CallLogUnit callLogUnit);

    void loadCallLogFail();
}
