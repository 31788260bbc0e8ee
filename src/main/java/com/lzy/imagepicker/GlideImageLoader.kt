/*
 * Adapts Glide to the image picker's ImageLoader interface. Preview and grid display both go
 * through one private loader, which ignores the width and height passed in. Each load
 * centre-crops, caches on disk in all forms and cross-fades in. It shows solid black when loading
 * fails.
 */
package com.lzy.imagepicker

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.lzy.imagepicker.loader.ImageLoader

/**
 * des : 使用Glide加载图片
 */
class GlideImageLoader : ImageLoader {

    /**
     * Does nothing, so Glide's memory cache is never cleared through this loader.
     */
    override fun clearMemoryCache() { //这里是清除缓存的方法,根据自己的需求省略
    }

    override fun displayImagePreview(
        activity: Activity?,
        path: String?,
        imageView: ImageView,
        width: Int,
        height: Int
    ) {
        loadImageView(activity, path, imageView)
    }

    override fun displayImage(
        activity: Activity?,
        path: String?,
        imageView: ImageView,
        width: Int,
        height: Int
    ) {
        loadImageView(activity, path, imageView)
    }

    private fun loadImageView(activity: Activity?, path: String?, imageView: ImageView) {
        val options = RequestOptions.placeholderOf(0)
            .error(ColorDrawable(Color.BLACK))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
        // A null activity skips the request entirely and leaves the ImageView unchanged.
        activity?.let {
            Glide.with(it)
                .load(path)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }
}
