package com.oblera.android.rocket.helpcenter.content.model

/**
 * A titled group of articles inside a category.
 */
data class Section(val id: String, val title: String, val articles: List<Article>)
