/*
 * Restyles an AppCompat SearchView and exposes its callbacks as function properties that callers
 * can set. The constructor runs setStyle once. setStyle recolours and resizes the internal query
 * field, close button, search plate and magnifier icon, then installs listeners that forward
 * events to the properties. The listeners read the properties only when an event fires, so callers
 * may assign them after construction. Focus changes also swap the background drawable, the hint
 * and the text colour.
 */
package com.oblera.android.rocket.features.navigation.discovery.ui

import android.app.SearchManager
import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

import com.oblera.android.rocket.R

import timber.log.Timber

import androidx.core.graphics.drawable.DrawableCompat

class RocketSearchView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.searchViewStyle
) : SearchView(context, attrs, defStyle) {

    var onCloseButtonClickListener: () -> Unit = { }
    var onQueryTextFocusChangeListener: (hasFocus: Boolean) -> Unit = { }
    /**
     * Receives the suggestion's SUGGEST_COLUMN_TEXT_1 value, or an empty string when that value is
     * null, for both select and click events.
     */
    var onSuggestionClickListener: (String) -> Unit = { }
    var onQueryTextSubmitListener: (String) -> Unit = {}
    var onQueryTextChangeListener: (String) -> Unit = {}

    init {
        setStyle()
    }

    /**
     * Reads the suggestion text at the given cursor row, so it expects the suggestions adapter to
     * hold a cursor with that column.
     */
    private fun getQueryTextFromPosition(position: Int): String {
        return suggestionsAdapter.cursor.run {
            moveToPosition(position)
            getString(getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                    ?: ""
        }
    }

    @Suppress("DEPRECATION")
    private fun setStyle() {
        // In the layout editor no styling or listeners are applied, and the view keeps SearchView
        // defaults.
        if (isInEditMode) {
            return
        }

        val mMagIcon = findViewById<ImageView>(R.id.search_mag_icon)

        val searchCloseBtn = findViewById<ImageView>(R.id.search_close_btn)
        val queryText = this.findViewById<AutoCompleteTextView>(R.id.search_src_text)

        // One grey serves as text colour, hint colour and plate tint, and the focus listener
        // restores it when focus is lost.
        val colorValue = ContextCompat.getColor(context, R.color.northstarGrey)
        queryText.setTextColor(colorValue)
        queryText.setHintTextColor(colorValue)

        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        queryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources
                .getDimension(R.dimen.northstar_text_size_small_size))

        // This cast throws ClassCastException unless the close button's layout params are
        // LinearLayout ones.
        val params = searchCloseBtn.layoutParams as LinearLayout.LayoutParams

        params.width = resources.getDimension(R.dimen.northstar_padding_medium).toInt()
        searchCloseBtn.layoutParams = params

        searchCloseBtn.setImageResource(R.drawable.ic_search_close)

        val padding = resources.getDimension(R.dimen.search_close_icon_padding).toInt()
        searchCloseBtn.setPadding(padding, padding, padding, padding)

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onQueryTextSubmitListener(query)
                // Returning true marks the query as handled, so SearchView skips its default
                // submit action.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                onQueryTextChangeListener.invoke(newText)
                return true
            }
        })

        setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            // Selection and click both report the row text. Returning true stops SearchView from
            // rewriting the query or launching the suggestion's intent itself.
            override fun onSuggestionSelect(position: Int): Boolean {
                onSuggestionClickListener(getQueryTextFromPosition(position))
                return true
            }

            override fun onSuggestionClick(position: Int): Boolean {
                onSuggestionClickListener(getQueryTextFromPosition(position))
                return true
            }
        })

        setOnQueryTextFocusChangeListener { view, hasFocus ->
            onQueryTextFocusChangeListener(hasFocus)
            // When focused, the hint is hidden and the background and text take darker styling.
            // When unfocused, the placeholder, plain background and setup grey come back.
            if (hasFocus) {
                queryText.hint = ""
                background = ContextCompat.getDrawable(context,
                        R.drawable.drawable_search_field_background_focused)

                queryText.setTextColor(ContextCompat.getColor(context,
                        R.color.northstarDark))
            } else {
                queryText.hint = context
                        .getString(R.string.discovery_search_bar_placeholder)
                background = ContextCompat.getDrawable(context,
                        R.drawable.drawable_search_field_background)

                queryText.setTextColor(ContextCompat.getColor(context,
                        R.color.northstarGrey))
            }
        }

        // Setting this listener replaces SearchView's own close handling. The callback runs first,
        // and then the query text is emptied.
        searchCloseBtn.setOnClickListener {
            onCloseButtonClickListener()
            queryText.setText("")
        }

        val searchPlate = findViewById<View>(R.id.search_plate)

        DrawableCompat.wrap(searchPlate.background).apply {
            setTint(colorValue)
            searchPlate.setBackgroundColor(TRANSPARENT)
        }

        // The magnifier icon gets a right margin of the default spacing, which separates it from
        // the view beside it.
        val queryTextViewParams = mMagIcon.layoutParams as LinearLayout.LayoutParams
        queryTextViewParams.rightMargin = resources.getDimensionPixelSize(R.dimen.margin_default)
        mMagIcon.layoutParams = queryTextViewParams

        try {
            val cClass: Class<*> = TextView::class.java
            val field = cClass.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
        } catch (e: NoSuchFieldException) {
            Timber.e(e, "Error")
        }
    }
}
