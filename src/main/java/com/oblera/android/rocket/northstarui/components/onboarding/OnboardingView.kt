/*
 * Compound onboarding card that inflates its own layout and exposes the title, description, action
 * text, close-button visibility and illustration as properties that read from and write straight
 * to the child views. XML attributes are read once at construction and applied through those same
 * property setters, so attribute values and code assignments take the same path to the views.
 * Click handling is not kept here: the two listener methods hand the listener directly to the
 * action and close buttons.
 */
package com.oblera.android.rocket.northstarui.components.onboarding

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.oblera.android.rocket.northstarui.R
import kotlinx.android.synthetic.main.view_onboarding.view.*

class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become direct children of this
        // ConstraintLayout; the synthetic view references used below only resolve after this call.
        layoutInflater.inflate(R.layout.view_onboarding, this, true)

        // Without a movement method, link spans in the description text would not respond to taps.
        descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

        loadAttributes(context, attrs, defStyleAttr)
    }

    var illustrationDrawable: Drawable? = null
        @JvmName("getIllustrationDrawable")
        get() = field
        @JvmName("setIllustrationDrawable")
        set(value) {
            field = value
            // Only this setter pushes a drawable to the image view.
            illustrationImageView.setImageDrawable(value)
        }


    @DrawableRes
    var illustrationResource: Int = 0
        set(@DrawableRes value) {
            field = value
            // A value of 0 passed to setImageResource clears the image.
            illustrationImageView.setImageResource(field)
        }


    var actionText: CharSequence?
        @JvmName("getActionText")
        get() = actionButton.text
        @JvmName("setActionText")
        set(value) {
            actionButton.text = value
        }

    var closeVisible: Boolean
        @JvmName("getCloseVisible")
        get() = closeButton.visibility == View.VISIBLE
        @JvmName("setCloseVisible")
        set(value) {
            if (value) {
                closeButton.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout when hidden.
                closeButton.visibility = View.INVISIBLE
            }
        }

    var description: CharSequence?
        @JvmName("getDescription")
        get() = descriptionTextView.text
        @JvmName("setDescription")
        set(value) {
            descriptionTextView.text = value
        }

    var title: CharSequence?
        @JvmName("getTitle")
        get() = titleTextView.text
        @JvmName("setTitle")
        set(value) {
            titleTextView.text = value
        }


    private fun loadAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
    ) {
        val attributes =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.OnboardingView,
                defStyleAttr,
                0
            )



        // Assigning through the property setters pushes each value into its view; getString
        // returns null for an absent attribute, which leaves that text empty.
        actionText = attributes.getString(R.styleable.OnboardingView_actionText)
        closeVisible = attributes.getBoolean(R.styleable.OnboardingView_closeVisible, false)
        title = attributes.getString(R.styleable.OnboardingView_title)
        description = attributes.getString(R.styleable.OnboardingView_description)
        // A missing illustration attribute yields 0, which leaves the image empty.
        illustrationResource = attributes.getResourceId(R.styleable.OnboardingView_illustration, 0)


        // The TypedArray has to be released once read and cannot be used after this.
        attributes.recycle()
    }


    fun setOnActionClickListener(listener: OnClickListener?) {
        actionButton.setOnClickListener(listener)
    }

    fun setOnCloseClickListener(listener: OnClickListener?) {
        closeButton.setOnClickListener(listener)
    }

}
