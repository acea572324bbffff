/*
 * A rounded image view for avatars that hides itself when the messaging agent configuration turns
 * avatars off. init reads that flag once, during construction. After that, while the flag is
 * false, setVisibility forces GONE and setEnabled is ignored, so callers cannot reveal a disabled
 * avatar.
 */
package com.oblera.domain.messaging.ui.conversation.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.joooonho.SelectableRoundedImageView;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;

public class AvatarImage extends SelectableRoundedImageView {

    public boolean isActiveDisplayAvatar;

    public AvatarImage(Context context) {
        super(context);
        init();
    }

    public AvatarImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The XML scaleType attribute is read as an index into ScaleType.values(), with -1 meaning
        // it is absent, in which case CENTER_CROP is used. Only this constructor chain applies
        // that default; the context-only constructor leaves the inherited scale type.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectableRoundedImageView, defStyle, 0);
        int index = typedArray.getInt(R.styleable.SelectableRoundedImageView_android_scaleType, -1);
        if (index >= 0) {
            setScaleType(ScaleType.values()[index]);
        } else {
            setScaleType(ScaleType.CENTER_CROP);
        }
        typedArray.recycle();
        init();
    }

    private void init() {
        isActiveDisplayAvatar = MessagingUI.INSTANCE.getObjectLocator().provideMessagingAgentConfiguration()
                .getActiveDisplayAvatars();

        // setVisibility here already goes through the override below, which also forces GONE.
        if (!isActiveDisplayAvatar)
            setVisibility(GONE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (isActiveDisplayAvatar)
            super.setEnabled(enabled);
    }

    @Override
    public void setVisibility(int visibility) {
        if (!isActiveDisplayAvatar)
            super.setVisibility(GONE);
        else
            super.setVisibility(visibility);
    }
}
