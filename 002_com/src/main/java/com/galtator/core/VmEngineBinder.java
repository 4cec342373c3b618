package com.galtator.core;

import android.os.Binder;

/**
 * The engine service's binder: what the host's engine client holds to reach this VM's
 * controller.
 */
class VmEngineBinder extends Binder {
    final VmController controller;

    VmEngineBinder(VmController controller) {
        this.controller = controller;
    }
}
