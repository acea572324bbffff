/*
 * Form field that wraps an EditText declared as its XML child with a title, an outlined text area,
 * a description or error line, an optional character counter and a locked state. Attributes are
 * read first, then init inflates the frame layout and caches its children by position. When the
 * EditText is added later, addView diverts it into the text area, and addEditText sets up focus,
 * the counter and the lock. Setters store values and refresh views. setError swaps in the error
 * outline and message until an empty error restores them.
 */
package com.oblera.android.rocket.northstarui.components.textinput;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.oblera.android.rocket.northstarui.R;

import java.util.Locale;

public class TextInputField extends LinearLayout {

    /**
     * Current count, then limit: 12 characters against a limit of 50 reads 12/50.
     */
    public static final String CHAR_COUNT_PLACEHOLDER = "%1$d/%2$d";

    public int mAdditionalTextColor;
    public int mErrorTextColor;
    public String mDescription;
    public int mMaxTextLength;
    public String mTitle;
    public boolean stacked;
    public boolean locked;
    public int lockedDrawableResource;

    public Drawable mBackgroundNormal;
    public Drawable mBackgroundError;
    /**
     * Right drawable the EditText had before locking, put back when it is unlocked.
     */
    public Drawable originalEditTextRightDrawable;

    public TextView tvTitle;
    public TextView tvDescription;
    public TextView tvCharCount;

    public ViewGroup vgTextSection;
    public EditText etTextMain;

