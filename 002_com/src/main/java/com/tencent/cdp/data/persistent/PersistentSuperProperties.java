package com.tencent.cdp.data.persistent;

/**
 * The common properties added to every event.
 */
public class PersistentSuperProperties extends PersistentIdentity {

    PersistentSuperProperties() {
        super("super_properties");
    }
}
