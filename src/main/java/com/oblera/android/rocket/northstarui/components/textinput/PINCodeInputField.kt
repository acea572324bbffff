/*
 * Builds a PIN entry row as one PINCodeDigitField child per code digit, with the count read from
 * the codeLength attribute. Each child gets a text watcher and a digit listener that both know its
 * index. Typing moves focus forward, and backspace on an empty field moves focus back. A
 * digits-only paste fills the fields through setCode. Only the last field reports the IME Done
 * action, which goes to onEditorActionListener. getCode joins the text of all children in order.
 */
package com.oblera.android.rocket.northstarui.components.textinput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.android.rocket.northstarui.R

/**
 * Field represents set of symbols being the pin code.
 * It hosts a fixed amount of digits - input fields.
 */
class PINCodeInputField : LinearLayout {

	constructor(context: Context) : this(context, null)

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		// Only the three-argument constructor does the setup; the other two delegate to it.
		init(context, attrs, defStyleAttr)
	}

	var onEditorActionListener: TextView.OnEditorActionListener? = null

	private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) {
		val inflater = LayoutInflater.from(context)
		// With zero digits the loop adds nothing, digitInputField stays null, and the safe calls
		// below do nothing.
		val digits = retrieveDigits(context, attrs, defStyleAttr)

		var digitInputField: PINCodeDigitField? = null
		for (i in 0 until digits) {
			digitInputField =
				inflater.inflate(R.layout.view_pin_input_digit, this, false) as PINCodeDigitField
			// The index ties each listener to its own position, so focus can move to the neighbour
			// at index - 1 or index + 1.
			digitInputField.digitListener = DigitDigitListener(index = i)
			digitInputField.imeOptions = EditorInfo.IME_ACTION_NONE
			digitInputField.addTextChangedListener(DigitTextWatcher(index = i))
			addView(digitInputField)
		}

		// Last item has different IME option to indicate that edit has finished.
		digitInputField?.imeOptions = EditorInfo.IME_ACTION_DONE
		// Only the last field has this listener, so Done actions from other fields never reach
		// onEditorActionListener.
		digitInputField?.setOnEditorActionListener(DigitEditorActionListener())
	}

	private fun retrieveDigits(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): Int {
		val typedArray = context.obtainStyledAttributes(
			attrs,
			R.styleable.PINCodeInputField,
			defStyleAttr,
			0
		)

		// Falls back to DEFAULT_CODE_LENGTH when the attribute is not set.
		val digits = typedArray.getInt(
			R.styleable.PINCodeInputField_codeLength,
			DEFAULT_CODE_LENGTH
		)
		typedArray.recycle()

		return digits
	}

	fun getCode(): String {
		val code = StringBuilder()
		// Empty fields add nothing, so fields holding "1", "" and "3" give "13".
		for (i in 0 until childCount) {
			code.append((getChildAt(i) as EditText).text)
		}

		return code.toString()
	}

	fun setCode(pin: CharSequence) {
		// Shorter input is allowed and fills only the leading fields. For example, "123" on six
		// fields sets fields 0 to 2 and leaves 3 to 5 as they were.
		if (pin.length > childCount) throw IllegalArgumentException("PIN should have $childCount digits")

		for (i in 0 until pin.length) {
			val text = getChildAt(i) as EditText
			// Each setText fires DigitTextWatcher, which moves focus forward, so after "123" focus
			// ends on field 3.
			text.setText(pin.subSequence(i, i + 1).toString())
			text.setSelection(text.length())
		}
	}

	private inner class DigitEditorActionListener : TextView.OnEditorActionListener {
		override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
			// Returns false, meaning not handled, when no outer listener is set.
			return onEditorActionListener?.onEditorAction(v, actionId, event) ?: false
		}
	}

	/**
	 * Listen to events of text change when user types.
	 *
	 * When a digit has been entered, focus moves to the next input field.
	 */
	private inner class DigitTextWatcher constructor(private val index: Int) : TextWatcher {
		override fun afterTextChanged(s: Editable) = Unit

		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			// The non-empty check keeps deletions from moving focus. The last field has no next
			// field, so focus stays there.
			if (s.isNotEmpty() && index < childCount - 1)
				getChildAt(index + 1).requestFocus()
		}
	}

	private inner class DigitDigitListener constructor(val index: Int) :
		PINCodeDigitField.DigitListener {
		override fun onDeleteEmptyText() {
			// The first field has no previous field, so backspace there does nothing more.
			if (index > 0)
				getChildAt(index - 1).requestFocus()
		}

		override fun onPasteText(text: CharSequence) {
			// Too-long or empty pastes are dropped here, so setCode's length exception is never
			// hit from a paste.
			if (text.isEmpty() || childCount < text.length) return
			setCode(text)
		}
	}

	companion object {
		const val DEFAULT_CODE_LENGTH = 6
	}
}
