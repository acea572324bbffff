/*
 * Extends the AppCompat SearchView so its selected state follows the query field's focus and its
 * text uses the Northstar body text size.
 */
package com.oblera.android.rocket.northstarui.components.textinput

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SearchView
import com.oblera.android.rocket.northstarui.R

class SearchField @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.searchViewStyle
) : SearchView(context, attrs, defStyleAttr) {

	init {
		setOnQueryTextFocusChangeListener(object : View.OnFocusChangeListener {
			override fun onFocusChange(v: View, hasFocus: Boolean) {
				// The selected state mirrors focus, so state_selected drawables on the view switch
				// while the user is typing.
				this@SearchField.isSelected = hasFocus
			}
		})
		// The cast fails if the inflated SearchView layout has no AutoCompleteTextView with this
		// id.
		val search = findViewById<View>(R.id.search_src_text) as AutoCompleteTextView
		val searchTextSize = resources.getDimensionPixelSize(R.dimen.northstar_text_size_body).toFloat()
		// The size is given in pixels because getDimensionPixelSize already converted it.
		search.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextSize)
	}
}
