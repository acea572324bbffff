package com.oblera.android.rocket.helpcenter.content.model

/**
 * A help category. Minified copies carry no sections.
 */
data class Category(val id: String, val title: String, val sections: List<Section>?)
