/*
 * Shows a list of SheetItem rows in a bottom sheet dialog and closes the dialog once a row is
 * picked. setData must be called before the dialog is first shown: it builds the adapter, and
 * onCreate reads that adapter when it wires up the RecyclerView. When a row is clicked, the
 * caller's callback runs and then the dialog dismisses itself. Dragging the sheet until it is
 * hidden also dismisses the dialog.
 */
package com.oblera.android.rocket.northstarui.components.sheet.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oblera.android.rocket.northstarui.R
import com.oblera.android.rocket.northstarui.components.sheet.NorthstarSheetAdapter
import com.oblera.android.rocket.northstarui.components.sheet.SheetItem

class NorthstarSheetDialog(context: Context) : BottomSheetDialog(context) {

	/**
	 * Set only by setData and read in onCreate, so calling show() before setData fails with an
	 * uninitialized-property error.
	 */
	private lateinit var adapter: NorthstarSheetAdapter<out SheetItem>

	private lateinit var container: RecyclerView

	private fun initBehaviour(view: View) {
		// The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout,
		// and its layout params hold the BottomSheetBehavior, so setContentView must run before
		// this.
		with((view.parent as View).layoutParams as CoordinatorLayout.LayoutParams) {
			(behavior as BottomSheetBehavior<*>).setBottomSheetCallback(
				object : BottomSheetBehavior.BottomSheetCallback() {
					override fun onSlide(bottomSheet: View, slideOffset: Float) {}

					override fun onStateChanged(bottomSheet: View, newState: Int) {
						// A fully hidden sheet closes the dialog itself, not only the sheet.
						if (newState == BottomSheetBehavior.STATE_HIDDEN) this@NorthstarSheetDialog.dismiss()
					}
				}
			)
		}
	}

	private fun initDialogSize() {
		// The window fills the screen in both directions.
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
	}

	private fun initViews(view: View) {
		// The !! fails at once if the layout has no list with this id.
		container = view.findViewById(R.id.bottom_sheet_items)!!
	}

	private fun updateDataList() {
		// Runs only from onCreate, so a later setData builds a new adapter that never reaches the
		// list.
		container.layoutManager = LinearLayoutManager(context)
		container.adapter = adapter
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val view = View.inflate(context, R.layout.layout_northstar_sheet_dialog, null)
		setContentView(view)

		// The order matters: container must exist before updateDataList, and the view must be
		// attached before initBehaviour reads its parent.
		initViews(view)
		initBehaviour(view)
		initDialogSize()

		updateDataList()
	}

	fun <T : SheetItem> setData(list: List<T>, onItemClickListener: (T) -> Unit) {
		// Wraps the caller's callback so the dialog dismisses after every item click.
		val clickListener = { item: T ->
			onItemClickListener(item)
			this@NorthstarSheetDialog.dismiss()
		}
		adapter = NorthstarSheetAdapter(list, clickListener)
	}
}
