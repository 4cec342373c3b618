/*
 * Decides whether hardware or software codec mode is in effect, and whether a fixed bitrate should
 * be used, for the running device. A mode set with setHardCoded is cached in the static mCodecMode
 * and stored through SpUtil under "CODED_MODE". getCodecMode loads it lazily. isHardCoded falls
 * back to a device rule when no mode has ever been saved: it assumes hard mode unless the device's
 * brand and model appear in an embedded encoded list. useFixBitrate applies the same lookup to a
 * second encoded list, and both lookups go through containsPhone.
 */
package net.fennora.sytaren.utils;

import android.content.Context;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodecTypeUtil {


    /**
     * Read once when the class loads; containsPhone compares these two values against every list
     * entry without regard to case.
     */
    private final static String PHONE_BRAND = Build.BRAND;
    private final static String PHONE_MODEL = Build.MODEL;
    /**
     * The three values that mCodecMode and the stored "CODED_MODE" entry can hold; -1 means no
     * choice has been made.
     */
    public static final int CODEC_MODE_HARD = 1;
    public static final int CODEC_MODE_SOFT = 2;
    public static final int CODEC_MODE_DEFAULT = -1;
    /**
     * Shared static cache of the chosen mode, used by all callers without synchronization; it
     * stays at -1 until a mode is loaded or set.
     */
    private static int mCodecMode = CODEC_MODE_DEFAULT;

    static {
        // Logs the device identity once per process, at class initialization, so list matches can
        // be checked in the log.
        L.e("CodecTypeUtil", "brand: " + PHONE_BRAND + " model: " + PHONE_MODEL);
    }

    /**
     * Returns true only when the effective mode is hard: a saved choice wins, otherwise the device
     * list decides.
     */
    public static boolean isHardCoded(Context context) {
        int codecMode = getCodecMode(context);
        // Nothing saved yet, so the device default is computed on every call and is never written
        // to storage or to mCodecMode.
        if (codecMode == CODEC_MODE_DEFAULT) {
            codecMode = CODEC_MODE_HARD;
            // A brand/model match in this encoded list switches the default to soft; any decode or
            // parse failure leaves it hard.
            if (containsPhone("jT4R9N4R9N4R9N4R9nKH9N4R9N4R9N4R9N4R9NWIjT4R9N4R9N4R9N4R9N4R9N4NWuOoT=wNUT4NtYnoT/vc9TEH9N4R9N4R9N4R9N4R9N4R9NOCT/9nTNGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9uWKWzBNFRaR9N4R9N4R9N4R9N4R9N4R9N4NH=xm4k4d9TEH9N4R9N4R9N4R9N4R9N4R9N4R90On4Yvc9BKk5NWw0=VNFRaR9N4R9N4R9N4R9N4R9N4R9N4NHdGE5i9HZZ069TEH9N4R9N4R9N4R9N4R9N4R9N4R9JvO9iBNFRaR9N4R9N4R9N4R9N4R9N4R9N4NHmBRUNW5GNGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9uWKWzBNFRaR9N4R9N4R9N4R9N4R9N4R9N4NH=xm4k4d9TEH9N4R9N4R9N4R9N4R9N4R9N4R90On4Yvc9BKk5NWw0=VNFRaR9N4R9N4R9N4R9N4R9N4R9N4NRjbNRj=d5dWp9TEH9N4R9N4R9N4R9N4R9N4R9N4R9e/EsSS3vlBNFRaR9N4R9N4R9N4R9N4R9N4R9N4NRITtRj=dU8YPxeqQEASOINGH9N4R9N4R9N4R9N4R9N4R9nmH9N4R9N4R9N4R9N4R9NWxFRaR9N4R9N4R9N4R9N4R9yKH9N4R9N4R9N4R9N4R9N4R9NON0=084NGs9NOF4M9C6kGKjT4R9N4R9N4R9N4R9N4R9N4NTMxB4MENUTWjjT4R9N4R9N4R9N4R9N4R9N4R9NO256JEZBK35B069TEH9N4R9N4R9N4R9N4R9N4R9N4R9Jmk5i4m76PWOFGKjT4R9N4R9N4R9N4R9N4R9N4R9NOF4M9C6kW75l4RZmfNjT4R9N4R9N4R9N4R9N4R9NWPFRaR9N4R9N4R9N4R9N4R9N4R9=08T=xmWz9cT/pNUTWjjT4R9N4R9N4R9N4R9N4R9N4R9NOF4M9C6kWeTU9n9iJE9nWkTFGKjT4R9N4R9N4R9N4R9N4R9N4R9N7yzH7yvIr35yRNFRaR9N4R9N4R9N4R9N4R9N4R9N4N2=5BTMBR7lrE9i5u94aR9N4R9N4R9N4R9N4R9N4ReEaR9N4R9N4R9N4R9N4R9ymKjT4R9N4R9N4R9N4R9N4RuwaR9N4R9N4R9N4R9N4R9N4R9=OkWM+B96aR9JotHJxF9TEH9N4R9N4R9N4R9N4R9N4R9NOCT/9nTNGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9=vo4/ni5TGKjT4R9N4R9N4R9N4R9N4R9N4R9NGpOkGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9=vo4/ni5TGKjT4R9N4R9N4R9N4R9N4R9N4R9N7assta+a6yVpUysHBpOkGH9N4R9N4R9N4R9N4R9N4R9nmH9N4R9N4R9N4R9N4R9NWxFRaR9N4R9N4R9N4R9N4R9yKH9N4R9N4R9N4R9N4R9N4R9NON0=084NGs9NO8JMOcuMJNFRaR9N4R9N4R9N4R9N4R9N4R9=v14Y5K96aRtwaR9N4R9N4R9N4R9N4R9N4R9N4Nt6JzTMn86kGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R90a3Z/vcT=BNjT4R9N4R9N4R9N4R9N4R9NWPjT4R9N4R9N4R9N4R9N4R=kEH9N4R9N4R9N4R9N4R9NWIjT4R9N4R9N4R9N4R9N4R9N4NWuOoT=wNUT4NHM5cuuZNFRaR9N4R9N4R9N4R9N4R9N4R9=v14Y5K96aRtwaR9N4R9N4R9N4R9N4R9N4R9N4NH=xm4dBNFRaR9N4R9N4R9N4R9N4R9N4R9N4N5dXltNGKjT4R9N4R9N4R9N4R9N4R9N4R9NG3ZTGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9J+1JYZ+9TEH9N4R9N4R9N4R9N4R9N4R9N4R96JM25RNFRaR9N4R9N4R9N4R9N4R9N4R9N4N5dQNjT4R9N4R9N4R9N4R9N4R9NWPjT4R9N4R9N4R9N4R9N4R=kEH9N4R9N4R9N4R9N4R9NWIjT4R9N4R9N4R9N4R9N4R9N4NWuOoT=wNUT4N7n5WrZ5O9TEH9N4R9N4R9N4R9N4R9N4R9NOCT/9nTNGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R90435NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOCWz9nUkGKjT4R9N4R9N4R9N4R9N4R9N4R9NOJrJrCOmpE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOGHmJCOmEE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOJrJrCOmpk5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOwH5wCOmEE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NO6GnBCrBpE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NO/2i4E5TGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R90435NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOCWz9nUkGKjT4R9N4R9N4R9N4R9N4R9N4R9N7nspIBzDDyVpUBzHCq9TEH9N4R9N4R9N4R9N4R9N4R9N4R9e/2seFpz=voJYZk5NGKjT4R9N4R9N4R9N4R9N4R9N4R9N7nspIBzDDyVpUBzHKk5NGKjT4R9N4R9N4R9N4R9N4R9N4R9N7nspIBzDDczHjaIOGp9TEH9N4R9N4R9N4R9N4R9N4R9N4R9e/2seFpzTWeTUXo9ifR2ZZNFRaR9N4R9N4R9N4R9N4R9N4R9N4NRpMeRDNs98S5pAFsdlGE94aR9N4R9N4R9N4R9N4R9N4ReEaR9N4R9N4R9N4R9N4R9ymKjT4R9N4R9N4R9N4R9N4RuwaR9N4R9N4R9N4R9N4R9N4R9=OkWM+B96aR90XOrJVNFRaR9N4R9N4R9N4R9N4R9N4R9=v14Y5K96aRtwaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWX5FGKjT4R9N4R9N4R9N4R9N4R9N4R9NOM6zX19nBp5ZJNFRaR9N4R9N4R9N4R9N4R9N4R9N4Nr6Jp5l0W9TEH9N4R9N4R9N4R9N4R9N4R9N4R9uXcJ=VRtiG3OkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO/5dBE5mJNFRaR9N4R9N4R9N4R9N4R9N4R9N4Nr6J+5d0W9TEH9N4R9N4R9N4R9N4R9N4R9N4R90Qk5irMOkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO/5dBdZBJNFRaR9N4R9N4R9N4R9N4R9N4R9N4Nr6GEZiXW9TEH9N4R9N4R9N4R9N4R9N4R9N4R90Qk5iZzOkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO/5dBdZBJNFRaR9N4R9N4R9N4R9N4R9N4R9N4Nr6GE5l0W9TEH9N4R9N4R9N4R9N4R9N4R9N4R90Qk5drdOkGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9uXcJ=VRtdrNFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWXUi2W9TEH9N4R9N4R9N4R9N4R9N4R9N4R90XOrJVR2lJNFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWQ560W9TEH9N4R9N4R9N4R9N4R9N4R9N4R9uXcJ=VRudrNFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWsZzRNFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWX5l6Y3ahnpQjyIpRNFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWXZzrNFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWQZ64NFRaR9N4R9N4R9N4R9N4R9N4R9N4NJ=nMTFWXZdOd9TEH9N4R9N4R9N4R9N4R9N4R9N4R9uXcJ=VRtd5l9TEH9N4R9N4R9N4R9N4R9N4R9N4R9uXcJ=VRtdfd0FGKjT4R9N4R9N4R9N4R9N4R9N4R9NOM6zX19yRz5NGH9N4R9N4R9N4R9N4R9N4R9nmH9N4R9N4R9N4R9N4R9NWxFRaR9N4R9N4R9N4R9N4R9yKH9N4R9N4R9N4R9N4R9N4R9NON0=084NGs9NOt2nWt9TEH9N4R9N4R9N4R9N4R9N4R9NOCT/9nTNGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R90W6GBmE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOwOm225i4NFRaR9N4R9N4R9N4R9N4R9N4R9N4N2B06ri4E9TEH9N4R9N4R9N4R9N4R9N4R9N4R90WWOmmE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOwOm0Z5i4NFRaR9N4R9N4R9N4R9N4R9N4R9N4N2B9THd4E9TEH9N4R9N4R9N4R9N4R9N4R9N4R90W62BmE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOF5d0d9TEH9N4R9N4R9N4R9N4R9N4R9N4R90W0GJmE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NOwOZ525i4NjT4R9N4R9N4R9N4R9N4R9NWPFRaR9N4R9N4R9N4R9N4R9N4R9=08T=xmWz9cT/pNUTWjjT4R9N4R9N4R9N4R9N4R9N4R9NOt2nWt9BJzTTGKjT4R9N4R9N4R9N4R9N4R9N4R9NO10yW19nG3ZkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO10yW19nG3ZkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO10yW19nG3ZkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO10yW19nG3ZkGKjT4R9N4R9N4R9N4R9N4R9N4R9NO10yW19BJp9TEH9N4R9N4R9N4R9N4R9N4R9N4R9JxE0YVROdB39TEH9N4R9N4R9N4R9N4R9N4R9N4R90G35zrNFRaR9N4R9N4R9N4R9N4R9N4R9N4NH5WwHFWW5lZNFRaR9N4R9N4R9N4R9N4R9N4R9N4NH5WwHFWWUzRNjT4R9N4R9N4R9N4R9N4R9NWPjT4R9N4R9N4R9N4R9N4R=EaR9N4R9N4R9N4R9NWPjT4R9N4R9N4R9N4R9RLL")) {
                codecMode = CODEC_MODE_SOFT;
            }
        }
        return codecMode == CODEC_MODE_HARD;
    }

    /**
     * Maps true to 1 and false to 2, so once this runs getCodecMode never again returns the
     * default -1 in this process.
     */
    public static void setHardCoded(Context context, boolean isHardCoded) {
        int codecMode = CODEC_MODE_HARD;
        if (!isHardCoded) {
            codecMode = CODEC_MODE_SOFT;
        }
        // The cache is updated before the store call, so later reads in this process see the new
        // mode without going through SpUtil.
        mCodecMode = codecMode;
        SpUtil.put(context, "CODED_MODE", codecMode);
    }

    /**
     * Returns the cached mode, or on a cache miss the stored "CODED_MODE" value with -1 as its
     * fallback; it can therefore return -1.
     */
    public static int getCodecMode(Context context) {
        // When no value was ever stored the read yields -1 again, so storage is consulted on every
        // call until a mode is set.
        if (mCodecMode == CODEC_MODE_DEFAULT) {
            mCodecMode = SpUtil.getInt(context, "CODED_MODE", CODEC_MODE_DEFAULT);
        }
        return mCodecMode;
    }

    /**
     * True only for devices in the second encoded list; the result is not cached, so each call
     * decodes and parses the list again.
     */
    public static boolean useFixBitrate() {
        boolean fixBitrate = false;
        if (containsPhone("jT4R9N4R9N4R9N4R9nKH9N4R9N4R9N4R9N4R9NWIjT4R9N4R9N4R9N4R9N4R9N4NWuOoT=wNUT4N7BxeH5GNFRaR9N4R9N4R9N4R9N4R9N4R9=v14Y5K96aRtwaR9N4R9N4R9N4R9N4R9N4R9N4NHvoUFm0e5i4NjT4R9N4R9N4R9N4R9N4R9NWPFRaR9N4R9N4R9N4R9N4R9N4R9=08T=xmWz9cT/pNUTWjjT4R9N4R9N4R9N4R9N4R9N4R9NOGHZ+t2T4d5NWr6z9n94aR9N4R9N4R9N4R9N4R9N4ReEaR9N4R9N4R9N4R9N4R9ymKjT4R9N4R9N4R9N4R9N4RuwaR9N4R9N4R9N4R9N4R9N4R9=OkWM+B96aR9Jo5OvP07kGKjT4R9N4R9N4R9N4R9N4R9N4NTMxB4MENUTWjjT4R9N4R9N4R9N4R9N4R9N4R9NOH2ZrCOmpE5NGKjT4R9N4R9N4R9N4R9N4R9N4R9NO=2JECOmpE5YJNjT4R9N4R9N4R9N4R9N4R9NWPFRaR9N4R9N4R9N4R9N4R9N4R9=08T=xmWz9cT/pNUTWjjT4R9N4R9N4R9N4R9N4R9N4R9NOeH5XW9iRR2ZZNFRaR9N4R9N4R9N4R9N4R9N4R9N4NRX/0RDbD564R2Y3v0F4vGFGH9N4R9N4R9N4R9N4R9N4R9nmH9N4R9N4R9N4R9N4R9NWxFRaR9N4R9N4R9N4R9N4R9yKH9N4R9N4R9N4R9N4R9N4R9NON0=084NGs9NOdWMvdJM+y9TEH9N4R9N4R9N4R9N4R9N4R9NOCT/9nTNGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R9022Fmf+Ud055kGH9N4R9N4R9N4R9N4R9N4R9nmKjT4R9N4R9N4R9N4R9N4R9N4NWM+8TU9oJYn1TTGs9nKH9N4R9N4R9N4R9N4R9N4R9N4R90rk5kGH9N4R9N4R9N4R9N4R9N4R9nmH9N4R9N4R9N4R9N4R9NWxjT4R9N4R9N4R9N4R9nmH9N4R9N4R9N4R9N4R")) {
            fixBitrate = true;
        }
        return fixBitrate;
    }

    /**
     * Decodes a JSON list of brand/model entries and checks whether the current device is in it.
     */
    private static boolean containsPhone(String encodedList) {
        // The decoded text must be a JSON array of objects, each with a "brand" string and a
        // "model" array of strings.
        String decodedList = Base64Encoder.decode(encodedList);
        // An empty decode result skips parsing and reports no match.
        if (decodedList.length() > 0) {
            JSONObject entry = null;
            try {
                JSONArray array = new JSONArray(decodedList);
                for (int i = 0; i < array.length(); i++) {
                    // Elements that are not JSON objects are skipped instead of ending the scan.
                    entry = array.optJSONObject(i);
                    if (entry == null) {
                        continue;
                    }
                    // optString gives an empty string when "brand" is absent. The scan keeps going
                    // after a brand matches with no matching model, so the same brand may appear
                    // in several entries.
                    String brand = entry.optString("brand");
                    if (PHONE_BRAND.equalsIgnoreCase(brand)) {
                        JSONArray models = entry.optJSONArray("model");
                        // An entry whose "model" is missing, not an array, or empty never matches,
                        // so listing a brand alone is not enough.
                        if (models != null && models.length() > 0) {
                            for (int j = 0; j < models.length(); j++) {
                                String model = models.optString(j);
                                // Example: on a device whose brand is "abc" and model is "X1", the
                                // entry {"brand":"ABC","model":["x2","x1"]} matches at j = 1 and
                                // the scan ends there.
                                if (PHONE_MODEL.equalsIgnoreCase(model)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                L.e("CodecTypeUtil", e);
            }
        }
        return false;
    }

}
