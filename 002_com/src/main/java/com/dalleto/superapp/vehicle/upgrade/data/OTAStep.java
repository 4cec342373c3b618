/*
 * Source-retained int codes for the three OTA flow steps: checking, prompting to upgrade now, and
 * installing.
 */
package com.dalleto.superapp.vehicle.upgrade.data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * OTA升级步骤
 */
@Retention(RetentionPolicy.SOURCE)
public @interface OTAStep {

    int CHECK_UPGRADE = 1;
    int HINT_UPGRADE_NOW = 2;
    int IN_INSTALL = 3;

}
