/*
 * Compresses bitmaps to JPEG files through ThreadUtil.runOnSubThread. Quality starts at 80 and
 * drops by 10 until the data is at most 1024 KB or quality reaches 0. compressBmpToFile writes one
 * bitmap to a given file and reports its path. compressMultiBmpToFile takes paths off a list one
 * at a time, appends each output path to result, and recurses until the list is empty.
 */
package com.quarero.newRetail.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class BitmapCompressUtil {
    public static void compressBmpToFile(final Bitmap bmp, final File file, final CallBack callBack){
        ThreadUtil.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                // callBack must be non-null here, since it is called without a check, unlike in
                // the list variant.
                if (bmp==null){
                    callBack.fail("decode failed");
                    return;
                }
                ByteArrayOutputStream baos=new ByteArrayOutputStream();
                int quality=80;
                bmp.compress(Bitmap.CompressFormat.JPEG,quality,baos);  //质量参数（0-100）
                // size/1024 uses integer division, so the loop runs only while the data is 1049600
                // bytes or more. For example, 3000 KB at quality 80 is retried at 70, 60 and so
                // on. At quality 0 the loop stops whatever the size.
                while (baos.size()/1024>1024&&quality>0){  //循环判断压缩后大小
                    //重置
                    baos.reset();
                    quality-=10;
                    bmp.compress(Bitmap.CompressFormat.JPEG,quality,baos);
                }
                try (FileOutputStream fos=new FileOutputStream(file)) {
                    fos.write(baos.toByteArray());
                    fos.flush();
                    fos.close();
                    callBack.success(file.getAbsolutePath());
                }catch (Exception e){
                    e.printStackTrace();
                    callBack.fail(e.getMessage());
                }
            }
        });
    }

    /**
     * imgs is changed: each call removes its first path, so the caller's list empties as work goes
     * on. Each decode happens on the calling thread before the compression is posted.
     */
    public static void compressMultiBmpToFile(final List<String> imgs, final List<String> result, final CallBack callBack){

        if (imgs!=null&&imgs.size()>0) {
            final Bitmap bmp= BitmapFactory.decodeFile(imgs.remove(0));
            // Each output goes to the external storage root and is named by the current time in
            // milliseconds.
            final String compressPath= Environment.getExternalStorageDirectory()+"/"+System.currentTimeMillis()+".jpg";
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    // A failed decode stops the whole chain, and paths already added to result
                    // stay there.
                    if (bmp==null){
                        if (callBack!=null)
                        callBack.fail("decode failed");
                        return;
                    }
                    ByteArrayOutputStream baos=new ByteArrayOutputStream();
                    int quality=80;
                    bmp.compress(Bitmap.CompressFormat.JPEG,quality,baos);  //质量参数（0-100）
                    while (baos.size()/1024>1024&&quality>0){  //循环判断压缩后大小
                        //重置
                        baos.reset();
                        quality-=10;
                        bmp.compress(Bitmap.CompressFormat.JPEG,quality,baos);
                    }
                    try (FileOutputStream fos=new FileOutputStream(compressPath)) {
                        fos.write(baos.toByteArray());
                        fos.flush();
                        fos.close();
                        result.add(compressPath);
                        if (imgs.size()==0){
                            if (callBack!=null)
                            callBack.success();
                        }else {
                            // The next image is started from inside this runnable, so the files
                            // are produced one after another.
                            compressMultiBmpToFile(imgs,result,callBack);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        if (callBack!=null)
                        callBack.fail(e.getMessage());
                    }
                }
            });
        }else {
            // A null or empty list reports success at once and leaves result unchanged.
            if (callBack!=null)
            callBack.success();
        }
    }

    /**
     * success(String) is called by the single-file method and success() by the list method, so
     * each caller receives only one of the two.
     */
    public interface CallBack{
        void success(String s);
        void success();
        void fail(String s);
    }
}
