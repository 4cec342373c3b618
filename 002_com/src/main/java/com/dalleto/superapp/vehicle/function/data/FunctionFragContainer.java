/*
 * Defines integer page identifiers that lint accepts wherever a value carries this annotation,
 * checked at compile time only. The values run 1 to 4, each counted from PAGE_MAIN.
 */
package com.dalleto.superapp.vehicle.function.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        FunctionFragContainer.PAGE_MAIN,
        FunctionFragContainer.PAGE_ALL,
        FunctionFragContainer.PAGE_CUSTOM,
        FunctionFragContainer.PAGE_ADD
})
@Retention(RetentionPolicy.SOURCE)
public @interface FunctionFragContainer {
    int PAGE_MAIN = 1;
    // Each later id is an offset from PAGE_MAIN, so changing PAGE_MAIN shifts all four ids
    // together.
    int PAGE_ALL = PAGE_MAIN + 1;
    int PAGE_CUSTOM = PAGE_MAIN + 2;
    int PAGE_ADD = PAGE_MAIN + 3;
}
