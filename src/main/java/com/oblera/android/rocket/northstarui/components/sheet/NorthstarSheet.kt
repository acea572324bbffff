/*
 * LinearLayout that shows a title and a description and opens a selection dialog when tapped. The
 * title comes from the XML attribute or setTitle. setData hands the items to a
 * NorthstarSheetDialog and makes a click on this view show that dialog. When an item is picked,
 * the caller's callback runs first and then the item's sheetTitle is shown in the description.
 * Until setData is called, tapping the view does nothing.
 */
package com.oblera.android.rocket.northstarui.components.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.android.rocket.northstarui.R
import com.oblera.android.rocket.northstarui.components.sheet.dialog.NorthstarSheetDialog

class NorthstarSheet(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {

    val title: TextView
    val description: TextView

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_northstar_sheet, this, true)
        // The `!!` makes construction throw if the inflated layout lacks either id.
        title = findViewById(R.id.title)!!
        description = findViewById(R.id.description)!!

        retrieveAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Both secondary constructors delegate with null attributes and a zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun retrieveAttributes(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.NorthstarSheet, defStyleAttr, 0
        )

        val titleString = attributes.getString(R.styleable.NorthstarSheet_title)
        title.text = titleString

        attributes.recycle()
    }

    fun <T: SheetItem> setData(
            data: List<T>,
            onItemClickListener: (T) -> Unit) {


        // Each call builds a new dialog and replaces this view's click listener, so only the
        // latest data set is shown.
        val dialog = NorthstarSheetDialog(context)
        dialog.setData(data) {
            onItemClickListener(it)
            // This runs after the caller's callback, so the description always ends up showing the
            // last selected item's title.
            description.text = it.sheetTitle
        }

        this.setOnClickListener {
            dialog.show()
        }
    }

    fun setTitle(title: String) {
        this.title.text = title
    }


}
