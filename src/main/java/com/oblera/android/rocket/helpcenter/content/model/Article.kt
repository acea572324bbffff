package com.oblera.android.rocket.helpcenter.content.model

/**
 * One help article: its title (the question) and its answer text.
 */
data class Article(val id: String, val title: String, val answer: String)
