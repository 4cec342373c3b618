/*
 * Glide bitmap transformation that blurs a mutable ARGB_8888 copy of the decoded bitmap with
 * RenderScript's intrinsic blur at a fixed radius of 10, and returns that copy. The RenderScript
 * context lives as long as the instance. Each transform call creates its input and output
 * allocations and the blur script, then destroys them.
 */
package com.quarero.app.common.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {
    private RenderScript rs;

    public BlurTransformation(Context context) {
        super();
        rs = RenderScript.create(context);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is only the class name, so a change to the blur radius also needs a key change,
        // or results already in the disk cache are served.
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        //根据原图的width和height新建一个bitmap
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);


        // 分配内存
        Allocation inAlloc = Allocation.createFromBitmap(rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);
        // The blur needs a separate output allocation of the same type: the intrinsic reads
        // inAlloc and writes outAlloc, and the result is then copied back into blurredBitmap.
        Allocation outAlloc = Allocation.createTyped(rs, inAlloc.getType());

        // 根据我们想使用的配置加载一个实例
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setInput(inAlloc);

        // 设置模糊半径范围
        theIntrinsic.setRadius(10f);
        // 开始操作
        theIntrinsic.forEach(outAlloc);

        // Copy to bitmap and return
        outAlloc.copyTo(blurredBitmap);

        inAlloc.destroy();
        outAlloc.destroy();
        theIntrinsic.destroy();

        // Only the copy is returned; toTransform stays owned by Glide, which releases it.

        return blurredBitmap;
    }
}
