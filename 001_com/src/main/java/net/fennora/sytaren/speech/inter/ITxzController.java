package net.fennora.sytaren.speech.inter;

import java.util.regex.Pattern;

import net.fennora.sytaren.speech.IProcessInterceptor;

/**
 * A screen part that answers what is said in a voice session within its scenes (biz types), such
 * as opening an app by its name.
 */
public interface ITxzController {
    /** Going back, as said on any page. */
    Pattern BACK = Pattern.compile("(返回)|(后退)|(返回上一级)|(返回上一页)");

    String[] getBizTypes();

    /** True when the text was taken. */
    boolean mvwSuccess(String text, IProcessInterceptor interceptor);

    String getStatFriendlyName();
}
