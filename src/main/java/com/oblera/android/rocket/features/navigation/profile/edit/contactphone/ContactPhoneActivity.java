/*
 * Lets the user enter a contact phone number behind a fixed country-code prefix and hands it back
 * to the caller as an activity result. The injected presenter holds the country code. onCreate
 * restores the code from saved state or falls back to the default string resource, then attaches
 * this activity as the presenter's view. Every text edit goes through the watcher to the
 * presenter, which asks the view to put the prefix back if the text no longer starts with it. A
 * toolbar menu tap passes the text to presenter.save, which calls closeScreen to set RESULT_OK
 * with the number and finish.
 */
package com.oblera.android.rocket.features.navigation.profile.edit.contactphone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import androidx.appcompat.widget.Toolbar;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.northstarui.components.textinput.ClearEditText;
import com.oblera.android.rocket.utils.KeyboardUtils;

import util.text.Strings;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class ContactPhoneActivity extends BaseActivity implements ContactPhonePresenter.View {

    public static final String PHONE_NUMBER_RESULT_KEY = "PHONE_NUMBER_RESULT_KEY";
    public static final String COUNTRY_CODE_SAVED_INSTANCE_KEY = "COUNTRY_CODE_SAVED_INSTANCE_KEY";
    /**
     * Separates the country code from the typed digits; presenter.save strips all whitespace, so
     * these spaces never reach the result.
     */
    public static final String COUNTRY_CODE_PREFIX_SPACE = "   ";

    /**
     * Null until the members injector runs, and onCreate reads it, so injection must happen before
     * onCreate.
     */
    public ContactPhonePresenter presenter;
    public Toolbar toolbar;
    public ClearEditText identifierInput;

    public static Intent createIntent(Context context) {
        return new Intent(context, ContactPhoneActivity.class);
    }

    /**
     * Reads the extra that closeScreen writes, so callers use it on the result Intent of this
     * screen.
     */
    public static String getPhoneNumberFromIntent(Intent intent) {
        return intent.getExtras().getString(PHONE_NUMBER_RESULT_KEY);
    }

    @Override public int getLayoutResourceId() {
        return R.layout.activity_contact_phone;
    }

    @Override public void closeScreen(String phoneNumber) {
        Intent result = new Intent();
        result.putExtra(PHONE_NUMBER_RESULT_KEY, phoneNumber);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initToolbar();
        // setMobileCountryCode runs while the presenter still holds NULL_VIEW, so it only stores
        // the code; setView below then pushes the prefix into the real input.
        if (savedInstanceState != null) {
            presenter.setMobileCountryCode(savedInstanceState.getString(COUNTRY_CODE_SAVED_INSTANCE_KEY));
        } else {
            presenter.setMobileCountryCode(getString(R.string.registration_default_country_code));
        }
        presenter.setView(this);

        // Added after setView, so the initial prefix text is not fed back through the watcher.
        identifierInput.addTextChangedListener(mobileCountryCodePrefixWatcher);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore branch in onCreate so a recreated activity keeps the chosen code
        // instead of the default.
        outState.putString(COUNTRY_CODE_SAVED_INSTANCE_KEY, presenter.mobileCountryCode);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity so later presenter calls no longer
        // reach it.
        presenter.resetView();
    }

    @Override public void onStop() {
        super.onStop();
        KeyboardUtils.INSTANCE.hideKeyboard(toolbar);
    }

    @Override public void refreshMobileCountryPrefix(String countryCode) {
        String mobileCountryPrefix = Strings.concat(countryCode, COUNTRY_CODE_PREFIX_SPACE);
        // With code "+44", the prefix is "+44" plus three spaces. If the user deletes one space,
        // the check fails, the whole text is replaced by the full prefix, and the cursor is moved
        // to the end. Any digits typed after the prefix are lost when this happens.
        if (!identifierInput.getText().toString().startsWith(mobileCountryPrefix)) {
            identifierInput.setText(mobileCountryPrefix);
            Selection.setSelection(identifierInput.getText(), identifierInput.getText().length());
        }
    }

    private void initToolbar() {
        Drawable upArrow = DrawableCompat.wrap(ContextCompat.getDrawable(this, R.drawable.back_arrow));
        upArrow.setTint(Color.BLACK);
        toolbar.setNavigationIcon(upArrow);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.profile_edit_add_contact_number);
        toolbar.inflateMenu(R.menu.contact_number);
        // Any menu item hands the current text to the presenter, but the click counts as handled
        // only when the item is save_button.
        toolbar.setOnMenuItemClickListener(item -> {
            presenter.save(identifierInput.getText().toString());
            return item.getItemId() == R.id.save_button;
        });
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(com.oblera.android.rocket.yams.R.id.toolbar);
        identifierInput = (ClearEditText) findViewById(R.id.identifier_input);
    }

    public final TextWatcher mobileCountryCodePrefixWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
            presenter.onPhoneTextChanged();
        }
    };
}
