/*
 * Formats a price string as a currency amount for a locale. It starts from the locale's currency
 * format and symbols and swaps in a symbol per currency code, with its own patterns for two codes.
 * It drops fraction digits when the amount is whole. When the input cannot be formatted, it falls
 * back to the raw price followed by the code.
 */
package com.oblera.android.rocket.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import timber.log.Timber;

public class PriceUtils {

    public static String getLocalizedPrice(String price, String currencyCode) {
        return getLocalizedPrice(price, currencyCode, Locale.getDefault());
    }

    public static String getLocalizedPrice(String price, String currencyCode, Locale locale) {
        try {
            NumberFormat format = NumberFormat.getCurrencyInstance(locale);
            // These symbols are edited in every branch and then applied to whichever format is
            // finally chosen, including a newly built one.
            DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) format).getDecimalFormatSymbols();

            Currency currency = Currency.getInstance(currencyCode);
            String symbol;
            switch (currencyCode) {
                case "BYR":
                    // Hard-coded ruble symbol
                    symbol = "р.";
                    decimalFormatSymbols.setCurrencySymbol(symbol);
                    decimalFormatSymbols.setGroupingSeparator(' ');

                    // Puts the symbol after the number and groups by three with a space separator,
                    // so 1500000 becomes "1 500 000р.".
                    String newFormat = "#¤";
                    format = new DecimalFormat(newFormat);
                    ((DecimalFormat) format).setGroupingUsed(true);
                    ((DecimalFormat) format).setGroupingSize(3);

                    decimalFormatSymbols.setCurrencySymbol(symbol);
                    break;
                case "MAD":
                    symbol = "DH";
                    decimalFormatSymbols.setGroupingSeparator(' ');

                    // Puts the symbol after a space; the maximum fraction digits follow the
                    // currency's default and are cut to 0 below when the amount is whole.
                    String newFormatFinal = "# ¤";
                    format = new DecimalFormat(newFormatFinal);
                    format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
                    ((DecimalFormat) format).setGroupingUsed(true);
                    ((DecimalFormat) format).setGroupingSize(3);
                    break;
                case "DOP":
                    // Keeps the locale's currency pattern and replaces only the symbol.
                    symbol = "RD$";
                    break;
                default:
                    symbol = currency.getSymbol(locale);
            }

            decimalFormatSymbols.setCurrencySymbol(symbol);
            ((DecimalFormat) format).setDecimalFormatSymbols(decimalFormatSymbols);

            // Text that is not a plain decimal throws NumberFormatException, which is an
            // IllegalArgumentException and is caught below; an unknown currency code already threw
            // the same type above.
            BigDecimal bigDecimal = new BigDecimal(price);

            // Remove fraction digits for whole numbers
            if (isWholeNumber(bigDecimal)) {
                format.setMaximumFractionDigits(0);
            }

            return format.format(bigDecimal);
        } catch (IllegalArgumentException | NullPointerException e) {
            // Log, but otherwise ignore,
            // if price cannot be converted to BigDecimal
            Timber.e(e, "Currency exception");

            // With code "MAD" and price "abc" this returns "abcMAD", with no space between the
            // two.
            return currencyCode == null ? price : price.concat(currencyCode);
        }
    }

    /**
     * Strips trailing zeros before checking the scale: 100 becomes 1E+2 with scale -2 and 1.50
     * becomes 1.5 with scale 1, so only the first counts as whole.
     */
    public static boolean isWholeNumber(BigDecimal bigDecimal) {
        return bigDecimal.stripTrailingZeros().scale() <= 0;
    }
}
