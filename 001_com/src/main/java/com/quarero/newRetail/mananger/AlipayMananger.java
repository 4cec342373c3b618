package com.quarero.newRetail.mananger;

/**
 * The Alipay payment manager of the app; the code uses only its class (as a lock of the share
 * manager's set-up).
 */
public final class AlipayMananger {

    private AlipayMananger() {
    }
}
