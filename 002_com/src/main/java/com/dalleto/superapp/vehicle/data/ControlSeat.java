/*
 * Tracks one pending seat heat or ventilation request: the lock operation, the seat, the starting
 * gear, the target gear and the row view it came from. update records a request but keeps the
 * first gear and view fixed until clear resets them. isValid checks that a request is complete,
 * and rejectUse blocks a different operation while one holds the lock. nextGearToSet gives the
 * gear a tap cycles to.
 */
package com.dalleto.superapp.vehicle.data;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalleto.superapp.commom.log.LogUtil;

public class ControlSeat {
    /**
     * In these operation codes the tens digit picks the seat (1 driver, 2 vice, 3 mid-left, 4
     * mid-right) and the units digit the action (1 ventilate, 2 warm).
     */
    public static final int OP_DRIVER_WARM = 12;
    public static final int OP_DRIVER_VENTILATE = 11;
    public static final int OP_VICE_WARM = 22;
    public static final int OP_VICE_VENTILATE = 21;
    public static final int OP_MID_LEFT_WARM = 32;
    public static final int OP_MID_LEFT_VENTILATE = 31;
    public static final int OP_MID_RIGHT_WARM = 42;
    public static final int OP_MID_RIGHT_VENTILATE = 41;

    public static final long INTERVAL = 2000;

    public int operation;
    public int chairNum;
    /**
     * -1 means no request has been recorded since construction or clear; both update overloads use
     * it to decide whether to capture firstGear and itemView.
     */
    public int firstGear = -1;
    public int targetGear;
    public int lockOp;
    public View itemView;

    @NonNull
    @Override
    public String toString() {
        return "ControlSeat{" +
                "operation=" + operation +
                ", chairNum=" + chairNum +
                ", firstGear=" + firstGear +
                ", targetGear=" + targetGear +
                ", lockOp=" + lockOp +
                '}';
    }

    public void update(int lockOp, int operation, int chairNum, int firstGear, int targetGear, View itemView) {
        // Checked before delegating, because the five-argument update sets firstGear and this test
        // would then fail. clear does not reset itemView, so the old view stays until the next
        // first update.
        if (this.firstGear == -1) {
            this.itemView = itemView;
        }
        update(lockOp, operation, chairNum, firstGear, targetGear);
    }

    public void update(int lockOp, int operation, int chairNum, int firstGear, int targetGear) {
        this.lockOp = lockOp;
        this.operation = operation;
        this.chairNum = chairNum;
        if (this.firstGear == -1) {
            this.firstGear = firstGear;
        }
        this.targetGear = targetGear;
    }

    public void clear() {
        operation = 0;
        chairNum = 0;
        firstGear = -1;
        targetGear = 0;
        lockOp = 0;
    }

    public boolean isValid() {
        return operation != 0
                && chairNum != 0
                && firstGear != -1
                && lockOp != 0;
    }

    public boolean rejectUse(int operation) {
        // 0 没有操作
        // 否则，只能同一个操作才能进行
        return lockOp != 0 && lockOp != operation;
    }

    /**
     * Cycles through gears 0 to 3 and wraps: 1 gives 2, and 3 gives 4, which becomes 0.
     */
    public static int nextGearToSet(int firstGear) {
        int nextGear = firstGear + 1;
        if (nextGear > 3) {
            nextGear = 0;
        }
        LogUtil.d("ControlSeatEntity", "nextGear=" + nextGear);
        return nextGear;
    }

    private boolean isGearChanged() {
        boolean isGearChanged;
        // When the starting gear is 3, only a target of 4 counts as unchanged; for any other
        // start, any difference between start and target is a change.
        if (firstGear == 3) {
            isGearChanged = targetGear != 4;
        } else {
            isGearChanged = firstGear != targetGear;
        }
        return isGearChanged;
    }
}
