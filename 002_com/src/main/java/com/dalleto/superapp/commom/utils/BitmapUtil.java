/*
 * Stateless static helpers for Bitmaps. They decode Base64 text into a Bitmap, encode a Bitmap as
 * JPEG bytes, download an image with downsampling, and report a Bitmap's memory size in KB.
 */
package com.dalleto.superapp.commom.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.dalleto.superapp.commom.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *
 * Base64转为Bitmap
 */
public class BitmapUtil {
    public static Bitmap createBitmapFromBase64(String base64) {
        // The whole string is decoded, so it must be bare Base64 with no data-URI prefix.
        // decodeByteArray returns null if the bytes are not an image.
        byte[] base64Data = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(base64Data, 0, base64Data.length);
    }

    public static Bitmap base642Bitmap(String base64String) {
        // Expects data-URI text such as "data:image/png;base64,AAAA" and decodes the part after
        // the first comma.
        if (!TextUtils.isEmpty(base64String) && base64String.contains(",")) {
            String[] parts = base64String.split(",");
            // Input such as "abc," splits to ["abc"] because trailing empty strings are dropped.
            // It fails this check and the method returns null.
            if (parts.length >= 2) {
                String pureBase64Encoded = base64String.split(",")[1];// 截取真实byte数据部分
                byte[] decodedString = Base64.decode(pureBase64Encoded, Base64.DEFAULT);
                return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            }
        }
        return null;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 is the maximum. JPEG has no alpha channel, so transparency is lost.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        if (needRecycle) {
            // Recycling comes after compress, which still needs the pixels. The caller must not
            // use bmp afterwards.
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 根据网络路径获取图片
    public static Bitmap returnBitmap(String url) {
        URL fileUrl = null;
        Bitmap bitmap = null;

        try {
            fileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) fileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4; //设置它的缩放比例，如果它的值>1，那么将会根据它去缩放原始图片大小。如果值为4的话，宽高都将是原来的1/4，即是1/16的图片
			// RGB_565 stores 2 bytes per pixel. A 4000x3000 source becomes 1000x750 and about
			// 1,500,000 bytes, which getBitmapSize reports as 1464 K.
			options.inPreferredConfig = Bitmap.Config.RGB_565;

            InputStream is = conn.getInputStream();
            // decodeStream returns null if the stream is not an image. Any exception is caught,
            // and the method returns whatever bitmap was decoded, possibly null.
            bitmap = BitmapFactory.decodeStream(is, null, options);
            LogUtil.e("M116", "第一次压缩，options配置压缩，returnBitmap() 图片bitmap size(K) 2222:      " + getBitmapSize(bitmap) + " K ,,size(M): " + (getBitmapSize(bitmap) / 1024) + "M");

            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    // 计算bitmap的kb
    public static int getBitmapSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // Integer division truncates, so 1,500,000 bytes gives 1464 K. Any bitmap under 1024 bytes
        // reports 0, the same as null.
        return bitmap.getAllocationByteCount() / 1024;
	}

}
