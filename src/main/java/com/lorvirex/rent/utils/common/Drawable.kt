/*
 * TextView extensions that can size a drawable in dp and then set it on one side as the compound
 * drawable.
 */
package com.lorvirex.rent.utils.common

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

fun TextView.setDrawable(drawable: Drawable?, iconWidth:Number?, iconHeight: Number?, direction:Int = 0) {
    // Bounds are set only when all three arguments are non-null. Otherwise the drawable keeps its
    // existing bounds, which setCompoundDrawables relies on.
    if (iconWidth != null && iconHeight != null && drawable != null) {
        drawable.setBounds(0, 0, SizeUtils.dp2px(iconWidth.toFloat()), SizeUtils.dp2px(iconHeight.toFloat()))
    }
    // 0 is left, 1 top, 2 right and 3 bottom, and other values throw NoSuchMethodError. Each
    // branch clears the other three sides.
    when (direction) {
        0 -> {
            setCompoundDrawables(drawable, null, null, null)
        }
        1 -> {
            setCompoundDrawables(null, drawable, null, null)
        }
        2 ->  {
            setCompoundDrawables(null, null, drawable, null)
        }
        3 -> {
            setCompoundDrawables(null, null, null, drawable)
        }
        else -> {
            throw NoSuchMethodError()
        }
    }

}

fun TextView.setDrawableBottom(drawable: Drawable?, iconWidth:Number?, iconHeight:Number?) {
    setDrawable(drawable, iconWidth, iconHeight, 3)
}
