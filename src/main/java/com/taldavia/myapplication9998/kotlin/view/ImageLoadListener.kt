package com.taldavia.myapplication9998.kotlin.view

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A picture of the detail that cannot be loaded is taken out of sight, so it leaves no empty gap.
 */
class ImageLoadListener(private val imageView: ImageView) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
        imageView.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        imageView.visibility = View.VISIBLE
        return false
    }
}