    public TextWatcher mCharCounter = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateCharCounter(s.length());
             // Going over the limit only recolors the counter and the text is not cut: with a
             // limit of 10, twelve characters show 12/10 in the error color.
             if (s.length() > mMaxTextLength) {
                tvCharCount.setTextColor(ContextCompat.getColor(getContext(), R.color.errorVibrant));
             } else {
                tvCharCount.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
             }
        }

        @Override public void afterTextChanged(Editable s) { }
    };

    public TextInputField(Context context) {
        this(context, null);
    }

    public TextInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputField(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes must be read first, because init uses stacked, mTitle and mDescription.
        initAttributes(context, attrs, defStyle);
        init();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextInputField, defStyle, 0);

        // A value of 0 means no limit and hides the counter.
        mMaxTextLength = typedArray.getInt(R.styleable.TextInputField_maxLength, 0);

        mTitle = typedArray.getString(R.styleable.TextInputField_title);

        mDescription = typedArray.getString(R.styleable.TextInputField_description);

        stacked = typedArray.getBoolean(R.styleable.TextInputField_stacked, false);

        locked = typedArray.getBoolean(R.styleable.TextInputField_locked, false);

        // Falls back to the standard lock icon when no lockedDrawable attribute is given.
        lockedDrawableResource =
                typedArray.getResourceId(R.styleable.TextInputField_lockedDrawable, R.drawable.ic_lock);

        typedArray.recycle();
    }

    private void init() {
        setOrientation(VERTICAL);

        setLayoutTransition(new LayoutTransition());

        mBackgroundNormal = ContextCompat.getDrawable(getContext(), R.drawable.text_input_outline_normal);
        mBackgroundError  = ContextCompat.getDrawable(getContext(), R.drawable.text_input_outline_error);
        mAdditionalTextColor = ContextCompat.getColor(getContext(), R.color.secondaryText);
        mErrorTextColor = ContextCompat.getColor(getContext(), R.color.errorVibrant);

        int defaultNorthstarPadding =
                (int) getContext().getResources().getDimension(R.dimen.northstar_padding_default);

        // A stacked field leaves out the bottom padding.
        if (stacked) {
            setPadding(defaultNorthstarPadding, defaultNorthstarPadding, defaultNorthstarPadding, 0);
        } else {
            setPadding(
                    defaultNorthstarPadding, defaultNorthstarPadding, defaultNorthstarPadding, defaultNorthstarPadding
            );
        }

        // attachToRoot true makes the layout's views direct children of this view, which the
        // indices below rely on: title at 0, text section at 1, description at 2.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_text_input, this, true);

        tvTitle = (TextView) getChildAt(0);
        updateVisibilityAndText(tvTitle, mTitle);

        tvDescription = (TextView) getChildAt(2);
        updateVisibilityAndText(tvDescription, mDescription);

        vgTextSection = (ViewGroup) getChildAt(1);
        // setBackground exists only from API 16; older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vgTextSection.setBackground(mBackgroundNormal);
        } else {
            vgTextSection.setBackgroundDrawable(mBackgroundNormal);
        }
        // A tap anywhere in the outline, not just on the text, focuses the EditText.
        vgTextSection.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                obtainTextInputFocus();
            }
        });

        // The counter is the text section's first child until an EditText is inserted at index 0
        // ahead of it.
        tvCharCount = (TextView) vgTextSection.getChildAt(0);
    }

    /**
     * Android Utility Code
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // XML children of this view arrive here during inflation, after init has set
        // vgTextSection. An EditText is moved into the text section and any other view is added
        // normally.
        if (child instanceof EditText) {
            child.setPadding(0, 0, 0, 0);

            // The medium padding dimension is reused as the EditText's minimum height.
            int defaultNorthstarMinHeight =
                    (int) getContext().getResources().getDimension(R.dimen.northstar_padding_medium);
            ((EditText) child).setMinHeight(defaultNorthstarMinHeight);

            vgTextSection.addView(child, 0, params);
            // The text section takes the EditText's layout params, so sizing given to the EditText
            // in XML applies to the whole outline.
            vgTextSection.setLayoutParams(params);
            addEditText((EditText) child);
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * Main Utility Code
     */
    private void addEditText(EditText et) {
        etTextMain = et;

        etTextMain.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        etTextMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_normal));

        etTextMain.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                vgTextSection.setSelected(hasFocus);
            }
        });

        // Saved before setLocked can swap in the lock icon, so unlocking can restore it.
        originalEditTextRightDrawable = etTextMain.getCompoundDrawables()[2];

        // Needs etTextMain set, because the counter attaches its watcher to it.
        updateCharCounterState();
        setLocked(locked);
    }

    private void obtainTextInputFocus() {
        // Posting runs the focus and keyboard request on a later pass of the message loop instead
        // of inside the click handler.
        etTextMain.post(new Runnable() {
            @Override public void run() {
                etTextMain.requestFocus();
                InputMethodManager imm =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etTextMain, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void addCharCounter() {
        tvCharCount.setVisibility(VISIBLE);
        // Shows 0/limit first, then updateCharCounter puts in the real length, for example 3/20
        // when the field already holds three characters.
        tvCharCount.setText(String.format(
                Locale.getDefault(), CHAR_COUNT_PLACEHOLDER, 0, mMaxTextLength
        ));

        etTextMain.addTextChangedListener(mCharCounter);
        updateCharCounter(etTextMain.getText().length());
    }

    private void removeCharCounter() {
        tvCharCount.setVisibility(GONE);
        etTextMain.removeTextChangedListener(mCharCounter);
    }

    private void updateCharCounter(int charCount) {
        tvCharCount.setText(String.format(
                Locale.getDefault(), CHAR_COUNT_PLACEHOLDER, charCount, mMaxTextLength
        ));
    }

    private void updateVisibilityAndText(TextView textView, String text) {
        // Null and empty strings both hide the view, so clearing a title collapses its row.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
    }

    private void updateCharCounterState() {
        if (mMaxTextLength > 0) {
            addCharCounter();
        } else {
            removeCharCounter();
        }
    }

    private void enterErrorMode(String error) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vgTextSection.setBackground(mBackgroundError);
        } else {
            vgTextSection.setBackgroundDrawable(mBackgroundError);
        }
        tvDescription.setTextColor(mErrorTextColor);
        // The error replaces the description text in the same view. mDescription is left
        // unchanged, so exitErrorMode can restore it.
        updateVisibilityAndText(tvDescription, error);
    }

    private void exitErrorMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vgTextSection.setBackground(mBackgroundNormal);
        } else {
            vgTextSection.setBackgroundDrawable(mBackgroundNormal);
        }
        tvDescription.setTextColor(mAdditionalTextColor);
        updateVisibilityAndText(tvDescription, mDescription);
    }

    /**
     * Public API
     */

    public EditText getEditText() {
        return etTextMain;
    }

    public void setTitle(String title) {
        mTitle = title;
        // Needs init to have run; a null or empty title hides the row.
        updateVisibilityAndText(tvTitle, mTitle);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
        updateVisibilityAndText(tvDescription, mDescription);
    }

    public String getDescription() {
        return mDescription;
    }

    public void setMaxTextLength(int maxTextLength) {
        mMaxTextLength = maxTextLength;
        // A positive limit shows the counter and attaches the watcher, and 0 or less hides it; the
        // EditText must already be added.
        updateCharCounterState();
    }

    public int getMaxTextLength() {
        return mMaxTextLength;
    }

    public void setError(String error) {
        // A null or empty error leaves error mode and restores the normal outline and description.
        if (TextUtils.isEmpty(error)) {
            exitErrorMode();
        } else {
            enterErrorMode(error);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        // Disabling both the EditText and its section stops typing and puts the outline in its
        // disabled state.
        etTextMain.setEnabled(!locked);

        Drawable newDrawableOnEditTextEnd = null;
        if (locked) {
            newDrawableOnEditTextEnd = ContextCompat.getDrawable(getContext(), lockedDrawableResource);
        } else {
            newDrawableOnEditTextEnd = originalEditTextRightDrawable;
        }
        // Only the right side is given, so the EditText's left, top and bottom drawables are
        // cleared.
        etTextMain.setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawableOnEditTextEnd, null);

        vgTextSection.setEnabled(!locked);
    }

}
