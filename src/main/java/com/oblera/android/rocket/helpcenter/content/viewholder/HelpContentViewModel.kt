package com.oblera.android.rocket.helpcenter.content.viewholder

/**
 * One row of a help screen. type picks the row layout: 0 section title, 1 cell (opens the next
 * level), 2 article text, 3 question, 4 submit-request row. id is the model the row stands for.
 */
data class HelpContentViewModel(val type: Int, val text: String, val id: String)
