/*
 * Shows the profile edit settings screen, built from an XML preference list, with gender, birth
 * date and, in email login mode, a change-password entry. Dagger fills the injected fields in
 * onAttach, before onCreatePreferences looks up the three preferences and sets their listeners.
 * Gender and birth date edits go to a Callback, which returns the summary text to show. The host
 * can also push values in through setGender and setBirthDate, or remove them with the clear
 * methods. The chosen birth date is kept in a field for the picker and written to shared
 * preferences as epoch milliseconds.
 */
package com.oblera.android.rocket.features.navigation.profile.edit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.oblera.android.rocket.R
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.analytics.event.Event
import com.oblera.android.rocket.features.auth.AuthTracker
import com.oblera.android.rocket.features.auth.models.LoginMode
import com.oblera.android.rocket.features.changepassword.ChangePasswordActivity
import com.oblera.android.rocket.profile.model.Gender
import com.oblera.android.rocket.utils.NullView
import com.oblera.android.rocket.utils.SnackbarUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class EditProfilePreferencesFragment : PreferenceFragmentCompat(), HasAndroidInjector {
    private lateinit var genderPreference: ListPreference
    private lateinit var birthDatePreference: Preference
    private lateinit var changePasswordPreference: Preference

    /**
     * Holds the last saved or parsed birth date, so the picker can reopen on it.
     */
    private var birthDate: LocalDate? = null

    @Inject
    lateinit var dateMapper: DateMapper
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var loginMode: LoginMode
    @Inject
    lateinit var appTracker: AppTracker
    @Inject
    lateinit var authTracker: AuthTracker

    /**
     * setCallback swaps a null argument for the same NullView.createFor result.
     */
    private var callback: Callback? = NullView.createFor(Callback::class.java)

    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector as AndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so loginMode and the other injected fields are set
        // before onCreatePreferences and onCreateView read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.edit_profile_preferences)
        // Must follow the XML inflation, because each lookup uses !! and throws if its key is
        // absent from the inflated list.
        findPreferences()
    }

    override fun onCreateRecyclerView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?) =
            super.onCreateRecyclerView(inflater, parent, savedInstanceState).apply {
                setPadding(0, 0, 0, 0)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // setDivider is skipped when super gave no list view.
        if (listView != null) {
            setDivider()
        }
        // Screen events are tracked only in email login mode, once for each call of onCreateView.
        if (loginMode == LoginMode.EMAIL) {
            appTracker.track(Event.ScreenEvent.ChangePasswordProfileScreenEvent)
            authTracker.sendProfileScreenViewed()
        }
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (loginMode) {
            // The snackbar and completion events fire only when the change-password screen started
            // by navigateToChangePassword ends with RESULT_OK.
            LoginMode.EMAIL -> if (requestCode == REQUEST_CODE_CHANGE_PASSWORD && resultCode == Activity.RESULT_OK) {
                SnackbarUtil.showSnackbar(view, R.string.profile_password_changed_successfully)
                appTracker.track(Event.ScreenEvent.AuthViewEvent.ChangePasswordCompletedScreenEvent)
                authTracker.sendChangePasswordSuccessfulViewed()
            }
            else -> {}
        }
    }

    private fun findPreferences() {
        genderPreference = findPreference<ListPreference>(PROFILE_SETTINGS_GENDER)!!
        genderPreference.setOnPreferenceClickListener {
            callback?.onGenderSelected()
            // Returning false leaves the click unhandled, so the ListPreference still opens its
            // own choice dialog after the callback is told.
            return@setOnPreferenceClickListener false
        }
        genderPreference.setOnPreferenceChangeListener { _, newValue ->
            genderPreference.summary =
                    callback?.onGenderChanged(newValue.toString())
            // Returning true lets the preference keep the new value.
            return@setOnPreferenceChangeListener true
        }

        birthDatePreference = findPreference<Preference>(PROFILE_SETTINGS_BIRTH_DATE)!!
        birthDatePreference.setOnPreferenceClickListener {
            callback?.onBirthDateSelected()
            showDateDialog()
            return@setOnPreferenceClickListener true
        }

        changePasswordPreference = findPreference<Preference>(PROFILE_SETTINGS_CHANGE_PASSWORD)!!
        when (loginMode) {
            LoginMode.EMAIL -> {
                // Only email login mode shows this entry and wires its click; mobile mode hides
                // it.
                changePasswordPreference.isVisible = true
                changePasswordPreference.setOnPreferenceClickListener {
                    navigateToChangePassword()
                    return@setOnPreferenceClickListener true
                }
            }
            LoginMode.MOBILE -> {
                changePasswordPreference.isVisible = false
            }
        }
    }

    private fun navigateToChangePassword() {
        startActivityForResult(ChangePasswordActivity.createIntent(requireContext()), REQUEST_CODE_CHANGE_PASSWORD)
    }

    fun setGender(summary: String?, profileGender: Gender) {
        // The list value is set to the Gender constant's name.
        genderPreference.value = profileGender.name
        genderPreference.summary = summary
    }

    fun clearGender() {
        genderPreference.value = null
        genderPreference.summary = ""
    }

    fun setBirthDate(summary: String?) {
        // The summary text is parsed with the day/month/year pattern, so "05/03/1990" is read as 5
        // March 1990 before it is saved.
        val birthDate = dateMapper.getDateTime(summary, "dd/MM/yyyy")
        saveBirthDatePreference(birthDate)
        birthDatePreference.summary = summary
    }

    private fun showDateDialog() {
        // The picker opens on the saved date, or on today when none is set.
        val date = birthDate ?: LocalDate.now()
        DatePickerDialog(requireContext(), R.style.RocketTheme_EditProfile_Dialog,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    onDateChanged(year, month + MONTH_OFFSET, dayOfMonth)
                }, date.year, date.monthValue - MONTH_OFFSET, date.dayOfMonth).apply {
            setTitle(birthDatePreference.title)
            show()
        }
    }

    private fun onDateChanged(year: Int, month: Int, day: Int) {
        val dateTime = dateMapper.getDateTime(day, month, year)
        saveBirthDatePreference(dateTime)
        // The summary text comes from the callback, built from the parts of the mapped date.
        val summary = callback?.onBirthDateChanged(
                dateTime.dayOfMonth, dateTime.monthValue, dateTime.year)
        birthDatePreference.summary = summary
    }

    private fun saveBirthDatePreference(date: LocalDate) {
        birthDate = date
        // The date is stored as its UTC midnight in epoch milliseconds, so 2 January 1970 is
        // written as 86400000.
        val timeInMillis = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        birthDatePreference.preferenceManager.sharedPreferences.edit()
            .putLong(birthDatePreference.key, timeInMillis)
            .apply()
    }

    fun clearBirthDate() {
        // Resets the field as well as the stored value, so the picker falls back to today.
        birthDate = null
        birthDatePreference.preferenceManager.sharedPreferences.edit()
            .remove(birthDatePreference.key)
            .apply()
        birthDatePreference.summary = ""
    }

    private fun setDivider() {
        setDivider(
                ContextCompat.getDrawable(requireContext(), R.drawable.edit_profile_preferences_divider))
    }

    /**
     * Both change methods return the summary text that the fragment shows for the new value.
     */
    interface Callback {
        fun onGenderSelected()
        fun onGenderChanged(value: String): String?
        fun onBirthDateSelected()
        fun onBirthDateChanged(day: Int, month: Int, year: Int): String?
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback ?: NullView.createFor(Callback::class.java)
    }

    companion object {
        /**
         * The gap between DatePickerDialog's 0-based months and LocalDate's 1-based monthValue.
         */
        const val MONTH_OFFSET = 1
        const val PROFILE_SETTINGS_GENDER: String = "profile_settings_gender"
        const val PROFILE_SETTINGS_BIRTH_DATE: String = "profile_settings_birth_date"
        const val PROFILE_SETTINGS_CHANGE_PASSWORD: String = "profile_settings_change_password"
        /**
         * Matched in onActivityResult to recognise the result of the change-password screen.
         */
        const val REQUEST_CODE_CHANGE_PASSWORD = 669
    }
}
