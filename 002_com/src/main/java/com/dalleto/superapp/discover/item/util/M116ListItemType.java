/*
 * Defines the string codes that tell information items ("1") from moment items ("2"), grouped in a
 * source-retention annotation.
 */
package com.dalleto.superapp.discover.item.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface M116ListItemType {
    String TYPE_INFORMATION = "1";      // 资讯
    String TYPE_MOMENT = "2";           // 动态
}
