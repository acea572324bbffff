/*
 * Builds a multi-line text input field whose value is the trimmed text of an EditText placed
 * inside a TextInputField. The definition's validation regex is used twice: compiled into a
 * Pattern that isContentValid matches against, and parsed on an IO thread for a max-length bound
 * that is applied to the input on the main thread. A text watcher sends one input-started event on
 * the first non-empty text and passes every edit through filterContent, which an override can use
 * to rewrite the text. clear disposes the max-length subscription.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.ui;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition;
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldValidation;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.northstarui.components.textinput.TextInputField;

import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class EditTextField extends Field {

    /**
     * Used as the minimum line count, together with top gravity, so the box shows as a multi-line
     * area.
     */
    public static final int MINIMUM_NUMBER_OF_LINES = 4;
    /**
     * Returned by the regex parse when no upper length bound is found; the input's max length is
     * then left unchanged.
     */
    public static final int INVALID_LENGTH_LIMIT = -1;

    public Disposable disposable;
    public TextInputField textInputField;

    /**
     * Compiled once from the validation regex; stays null when there is none or it is empty, and
     * then any non-blank text is valid.
     */
    public Pattern pattern;
    /**
     * Set after the first input-started event, so the event is sent at most once per field
     * instance.
     */
    public boolean textChanged = false;
    public StepByStepPostListingEventTracker tracker;

    public EditTextField(Context context, FieldDefinition fieldDefinition, StepByStepPostListingEventTracker tracker) {
        super(context, fieldDefinition);
        this.tracker = tracker;

        buildView();
    }

    private void buildView() {
        textInputField = new TextInputField(context);
        textInputField.setTitle(fieldDefinition.getTitle());

        EditText editText = new EditText(context);
        editText.setHint(fieldDefinition.getHint());
        // The EditText has to be added before initTextChangedListener, which reaches it through
        // getEditText.
        textInputField.addView(editText);

        initUI(editText);
        initPattern();
        initMaxTextLength();
        initTextChangedListener();
    }

    private void initMaxTextLength() {
        FieldValidation validation = fieldDefinition.getValidation();
        if (validation != null && validation.getRegex() != null) {
            // Parse failures on the IO thread, e.g. a regex with no "}$" or a non-numeric bound,
            // reach the error consumer and are only logged, so no limit is set.
            disposable = getTextMaxLengthSingle(validation.getRegex())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(maxLength -> {
                                if (maxLength != INVALID_LENGTH_LIMIT) {
                                    textInputField.setMaxTextLength(maxLength);
                                }
                            },
                            throwable -> Timber.i("There are no validation rules for max length limit in the regex")
                    );
        }
    }

    private Single<Integer> getTextMaxLengthSingle(final String regex) {
        return Single.fromCallable(getTextMaxLength(regex));
    }

    /**
     * Takes the text between the first '{' and the first "}$", then the part after its first
     * comma: "^.{2,50}$" gives "2,50" and then 50; "^.{10}$" has no comma, so indexOf gives -1 and
     * the whole "10" is kept; "^.{2,}$" leaves an empty tail and yields INVALID_LENGTH_LIMIT.
     */
    private Callable<Integer> getTextMaxLength(final String regex) {
        return () -> {
            String substring = regex.substring(regex.indexOf('{') + 1, regex.indexOf("}$"));

            if (substring.isEmpty()) {
                return INVALID_LENGTH_LIMIT;
            }

            substring = substring.substring(substring.indexOf(',') + 1, substring.length());
            return (!substring.isEmpty()) ? Integer.valueOf(substring) : INVALID_LENGTH_LIMIT;
        };
    }

    private void initPattern() {
        if ((pattern == null) &&
                (fieldDefinition.getValidation() != null) &&
                (fieldDefinition.getValidation().getRegex() != null) &&
                (!fieldDefinition.getValidation().getRegex().isEmpty())) {
            pattern = Pattern.compile(fieldDefinition.getValidation().getRegex());
        }
    }

    private void initTextChangedListener() {
        if (textInputField.getEditText() != null) {
            textInputField.getEditText().addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Also fires for text set through setValue, since setText triggers the
                    // watcher.
                    if (!textChanged && s != null && !s.toString().isEmpty()) {
                        sendAnalyticsEvent();
                        textChanged = true;
                    }
                }

                // Runs after each edit, so every change goes through filterContent.
                @Override public void afterTextChanged(Editable s) { filterEditText(s.toString(), textInputField.getEditText()); }
            });
        }
    }

    private void filterEditText(String text, EditText editText) {
        String filteredText = filterContent(text);

        // Writing back only when the text differs stops a loop, because the setText below fires
        // this watcher again with text that is already filtered.
        if (!filteredText.equals(text)) {
            editText.setText(filteredText);
            // Moves the cursor to the end of the rewritten text so typing continues after it.
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Returns the text unchanged, so the base field never rewrites input; an override's result is
     * written back by filterEditText.
     */
    public String filterContent(String text) {
        return text;
    }

    @SuppressWarnings("deprecation")
    public void setTextAppearance(TextView textView, int typefaceResource){
        // Below API 23 only the overload that takes a Context is available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, typefaceResource);
        } else {
            textView.setTextAppearance(typefaceResource);
        }
    }

    private void initUI(EditText editText) {
        editText.setGravity(Gravity.TOP);
        editText.setMinLines(MINIMUM_NUMBER_OF_LINES);
    }

    private void sendAnalyticsEvent() {
        if (tracker != null) {
            tracker.fieldInputStarted(fieldDefinition.getAdPropertyName());
        }
    }

    // Show Keyboard always even if it's already shown.
    public final void showKeyboard(final EditText editText) {
        // Focus is requested first so the soft input is shown for this view.
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    @Override public boolean isValid() {
        EditText editText = textInputField.getEditText();
        // Checks the raw, untrimmed text, so the pattern sees surrounding spaces even though
        // getValue trims them.
        return editText != null && isContentValid(editText.getText().toString());
    }

    @Override public void setValue(Object value) {
        if (value != null && textInputField.getEditText() != null) {
            textInputField.getEditText().setText(value.toString());
        }
    }

    @Override public void clear() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override public boolean isEmpty() {
        // Whitespace-only text counts as empty.
        return textInputField == null || textInputField.getEditText() == null ||
                textInputField.getEditText().getText().toString().trim().isEmpty();
    }

    @Override public void showError() {
        if (textInputField.getEditText() != null && fieldDefinition.getValidation() != null) {
            textInputField.setError(fieldDefinition.getValidation().getErrorMessage());
        }
    }

    @Override public void hideError() {
        if (textInputField.getEditText() != null) {
            textInputField.setError(NO_ERROR);
        }
    }

    @Override public View getView() {
        return textInputField;
    }

    @Override public String getValue() {
        // Gives an empty string, not null, when there is no EditText.
        return (textInputField.getEditText() == null) ? "" : textInputField.getEditText().getText().toString().trim();
    }

    public boolean isContentValid(String content) {
        // Blank text passes only for optional fields, before the pattern is consulted.
        if (content.trim().isEmpty()) {
            return fieldDefinition.isOptional();
        }

        if (pattern == null) {
            return true;
        }

        // matches needs the whole text to fit, e.g. "^.{2,50}$" rejects a single character.
        return pattern.matcher(content).matches();
    }
}
