/*
 * Declares six integer view kinds, numbered 1 to 6, that lint accepts where a value carries this
 * annotation. The check is made at compile time only.
 */
package com.dalleto.superapp.vehicle.function.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(
        {
                QuickFunctionViewType.VIEW_TYPE_SINGLE,
                QuickFunctionViewType.VIEW_TYPE_ENTRANCE,
                QuickFunctionViewType.VIEW_TYPE_GRID,
                QuickFunctionViewType.VIEW_TYPE_AC,
                QuickFunctionViewType.VIEW_TYPE_FENCE,
                QuickFunctionViewType.VIEW_TYPE_SEAT
        }
)
@Retention(RetentionPolicy.SOURCE)
public @interface QuickFunctionViewType {
    int VIEW_TYPE_SINGLE = 1;
    int VIEW_TYPE_ENTRANCE = 2;
    // QuickFunctionBean caps its sizeType at 3, so GRID and every kind after it share one size
    // value.
    int VIEW_TYPE_GRID = 3;
    int VIEW_TYPE_AC = 4;
    int VIEW_TYPE_FENCE = 5;
    int VIEW_TYPE_SEAT = 6;
}
