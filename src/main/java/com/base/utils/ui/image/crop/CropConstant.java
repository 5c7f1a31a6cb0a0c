/*
 * Shared constants for image cropping: a default 960 by 960 crop size, and request codes that tell
 * camera, photo and crop results apart.
 */
package com.base.utils.ui.image.crop;

/**
 * 库的功能：裁剪变量
 */

public class CropConstant {

    /**
     * 裁剪图片的默认宽高
     */
    public static final int IMAGE_CROP_WIDTH = 960;
    public static final int IMAGE_CROP_HEIGHT = 960;

    /**
     * 裁切图片的 requestCode
     */
    public static final int IMAGE_SELECT_CAMERA_THUMBNAIL_CODE = 0x00;//裁切小图标
    public static final int IMAGE_SELECT_CAMERA_ARTWORK_CODE = 0x01;//裁切大图
    public static final int IMAGE_SELECT_PHOTO_CODE = 0x02;
    public static final int IMAGE_SELECT_CROP_CODE = 0x0a;

}
