/*
 * Opens the PictureSelector image gallery and turns a picker result, either PictureSelector's own
 * result or a plain Intent with ClipData or a single data Uri, into LocalMedia objects or file
 * paths. The Intent readers check ClipData first and fall back to getData(). uriToLocalMedia fills
 * in the mime type, path, size and, for images, width and height by asking the ContentResolver.
 * When a query fails, the error is logged and a default is kept, such as a null path or a size of
 * 0.
 */
package com.dalleto.superapp.commom.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.dalleto.superapp.commom.log.LogUtil;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectorUtil {
    private static String TAG = PictureSelectorUtil.class.getSimpleName();

    /**
     * 创建PictureSelector
     * @param activity
     * @param requestCode
     * @param maxSelectNum 多选时传2以上的数字，单选传1
     */
    public static void create(Activity activity,int requestCode, int maxSelectNum) {
        // Images only, with a camera entry, compression on and cropping off.
        PictureSelectionModel selectionModel = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PicSelectorImageEngine.createGlideEngine())
                .isCamera(true)
                .isCompress(true)
                .isEnableCrop(false)
                .isPreviewImage(true)
                .isPreviewEggs(true);

        // Only a value of exactly 1 gives single mode; any other value, even 0 or a negative one,
        // takes the multiple branch and is passed on as the maximum.
        if(maxSelectNum == 1) {
            selectionModel.minSelectNum(1)
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE);
        } else {
            selectionModel.minSelectNum(1)
                    .maxSelectNum(maxSelectNum)
                    .selectionMode(PictureConfig.MULTIPLE);
        }
        // The selection comes back to the activity's onActivityResult under this requestCode.
        selectionModel.forResult(requestCode);
    }

    public static String extractPath(LocalMedia media) {
        // A cut path is used only when the media is not compressed. Compressed media always gives
        // the compress path: cut and compressed gives the compress path, and neither gives the
        // original path.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            return media.getCompressPath();
        } else {
            return media.getPath();
        }
    }

    public static LocalMedia uriToLocalMedia(Context context, Uri uri) {
        LocalMedia localMedia = new LocalMedia();
        ContentResolver contentResolver = context.getContentResolver();
        // getType can return null; the mime type is then null and width and height stay unset.
        String mimeType = contentResolver.getType(uri);
        localMedia.setMimeType(mimeType);

        // Can be null for schemes other than content or file, or when the provider gives no data
        // row.
        String filePath = getFilePathFromUri(context, uri);
        localMedia.setPath(filePath);

        long fileSize = getFileSizeFromUri(context, uri);
        localMedia.setSize(fileSize);

        if (mimeType != null && mimeType.startsWith("image/")) {
            int[] dimensions = getImageDimensions(context, uri);
            localMedia.setWidth(dimensions[0]);
            localMedia.setHeight(dimensions[1]);
        }

        return localMedia;
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String filePath = null;
        // For a content Uri, the path comes from the DATA column of the first row; a file Uri
        // gives its own path; any other scheme leaves it null.
        if ("content".equals(uri.getScheme())) {
            // URI 类型是 content://
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws if the provider has no DATA column; the catch below logs it and the
                    // method returns null.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    filePath = cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
            }
        } else if ("file".equals(uri.getScheme())) {
            // URI 类型是 file://
            filePath = uri.getPath();
        }
        return filePath;
    }
    private static long getFileSizeFromUri(Context context, Uri uri) {
        // A null projection asks for every column, so SIZE can be looked up by name.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex gives -1 if SIZE is missing; if getLong then throws, the catch
                // logs it and 0 is returned.
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                return cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return 0;
    }
    private static int[] getImageDimensions(Context context, Uri uri) {
        int[] dimensions = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no bitmap memory is allocated; the result is written to
        // outWidth and outHeight.
        options.inJustDecodeBounds = true;
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(inputStream, null, options);
            dimensions[0] = options.outWidth;
            dimensions[1] = options.outHeight;
        } catch (IOException e) {
            LogUtil.e(TAG, e.getMessage());
        }
        return dimensions;
    }
    /**
     * data must not be null. Only the first ClipData item is used; without ClipData the result is
     * getData(), which can be null.
     */
    public static Uri getSinglePhotoMedia(Intent data){
        if (data.getClipData()!=null && data.getClipData().getItemCount()!=0){
            ClipData clipData =  data.getClipData();
            return clipData.getItemAt(0).getUri();
        }else {
            return getUriFromData(data);
        }

    }

    private static Uri getUriFromData(Intent data){
        if (data.getData()!=null){
            return data.getData();
        }else {
            return null;
        }
    }

    /**
     * The list holds at most one entry: the first ClipData item, else the data Uri. It is empty
     * when the Intent has neither.
     */
    public static List<LocalMedia> getPhotoMedias(Context context,Intent data){
        List<LocalMedia> localMedia = new ArrayList<>();
        if (data.getClipData()!=null && data.getClipData().getItemCount()!=0){
            ClipData clipData =  data.getClipData();
            localMedia.add(PictureSelectorUtil.uriToLocalMedia(context,clipData.getItemAt(0).getUri()));
            return localMedia;
        }
        if (data.getData()!=null){
            localMedia.add(PictureSelectorUtil.uriToLocalMedia(context,data.getData()));
        }
        return localMedia;
    }

    /**
     * Every ClipData item is converted. Without ClipData, the Intent is read as a PictureSelector
     * result, as returned after create().
     */
    public static List<LocalMedia> getPhotoMediaList(Context context,Intent data){
        List<LocalMedia> localMedia = new ArrayList<>();
        if (data.getClipData()!=null && data.getClipData().getItemCount()!=0){
            ClipData clipData =  data.getClipData();
            int itemCount = clipData.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                localMedia.add(PictureSelectorUtil.uriToLocalMedia(context,clipData.getItemAt(i).getUri()));
            }
            return localMedia;
        }else {
            return PictureSelector.obtainMultipleResult(data);
        }
    }

    public static String getFilePath(Context context,Intent data){
        // A null data is allowed here; it falls through to getPathFromData, which returns an empty
        // string.
        if (data!=null && data.getClipData()!=null && data.getClipData().getItemCount()!=0){
            ClipData clipData =  data.getClipData();
            return getFilePathFromUri(context,clipData.getItemAt(0).getUri());
        }else {
            return getPathFromData(context,data);
        }
    }


    private static String getPathFromData(Context context,Intent data){
        if (data!=null && data.getData()!=null){
            // A full LocalMedia is built just to read its path, so size and dimensions are queried
            // too; the path itself can still be null.
            return PictureSelectorUtil.uriToLocalMedia(context,data.getData()).getPath();
        }else {
            // No Uri gives an empty string, while getFilePathFromUri gives null for the same
            // missing path.
            return "";
        }
    }
}
