/*
 * Stand-in for youth Banner 1.4 (com.youth.banner): the banner styles.
 */
package com.youth.banner;

public final class BannerConfig {

    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;

    private BannerConfig() {
    }
}
