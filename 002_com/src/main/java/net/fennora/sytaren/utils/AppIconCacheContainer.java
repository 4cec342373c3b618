package net.fennora.sytaren.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;

import net.fennora.sytaren.CBThreadPoolExecutor;

/**
 * Icons of apps as bitmaps, cached by package: the phone's icon of an installed app, else an icon
 * file the app comes with (iconPath).
 */
public class AppIconCacheContainer {
    private static final AppIconCacheContainer INSTANCE = new AppIconCacheContainer();
    private final LruCache<String, Bitmap> cache = new LruCache<>(64);

    public static AppIconCacheContainer getInstance() {
        return INSTANCE;
    }

    /**
     * The icon now, from the cache or loaded on the calling thread; null when there is none.
     *
     * @param refresh load again even when cached
     */
    public Bitmap getLocalAppIconWithBitmap(Context context, String packageName, boolean refresh, String iconPath) {
        if (packageName == null) {
            return null;
        }
        Bitmap cached = refresh ? null : cache.get(packageName);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = load(context, packageName, iconPath);
        if (bitmap != null) {
            cache.put(packageName, bitmap);
        }
        return bitmap;
    }

    /**
     * The icon through the listener, on the main thread.
     */
    public void getLocalAppIconWithBitmap(Context context, String packageName, AppIconLoadListener listener, boolean refresh, String iconPath) {
        Bitmap bitmap = getLocalAppIconWithBitmap(context, packageName, refresh, iconPath);
        if (bitmap != null && listener != null) {
            CBThreadPoolExecutor.runOnMainThread(() -> listener.onAppIconLoad(bitmap));
        }
    }

    private static Bitmap load(Context context, String packageName, String iconPath) {
        try {
            return toBitmap(context.getPackageManager().getApplicationIcon(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            return TextUtils.isEmpty(iconPath) ? null : BitmapFactory.decodeFile(iconPath);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
