package com.oblera.android.rocket.helpcenter.content.model

/**
 * The help content document (help.json): every category with its sections and articles.
 */
data class Content(val categories: List<Category>)
