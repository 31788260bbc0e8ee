/*
 * Checks the extension of a file path, then compresses the image with Luban into a fixed folder on
 * external storage and reports the outcome through CompressResultCallback. The result arrives in
 * Luban's listener after launch returns, not synchronously.
 */
package com.peltenor.baseutil.common

import android.content.Context
import android.os.Environment

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object PicCompressUtil {

    fun compress(
        context: Context, path: String,
        resultCallback: CompressResultCallback
    ) {
        // The check is case-sensitive and covers only .gif, .jpg and .png, so a.JPG or a.jpeg
        // fails with 1001.
        if (!((path.endsWith(".gif")) || path.endsWith(".jpg") || path.endsWith(".png"))) {
            resultCallback.fail(1001)
            showToast("图片格式不正确")
            return
        }
        Luban.with(context)
            .load(path)
            .ignoreBy(100)
            .setTargetDir(getPath())
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    println(file?.absolutePath)
                    resultCallback.success(file?.absolutePath)
                }

                override fun onError(e: Throwable?) {
                    resultCallback.fail(-1)
                }
            }
            ).launch()
    }

    private fun getPath(): String {
        val path = Environment.getExternalStorageDirectory().toString() + "/Luban/image/"
        val fileParent = File(path)
        // deleteOnExit removes the directory only if it is empty when the JVM ends normally.
        fileParent.deleteOnExit()
        fileParent.mkdirs()
        return path
    }
}
