/*
 * Rasterises a drawable resource, vector ones included, into a new ARGB_8888 bitmap.
 * createBitMapExtractor returns the one implementation, which loads the drawable through
 * ContextCompat.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws a drawable resource (a vector one too) into a bitmap of its intrinsic size.
 */
interface BitmapExtractor {

    fun getBitmapFromVectorDrawable(context: Context, @DrawableRes drawableId: Int): Bitmap?
}

fun createBitMapExtractor(): BitmapExtractor = object : BitmapExtractor {

    override fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap? {
        // When ContextCompat gives no drawable, the result is null rather than an empty bitmap.
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        // A drawable with no intrinsic size reports a value below 1. Falling back to 1 keeps
        // createBitmap from throwing on a zero or negative size, and gives a 1x1 bitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A drawable draws only inside its bounds, so they must cover the whole canvas or little
        // or nothing is drawn.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
