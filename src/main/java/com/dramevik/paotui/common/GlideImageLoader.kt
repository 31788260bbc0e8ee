/*
 * Lets the banner show images: each path is turned into a string with toString and loaded into a
 * plain ImageView by the baseutil load extension.
 */
package com.dramevik.paotui.common

import android.content.Context
import android.widget.ImageView
import com.peltenor.baseutil.common.load
import com.youth.banner.loader.ImageLoader

class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        imageView.load(path.toString(), false)
    }

    override fun createImageView(context: Context): ImageView {
        return ImageView(context)
    }

}
