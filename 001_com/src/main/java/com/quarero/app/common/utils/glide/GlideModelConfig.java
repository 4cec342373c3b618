/*
 * Annotated Glide module that configures the app-wide Glide instance. Its only registration sends
 * every GlideUrl-to-InputStream fetch through OkHttp.
 */
package com.quarero.app.common.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;


import java.io.InputStream;

/**
 * 全局 Glide 参数配置类
 */
@GlideModule
public final class GlideModelConfig extends AppGlideModule {
    // MEMORY_CACHE_SIZE 内存缓存大小
    private static final int MEMORY_SIZE = (int) Runtime.getRuntime().maxMemory() / 8;
    // DISK_CACHE_SIZE 磁盘缓存大小
    private final static int DISK_SIZE = 1024 * 1024 * 200;

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);

        // replace drops the loaders already registered for the GlideUrl-to-InputStream pair, so
        // these loads use OkHttp instead of Glide's default HTTP stack.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory());
    }
}
