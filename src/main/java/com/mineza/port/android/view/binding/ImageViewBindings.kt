package com.mineza.port.android.view.binding

import android.widget.ImageView
import com.qualetec.mineza.R

/**
 * An image chosen by a key from a lookup map (e.g. a course block's icon by its type): the key and
 * the map are set apart, in any order, and the image follows both. A key the map lacks shows the
 * fallback image, or none.
 */
fun setImageLookupKey(view: ImageView, key: Int) {
    view.setTag(R.id.image_lookup_key, key)
    showLookedUpImage(view)
}

fun setImageLookupMap(view: ImageView, map: Map<Int, Int>?, fallbackImage: Int?) {
    view.setTag(R.id.image_lookup_map, map)
    view.setTag(R.id.image_lookup_fallback, fallbackImage)
    showLookedUpImage(view)
}

private fun showLookedUpImage(view: ImageView) {
    val key = view.getTag(R.id.image_lookup_key) as Int? ?: return
    val map = view.getTag(R.id.image_lookup_map) as Map<*, *>? ?: return
    val image = map[key] as Int? ?: view.getTag(R.id.image_lookup_fallback) as Int?
    if (image != null) view.setImageResource(image) else view.setImageDrawable(null)
}
