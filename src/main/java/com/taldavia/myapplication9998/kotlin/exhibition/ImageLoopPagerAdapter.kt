package com.taldavia.myapplication9998.kotlin.exhibition

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Banner pages that go round: page n of viewPager shows image n % size, so the pager can be
 * started in the middle of Int.MAX_VALUE pages (ExhibitionHomeActivity.setFirstLocation) and
 * swiped both ways. The images must not be empty.
 */
class ImageLoopPagerAdapter(private val images: List<ImageView>, viewPager: ViewPager) : PagerAdapter() {

    override fun getCount(): Int = Int.MAX_VALUE

    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = images[position % images.size]
        // With few images the same view backs several pages; it moves to the page asked for.
        (imageView.parent as? ViewGroup)?.removeView(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // A view still shown for a neighbouring page stays where it is.
        val imageView = any as View
        if (images.size > 3) {
            container.removeView(imageView)
        }
    }
}
