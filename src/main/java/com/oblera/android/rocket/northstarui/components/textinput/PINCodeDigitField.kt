package com.oblera.android.rocket.northstarui.components.textinput

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText

/**
 * Customized EditText that reports events that EditText does not provide.
 * Mostly deletion of empty text events.
 */
class PINCodeDigitField @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

	var digitListener: DigitListener? = null
	private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

	/**
	 * Detect keyboard backspace on empty string.
	 */
	override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
		// Soft keyboards often send backspace through deleteSurroundingText rather than key
		// events, so the connection is wrapped to catch it.
		return EmptyWatcherInputConnection(super.onCreateInputConnection(outAttrs), false)
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		return when {
			// Backspace on an empty field is consumed and reported; there is nothing for super to
			// delete.
			keyCode == KeyEvent.KEYCODE_DEL && length() == 0 -> {
				digitListener?.onDeleteEmptyText()
				true
			}
			else -> super.onKeyDown(keyCode, event)
		}
	}

	/**
	 * We capture paste event to support pasting of digits.
	 */
	override fun onTextContextMenuItem(id: Int): Boolean {
		return when (id) {
			android.R.id.paste -> {
				// With no clip, the paste is consumed and nothing happens.
				val clipData = clipboard.primaryClip ?: return true
				if (clipData.itemCount > 0) {
					val pasteData = clipData.getItemAt(0).coerceToText(context).trim()
					// Only trimmed, digit-only text reaches the listener; other content is
					// swallowed, since true is returned without calling super.
					if (TextUtils.isDigitsOnly(pasteData)) {
						digitListener?.onPasteText(pasteData)
					}
					true
				} else {
					super.onTextContextMenuItem(id)
				}
			}
			else -> super.onTextContextMenuItem(id)
		}
	}

	interface DigitListener {
		fun onDeleteEmptyText()
		fun onPasteText(text: CharSequence)
	}

	/**
	 * We add notification when backspace is activated from keyboard with empty text field.
	 * Standard text watcher does not notify about that event.
	 */
	private inner class EmptyWatcherInputConnection constructor(
		target: InputConnection,
		mutable: Boolean
	) : InputConnectionWrapper(target, mutable) {

		override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
			// afterLength == 0 limits this to deletes before the cursor; the call still goes
			// through to super.
			if (length() == 0 && afterLength == 0) {
				digitListener?.onDeleteEmptyText()
			}
			return super.deleteSurroundingText(beforeLength, afterLength)
		}
	}
}
