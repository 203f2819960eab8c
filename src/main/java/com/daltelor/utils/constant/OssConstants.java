/*
 * Settings for Aliyun OSS uploads: the Shenzhen-region endpoint, the bucket, the public base URL
 * and the folder names that group files by purpose.
 */
package com.daltelor.utils.constant;

/**
 * <pre>
 *     desc   : Oss 相关常量
 * </pre>
 */
public class OssConstants {

    public static final String ENDPOINT = "oss-cn-shenzhen.aliyuncs.com";
    public static final String BUCKET_NAME = "example-bucket";

    //图片地址
    public static final String OSS_URL = "http://oss.example/";

    //测试上传目录
    public static final String TEST = "test";

    //音频介绍
    public static final String VOICE_INTRODUCTION = "voice_introduction";

    //认证目录
    public static final String CERTIFICATION = "cooperation";

    //头像目录
    public static final String HEAD_PORTRAIT_FOLDER = "image";

    //我的相册目录
    public static final String MY_PHOTO = "album";


    /**
     * Folder names carry no slashes; the trailing slash on OSS_URL lets a folder and file name be
     * appended directly.
     */
    public static final String RESOURCES_DIR = "v2_5_0_resources";

    /**
     * Folder for APK files.
     */
    public static final String APK_DIR = "apk";

    /**
     * 默认目录
     */
    public static final String DEFAULT_DIR = "default";

    /**
     * 其他文件目录
     */
    public static final String OTHER_DIR = "other";


}
