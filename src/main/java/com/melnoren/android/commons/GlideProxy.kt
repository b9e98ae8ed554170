package com.melnoren.android.commons

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Hands Glide to the classes that load images, so they get it through injection.
 */
class GlideProxy {

    fun with(context: Context): RequestManager = Glide.with(context)

    /**
     * Fetches the images into Glide's cache without showing them.
     */
    fun preloadImages(context: Context, urls: List<String>) {
        urls.forEach { with(context).load(it).preload() }
    }
}
