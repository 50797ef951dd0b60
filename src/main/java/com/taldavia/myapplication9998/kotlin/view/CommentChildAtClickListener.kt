/*
 * Answers the adapter's child comment click callback with a handler that does nothing.
 */
package com.taldavia.myapplication9998.kotlin.view

import com.taldavia.myapplication9998.hbjwadapter.CommenAdapter

object CommentChildAtClickListener :CommenAdapter.OnCommentChildAtClickListener{
    override fun atChildClick() {
    }
}
