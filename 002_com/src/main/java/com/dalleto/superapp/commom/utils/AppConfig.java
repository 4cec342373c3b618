package com.dalleto.superapp.commom.utils;

/**
 * App配置
 */
public class AppConfig {

    //========Cache======
    /**
     * 图片缓存
     */
    public static final String IMAGE_CACHE = "glide";
    /**
     * 图片缓存
     */
    public static final String PICTURE_CACHE = "picture";
    /**
     * 拍照使用图片缓存
     */
    public static final String CAMERA_CACHE = "image";
    /**
     * 图片压缩缓存
     */
    public static final String IMAGE_COMPRESS_CACHE = "photo";
    /**
     * 电子说明书缓存
     */
    public static final String ELECTRIC_INSTRUCTION = "pdf_file";
    /**
     * app日志压缩上传
     */
    public static final String  LOGFILE_COMPRESS_CACHE = "logfile";
    /**
     * app日志上传
     */
    public static final String  LOGFILE_COMPRESS_UPLOAD = "logfileupload";

    /**
     * 崩溃日志缓存
     */
    public static final String CRASH_CACHE = "crash";


}
