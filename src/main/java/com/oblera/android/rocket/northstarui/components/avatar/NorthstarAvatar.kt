package com.oblera.android.rocket.northstarui.components.avatar

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DimenRes
import com.makeramen.roundedimageview.RoundedImageView
import com.oblera.android.rocket.northstarui.ImageLoader
import com.oblera.android.rocket.northstarui.R
import java.util.Locale

/**
 *
 * A simple avatar component that will default to text if no image is set.
 *
 * The NorthstarAvatar will display an avatar image, the first letter or digit of the name,
 * or an icon if neither image nor name is set.
 *
 * You must set up the [ImageLoader] with [setImageLoader] before loading an image.
 *
 * The content can be set in the xml or from a [NorthstarAvatarInterface] object using [setContent].
 *
 * By default, [SIZE] is set to DEFAULT and [SHAPE] is set to CIRCLE. You can set them in the xml file through
 * the `avatarSize` and `shape` attributes if you whish to change them.
 *
 * If you want to set the shape to SQUARE, you can do it from the xml or from code
 *
 * ```
 * northstarAvatarView.shape = SHAPE.SQUARE
 * ```
 *
 */
class NorthstarAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val avatarSmallTextSize = 16F
    private val avatarXSmallTextSize = 12F

    enum class SIZE(val value: Int) {
        XSMALL(1),
        SMALL(2),
        DEFAULT(3),
        MEDIUM(4),
        LARGE(5),
        XLARGE(6)
    }

    enum class SHAPE(val value: Int) {
        CIRCLE(1),
        SQUARE(2)
    }

    /**
     * The shape of the [NorthstarAvatar] using the [SHAPE] enum.
     * Setting it applies the shape to the view.
     */
    var shape: SHAPE = SHAPE.CIRCLE
        set(value) {
            field = value
            setShape(value.value)
        }
    private var avatarData = NorthstarAvatarData("", "", "")

    private var attrs: AttributeSet? = null
    private var defStyleAttr: Int = 0

    private lateinit var imageLoader: ImageLoader.Client
    private lateinit var imageLoaderCallback: ImageLoader.Callback
    private lateinit var avatarText: TextView
    private lateinit var avatarImage: RoundedImageView
    private lateinit var avatarIcon: ImageView

    /**
     * This no-op loader stays in place until setImageLoader is called. It never invokes the
     * callback, so the progress bar is left as it is.
     */
    private val emptyImageLoader = object : ImageLoader.Client {
        override fun loadImage(imageView: ImageView, uri: Uri, placeholderRes: Int, callback: ImageLoader.Callback) {}
    }

    init {
        FrameLayout.inflate(getContext(), R.layout.layout_avatar_view, this)

        avatarText = findViewById(R.id.avatar_text)!!
        avatarImage = findViewById(R.id.avatar_image)!!
        avatarIcon = findViewById(R.id.avatar_icon)!!
        imageLoader = emptyImageLoader
        // Either outcome hides the progress bar. On error the image view is also hidden, so the
        // text or the icon shows in its place.
        imageLoaderCallback = object : ImageLoader.Callback {
            override fun onSuccess() {
                setLoading(false)
            }

            override fun onError() {
                avatarImage.visibility = View.GONE
                setLoading(false)
            }
        }

        // These fields must be set before fetchAttributes runs, since it reads them instead of the
        // constructor parameters.
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr

        fetchAttributes()
    }

    /**
     * Add a client to handle image loading.
     *
     * @param imageLoader An instance of the class [ImageLoader.Client] to load Images.
     */
    fun setImageLoader(imageLoader: ImageLoader.Client) {
        this.imageLoader = imageLoader
        // An image set before a loader was supplied is loaded now, because the default loader
        // drops every request.
        if (avatarData.image.trim().isNotEmpty()) {
            setAvatarImage(avatarData.image)
        }
    }

    /**
     * Add a [NorthstarAvatarInterface] object that defines the avatar's content
     * and sets it, updating the view
     *
     * @param content An object representing the avatar content.
     */
    fun setContent(content: NorthstarAvatarInterface) {
        // The values are copied into the existing data object, so later changes to content do not
        // reach the view until setContent is called again.
        this.avatarData.id = content.id
        this.avatarData.name = content.name
        this.avatarData.image = content.image
        this.avatarData.size = content.size

        applyContent()
    }

    /**
     * Extenal access to manage View state to loading.
     *
     * When loading is true it hides avatar icon and shows a circular progress bar,
     * unless a name or an image is set.
     * If loading is false it hides the progress bar.
     *
     * @param loading A boolean to mark if the view is in loading state.
     */
    fun setLoading(loading: Boolean) {
        // While a name or an image is set, a request to show loading is ignored. Turning loading
        // off always goes through.
        if (loading && avatarData.name.trim().isNotEmpty() ||
            loading && avatarData.image.trim().isNotEmpty()
        ) return
        if (loading) {
            avatarIcon.visibility = View.GONE
            findViewById<ProgressBar>(R.id.avatarProgressBar)!!.visibility = View.VISIBLE
        } else {
            findViewById<ProgressBar>(R.id.avatarProgressBar)!!.visibility = View.GONE

        }
    }

    /**
     * Sets the size of the [NorthstarAvatar] using the [SIZE] enum.
     *
     * @param size the view's [SIZE] enum value
     */
    fun setSize(size: SIZE = SIZE.DEFAULT) {
        setAvatarSize(size.value)
    }

    /**
     * Applies the data passed through [NorthstarAvatarInterface]
     */
    private fun applyContent() {
        setVisibility(avatarData)
        setAvatarText(avatarData.name)
        setAvatarImage(avatarData.image)
        setAvatarSize(avatarData.size)
    }

    private fun fetchAttributes() {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NorthstarAvatar, defStyleAttr, 0)
        try {
            val id =
                typedArray.getString(R.styleable.NorthstarAvatar_id)

            val name =
                typedArray.getString(R.styleable.NorthstarAvatar_name)

            val image =
                typedArray.getString(R.styleable.NorthstarAvatar_image)

            // The shape is applied before the content. Any value other than SQUARE's 2 renders as
            // a circle.
            val shape = typedArray.getInt(R.styleable.NorthstarAvatar_shape, SHAPE.CIRCLE.value)

            setShape(shape)

            if (id != null) {
                avatarData.id = id
            }

            if (name != null) {
                avatarData.name = name
            }

            if (image != null) {
                avatarData.image = image
            }

            // The size is kept as a raw int. Values outside SIZE fall through to the default
            // dimension in setAvatarSize.
            avatarData.size = typedArray.getInt(R.styleable.NorthstarAvatar_avatarSize, SIZE.DEFAULT.value)

            // The loader is still the no-op one at this point, so an image set in XML is only
            // fetched once setImageLoader is called.
            applyContent()

            val defaultPlaceholder = R.drawable.ic_avatar_placeholder
            val placeholder =
                typedArray.getResourceId(R.styleable.NorthstarAvatar_placeholderDrawable, defaultPlaceholder)
            avatarIcon.setImageResource(placeholder)
        } finally {
            typedArray.recycle()
        }
    }

    private fun getDimensionPixelSize(@DimenRes resourceId: Int): Int {
        return context.resources.getDimensionPixelSize(resourceId)
    }

    private fun setAvatarImage(imageSrc: String) {
        // Blank sources skip loading entirely. A placeholder of 0 is passed to the loader.
        if (imageSrc.trim().isNotEmpty()) imageLoader.loadImage(
            avatarImage,
            Uri.parse(imageSrc),
            0,
            imageLoaderCallback
        )
    }

    private fun setAvatarSize(size: Int) {
        var placeholderSize = this.context.resources.getDimensionPixelSize(R.dimen.northstar_avatar_placeholder)
        var sizeResId: Int = R.dimen.northstar_avatar_size

        // Only XSMALL and SMALL change the placeholder and text sizes. Other sizes keep the
        // default placeholder and leave any text size set earlier unchanged.
        when (size) {
            SIZE.XSMALL.value -> {
                sizeResId = R.dimen.northstar_avatar_size_xsmall
                placeholderSize = getDimensionPixelSize(R.dimen.northstar_avatar_placeholder_xsmall)
                avatarText.setTextSize(TypedValue.COMPLEX_UNIT_SP, avatarXSmallTextSize)
            }
            SIZE.SMALL.value -> {
                sizeResId = R.dimen.northstar_avatar_size_small
                placeholderSize = getDimensionPixelSize(R.dimen.northstar_avatar_placeholder_small)
                avatarText.setTextSize(TypedValue.COMPLEX_UNIT_SP, avatarSmallTextSize)
            }
            SIZE.MEDIUM.value -> sizeResId = R.dimen.northstar_avatar_size_medium
            SIZE.LARGE.value -> sizeResId = R.dimen.northstar_avatar_size_large
            SIZE.XLARGE.value -> sizeResId = R.dimen.northstar_avatar_size_xlarge
            else -> sizeResId = R.dimen.northstar_avatar_size
        }

        avatarIcon.layoutParams.width = placeholderSize
        avatarIcon.layoutParams.height = placeholderSize

        findViewById<ProgressBar>(R.id.avatarProgressBar)!!.layoutParams.width = placeholderSize
        findViewById<ProgressBar>(R.id.avatarProgressBar)!!.layoutParams.height = placeholderSize

        avatarText.layoutParams.width = getDimensionPixelSize(sizeResId)
        avatarText.layoutParams.height = getDimensionPixelSize(sizeResId)
        avatarImage.layoutParams.width = getDimensionPixelSize(sizeResId)
        avatarImage.layoutParams.height = getDimensionPixelSize(sizeResId)
    }

    private fun setAvatarText(textSrc: String) {
        // The name is upper-cased with the device locale, and the first letter or digit is shown:
        // "  @anna" shows "A". If there is none, the first non-blank character is used: "#!" shows
        // "#".
        val avatarText = textSrc.trim().toUpperCase(Locale.getDefault())
        if (avatarText.isNotEmpty()) {
            // A non-blank name always hides the progress bar.
            setLoading(false)
            for (t in avatarText) {
                if (Character.isLetter(t) || Character.isDigit(t)) {
                    // Here this.avatarText is the TextView, while the local avatarText is the
                    // upper-cased string.
                    this.avatarText.text = t.toString()
                    return
                }
            }
            this.avatarText.text = avatarText.first().toString()
        } else {
            this.avatarText.text = ""
        }
    }

    private fun setShape(shape: Int) {
        if (shape == SHAPE.SQUARE.value) {
            avatarImage.setOval(false)
            avatarText.setBackgroundResource(R.drawable.avatar_rounded_corner_background)
        } else {
            avatarImage.setOval(true)
            avatarText.setBackgroundResource(R.drawable.avatar_text_background)
        }
    }

    private fun setVisibility(avatarData: NorthstarAvatarInterface) {
        avatarImage.visibility = if (avatarData.image.trim().isNotEmpty()) View.VISIBLE else View.GONE
        // The icon's visibility depends only on the name, so a blank name shows the icon even when
        // an image is set.
        avatarIcon.visibility = if (avatarData.name.trim().isEmpty()) View.VISIBLE else View.GONE
    }
}
