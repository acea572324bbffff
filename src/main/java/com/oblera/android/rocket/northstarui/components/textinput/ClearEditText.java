/*
 * Text field that shows a clear icon at its right end while it holds any text, and empties itself
 * when that icon is tapped. A text watcher adds or removes the right compound drawable after each
 * edit. The touch handler checks whether that drawable is present to decide if a finger lifting at
 * the right end should clear the text. Setting the text to empty fires the watcher again, which
 * removes the icon.
 */
package com.oblera.android.rocket.northstarui.components.textinput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.oblera.android.rocket.northstarui.R;

import androidx.appcompat.widget.AppCompatEditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearEditText extends AppCompatEditText {

    public final class ClearTextWatcher implements TextWatcher {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable e) {
            if (e != null) {
                showClearButton(e.length() > 0);
            }
        }
    }

    public ClearEditText(@NotNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        addTextChangedListener(new ClearTextWatcher());
    }

    private void showClearButton(boolean value) {
        if (value) {
            // Both branches replace all four compound drawables, so drawables on the other sides
            // are cleared as well.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_text, 0);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        if (event != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The right drawable is present only while the field has text, so an empty field
                // never clears on touch.
                Drawable clearIconDrawable = getCompoundDrawables()[DRAWABLE_RIGHT];
                if (clearIconDrawable != null) {
                    // Left edge of the icon's touch area. For example, width 500, icon 48 wide and
                    // padding 16 gives 436.
                    int clearIconStart = (getWidth() - clearIconDrawable.getBounds().width()) - getPaddingRight();
                    // Only the lift is tested, and any x at or past the start counts, including
                    // the right padding.
                    if (event.getX() >= clearIconStart) {
                        setText("");
                        // Consuming the event skips the normal handling, such as placing the
                        // cursor.
                        return true;
                    }
                }
            }
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(null);
    }

    public static final Companion Companion = new Companion();
    /**
     * Position of the right drawable in the left, top, right, bottom order of
     * getCompoundDrawables.
     */
    public static final int DRAWABLE_RIGHT = 2;

    public ClearEditText(Context context) {
        // Passes the editTextStyle theme attribute so a field built in code keeps the standard
        // edit text styling.
        this(context, null, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public static final class Companion {

        public Companion() {
        }

    }
}
