package com.quarero.app.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

/**
 * Every helper starts from GlideApp.with(context), so a request follows the lifecycle of the
 * context passed in.
 */
public class GlideImgManager {

    /**
     * 加载图片
     *
     * @param context       上下文
     * @param imgUrl        图片的地址
     * @param placeImgResId 默认显示的本地图片资源
     */
    public static GlideRequest<Bitmap> loadImage(Context context, String imgUrl, int placeImgResId) { //这里也可以传网络地址
        // Returns the builder without starting it; nothing loads until the caller calls into(...).
        // Placeholder and error share one resource, so a failed load looks the same as one still
        // loading. dontAnimate drops the default fade.
        return GlideApp.with(context)
                .asBitmap()
                .load(imgUrl)
                .placeholder(placeImgResId) //默认图片
                .error(placeImgResId) //错误图片
                .dontAnimate();
    }

    /***
     * 加载图片
     * @param context 上下文
     * @param imgUrl 图片地址 (这里也可以是网络地址)
     */
    public static GlideRequest<Bitmap> loadImage(Context context, String imgUrl) {
        // No placeholder or error drawable is set, so nothing is drawn while loading or after a
        // failure.
        return GlideApp.with(context)
                .asBitmap()
                .load(imgUrl)
                .dontAnimate();
    }

    /**
     * 加载图片
     *
     * @param context       上下文
     * @param imgFile       图片文件
     * @param placeImgResId 默认显示的本地图片资源
     */
    public static GlideRequest<Bitmap> loadImage(Context context, File imgFile, int placeImgResId) {
        // Same as the String overload with a placeholder, but the model is a local file.
        return GlideApp.with(context)
                .asBitmap()
                .load(imgFile)
                .placeholder(placeImgResId) //默认图片
                .error(placeImgResId) //错误图片
                .dontAnimate();
    }

    /**
     * 加载图片
     *
     * @param context     上下文
     * @param imgFile     图片文件
     */
    public static GlideRequest<Bitmap> loadImage(Context context, File imgFile) {
        // Same as the String overload without a placeholder, but the model is a local file.
        return GlideApp.with(context)
                .asBitmap()
                .load(imgFile)
                .dontAnimate();
    }

    /**
     * 按指定尺寸加载图片
     *
     * @param mContext     上下文
     * @param path         图片地址
     * @param specifyWidth 指定图片显示宽度
     */
    public static void loadImageViewSize(Context mContext, String path, int specifyWidth, int specifyHeight, ImageView mImageView) {
        // Decodes at these pixel sizes instead of the view's measured size, so the bitmap can be
        // larger or smaller than the view.
        GlideApp.with(mContext)
                .load(path)
                .override(specifyWidth, specifyHeight)
                .into(mImageView);
    }

    /**
     * 加载图片
     *
     * @param mContext
     * @param path
     * @param mImageView
     */
    public static void loadImageViewCache(Context mContext, String path, ImageView mImageView) {
        // Only the memory cache is skipped; disk caching stays at the default strategy.
        GlideApp.with(mContext)
                .load(path)
                .skipMemoryCache(true)
                .into(mImageView);
    }

    /**
     * 加载Gif图片
     *
     * @param url
     * @param imageView
     */
    public static void loadGifImage(Context context, String url, ImageView imageView) {
        // asGif fails the load when the source is not a GIF. RESOURCE keeps the decoded result on
        // disk, not the original data.
        GlideApp.with(context)
                .asGif()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 加载gif图片静态第一帧图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void loadStaticGifImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes only the first frame of a GIF, which is what gives the still image.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * 加载圆形图像
     *
     * @param context
     * @param url
     * @param iv
     */
    public static void loadCircleImage(Context context, String url, ImageView iv) {
        GlideApp.with(context)
                .load(url)
                .transform(new GlideCircleTransform())
                .into(iv);
    }

    /**
     * 加载圆角矩形图像
     *
     * @param context
     * @param url
     * @param iv
     * @param px
     */
    public static void loadRoundCornerImage(Context context, String url, ImageView iv, int px) {
        GlideApp.with(context)
                .load(url)
                .transform(new GlideRoundTransform(px))
                .into(iv);
    }

    /**
     * 按指定尺寸加载圆角图片
     *
     * @param context         上下文
     * @param path            图片地址
     * @param imageView       图片控件
     * @param specifyWidth    指定图片显示宽度
     * @param specifyHeight   指定图片显示高度
     * @param borderRadiusPXs 图片圆角半径
     */
    public static void loadRoundCornerImage(Context context, String path, ImageView imageView, int specifyWidth, int specifyHeight, int borderRadiusPXs) {
        GlideApp.with(context)
                .load(path)
                .override(specifyWidth, specifyHeight)
                .transform(new GlideRoundTransform(borderRadiusPXs))
                .into(imageView);
    }

    /**
     * 加载bitmap
     *
     * @param context
     * @param url
     * @param simpleTarget
     */
    public static void loadBitmap(Context context, String url, SimpleTarget simpleTarget) {
        // simpleTarget is a raw type, so the Bitmap it receives is unchecked at compile time.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .into(simpleTarget);
    }

    /***
     * 加载图片 监听回调
     * @param mContext
     * @param path
     * @param requstlistener
     */
    public static void loadImageViewListener(Context mContext, String path, ImageView mImageView, RequestListener<Drawable> requstlistener) {
        // listener replaces any listener already set on the request; the path is loaded as a
        // Drawable to match RequestListener<Drawable>.
        GlideApp.with(mContext)
                .load(path)
                .listener(requstlistener)
                .into(mImageView);
    }

    public static void loadImageViewContent(Context mContext, String path, SimpleTarget<Drawable> simpleTarget) {
        // The crop size comes from simpleTarget's reported size, since there is no view to
        // measure.
        GlideApp.with(mContext)
                .load(path)
                .centerCrop()
                .into(simpleTarget);
    }

    public static void preload(Context mContext, String path) {
        // centerCrop is part of the cache key, so a preloaded entry is only reused by later loads
        // of the same path that also use centerCrop.
        GlideApp.with(mContext)
                .load(path)
                .centerCrop()
                .preload();
    }

    /**
     * 清理磁盘缓存 需要在子线程中执行
     *
     * @param mContext
     */
    public static void clearDiskCache(Context mContext) {
        // Glide rejects this call on the main thread, so it must run on a background thread.
        GlideApp.get(mContext).clearDiskCache();
    }

    /**
     * 清理内存缓存 可以在UI主线程中进行
     *
     * @param mContext
     */
    public static void clearMemory(Context mContext) {
        // Glide requires this call on the main thread.
        GlideApp.get(mContext).clearMemory();
    }
}
