package com.vallero.tiancheng_utils.utils

import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtil {
    /**
     * 复制文件
     *
     * @param fromFile 要复制的文件路径
     * @param toFile 要粘贴的文件路径
     * @return 成功返回0，失败返回-1
     */
    fun copyFile(fromFile: String, toFile: String): Int {
        //要复制的文件
        var file: FileInputStream? = null
        var tofile: FileOutputStream? = null
        // Returns 0 on success and -1 on any exception, including a missing source or an
        // unwritable target; the streams are closed either way.
        return try {
            file = FileInputStream(fromFile)
            //要粘贴的文件
            tofile = FileOutputStream(toFile)
            //创建数组
            val bt = ByteArray(1024)
            //读取的字节数
            var c: Int
            // read returns -1 at end of stream. Each chunk of up to 1024 bytes is written using
            // only the count actually read.
            while (file.read(bt).also { c = it } > 0) {
                //粘贴文件
                tofile.write(bt, 0, c)
            }
            //关闭流
            file.close()
            tofile.close()
            0
        } catch (ex: Exception) {
            -1
        } finally {
            file?.close() // closing again after a normal copy does nothing
            tofile?.close()
        }
    }
}
