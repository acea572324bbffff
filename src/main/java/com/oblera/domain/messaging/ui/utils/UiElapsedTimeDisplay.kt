/*
 * Turns a message date into display text by comparing it with the current day. The HTML form reads
 * now from timeProvider and puts a bold today or yesterday label before the HH:mm time, or
 * otherwise shows a bold year-less short date. The plain form gives HH:mm for today and the
 * year-less date otherwise. Both formatters are built once per instance from the default locale at
 * construction.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UiElapsedTimeDisplay @JvmOverloads constructor(private val context: Context, private val timeProvider: TimeProvider = SystemTimeProvider()) : MessagingElapsedTimeDisplay {

    private val hourAndMinuteFormat = SimpleDateFormat(HH_MM_DATE_FORMAT, Locale.getDefault())
    private val monthAndDayFormat: DateFormat = getShortDateInstanceWithoutYears(Locale.getDefault())

    private fun getHourAndMinuteString(date: Date): String = hourAndMinuteFormat.format(date)

    private fun getMonthAndDay(date: Date): String = monthAndDayFormat.format(date)

    companion object {
        const val HH_MM_DATE_FORMAT = "HH:mm"
        // Removes a year field together with one neighbouring non-word character on each side, so
        // "M/d/yy" becomes "M/d" and "dd.MM.yy" becomes "dd.MM".
        const val MONTH_AND_DAY_PATTERN = "\\W?[Yy]+\\W?"

        private fun getShortDateInstanceWithoutYears(locale: Locale): DateFormat {
            val shortDateFormatter = DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat
            val shortDatePattern = shortDateFormatter.toPattern()
            val shortDatePatternWithoutYears = shortDatePattern.replace(MONTH_AND_DAY_PATTERN.toRegex(), "")
            // applyPattern changes this formatter in place, so it keeps the locale's short day and
            // month order but drops the year.
            shortDateFormatter.applyPattern(shortDatePatternWithoutYears)
            return shortDateFormatter
        }
    }

    override fun elapsedTimeToHTMLString(messageDate: Date): String {
        try {
            val now = Date(timeProvider.getTime())
            val todayCal = Calendar.getInstance().apply { time = now }
            val thenCal = Calendar.getInstance().apply { time = messageDate }
            // The day of the year repeats every year, so the year must match as well.
            if (todayCal.get(Calendar.DAY_OF_YEAR) == thenCal.get(Calendar.DAY_OF_YEAR) &&
                    todayCal.get(Calendar.YEAR) == thenCal.get(Calendar.YEAR)) {
                return "<b>${context.getString(R.string.mc_ui_timedisplay_today)}, </b>${getHourAndMinuteString(messageDate)}"
            }
            // Stepping now back one day rolls over the year, so on 1 January the check compares
            // against 31 December of the previous year.
            val aux = Calendar.getInstance().apply { time = now }
                    .apply { add(Calendar.DATE, -1) }
            if (aux.get(Calendar.DAY_OF_YEAR) == thenCal.get(Calendar.DAY_OF_YEAR) &&
                    aux.get(Calendar.YEAR) == thenCal.get(Calendar.YEAR)) {
                return "<b>${context.getString(R.string.mc_ui_timedisplay_yesterday)}, </b>${getHourAndMinuteString(messageDate)}"
            }
            return "<b>${getMonthAndDay(messageDate)}</b> - ${getHourAndMinuteString(messageDate)}"
        } catch (exception: ArithmeticException) {
            // An ArithmeticException from the date work yields this placeholder instead of
            // propagating.
            return " -- "
        }
    }

    override fun elapsedTimeToString(then: Date?): String {
        // A null date gives an empty string.
        return then?.let { thenLet ->
            val thenCal = Calendar.getInstance().apply {
                time = thenLet
            }
            // Here today comes from the device clock, not from timeProvider.
            val todayCal = Calendar.getInstance()
            return@let if (todayCal.get(Calendar.DAY_OF_YEAR) == thenCal.get(Calendar.DAY_OF_YEAR) && todayCal.get(Calendar.YEAR) == thenCal.get(Calendar.YEAR)) getHourAndMinuteString(thenLet) else getMonthAndDay(thenLet)
        } ?: ""
    }
}
