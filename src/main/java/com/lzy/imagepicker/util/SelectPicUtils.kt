/*
 * Configures the shared ImagePicker singleton, then opens its image grid for a result. The
 * settings stay on that shared instance, so each call overwrites whatever earlier callers set.
 */
package com.lzy.imagepicker.util

import android.app.Activity
import android.content.Intent

import com.lzy.imagepicker.GlideImageLoader
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView

object SelectPicUtils {

    fun selectPic(
        context: Activity,
        maxNumber: Int = 1,
        crop: Boolean = false,
        requestCode: Int,
        ratio: Float = 1f,
        width: Int = 800
    ) {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()   //设置图片加载器
        // Crop mode is single-select, so maxNumber only applies when crop is false.
        imagePicker.isMultiMode = !crop
        imagePicker.isShowCamera = true  //显示拍照按钮
        imagePicker.isCrop = crop //允许裁剪（单选才有效）
        imagePicker.isSaveRectangle = true //是否按矩形区域保存
        if (!crop) {
            imagePicker.selectLimit = maxNumber  //选中数量限制
        }
        imagePicker.style = CropImageView.Style.RECTANGLE  //裁剪框的形状
        imagePicker.focusWidth = width  //裁剪框的宽度。单位像素（圆形自动取最小边）
        // This is width divided by ratio, truncated: width 800 with ratio 1.5 gives 533.
        imagePicker.focusHeight = (width / ratio).toInt() //裁剪框的高度。单位像素（圆形自动取最小边）
        imagePicker.outPutX = width //保存文件的宽度。单位像素
        imagePicker.outPutY = (width / ratio).toInt() //保存文件的高度。单位像素

        val intent = Intent(context, ImageGridActivity::class.java)
        // The chosen images come back through the caller's onActivityResult with this requestCode.
        context.startActivityForResult(intent, requestCode)
    }
}
