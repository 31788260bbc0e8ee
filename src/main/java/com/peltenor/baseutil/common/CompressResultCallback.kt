package com.peltenor.baseutil.common

interface CompressResultCallback {
    fun fail(code: Int) // -1 compress error, 1001 image format error
    /**
     * newPath is null when the compressor reports success without a file.
     */
    fun success(newPath: String?)
}
