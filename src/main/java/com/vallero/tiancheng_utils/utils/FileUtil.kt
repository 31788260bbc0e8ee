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
        // Returns 0 on success and -1 on any exception, including a missing source or an
        // unwritable target; use closes the streams either way.
        return try {
            //要复制的文件
            FileInputStream(fromFile).use { file ->
                //要粘贴的文件
                FileOutputStream(toFile).use { tofile ->
                    //创建数组
                    val bt = ByteArray(1024)
                    //读取的字节数
                    var c: Int
                    // read returns -1 at end of stream. Each chunk of up to 1024 bytes is written
                    // using only the count actually read.
                    while (file.read(bt).also { c = it } > 0) {
                        //粘贴文件
                        tofile.write(bt, 0, c)
                    }
                }
            }
            0
        } catch (ex: Exception) {
            -1
        }
    }
}
