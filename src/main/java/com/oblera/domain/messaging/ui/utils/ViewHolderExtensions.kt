package com.oblera.domain.messaging.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The context of the view a holder shows.
 */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context
