package net.fennora.sytaren.speech.utils;

import android.content.Context;

import java.util.Random;

import net.fennora.sytaren.speech.R;

/**
 * The spoken prompts that come in several wordings, one picked at random each time.
 */
public class RandomStringUtils {
    private static final Random random = new Random();

    private RandomStringUtils() {
    }

    private static String pick(Context context, int arrayId) {
        String[] texts = context.getResources().getStringArray(arrayId);
        return texts[random.nextInt(texts.length)];
    }

    public static String getRandomWelcome(Context context) {
        return pick(context, R.array.speech_welcome);
    }

    public static String getRandomNetUnavailableString(Context context) {
        return pick(context, R.array.speech_net_unavailable);
    }

    public static String getRandomNotResponseString(Context context) {
        return pick(context, R.array.speech_not_response);
    }

    public static String getRandomNotUnderstandString(Context context) {
        return pick(context, R.array.speech_not_understand);
    }
}
