package app.hal;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.text.Strings;

/**
 * A HAL link whose href is a URI template when templated is true; equality and hashing use href
 * and templated only.
 */
public final class HalLink {

    @SerializedName("href")
    public String href;

    @SerializedName("templated")
    public boolean templated;

    /**
     * An untemplated link returns href unchanged and ignores the map. Otherwise each {expr} is
     * replaced: {name} needs a value, and {?a,b} adds only the names that have one. Example:
     * /items{?page,size} with page=2 gives /items?page=2.
     */
    public final String expand(Map<String, String> map) {
        if (!this.templated) {
            return this.href;
        }
        if (!this.templated) {
            throw new HalException("HAL link is not templated, cannot apply params");
        }
        // Braces cannot nest; each match runs to the first closing brace.
        Matcher matcher = Pattern.compile("\\{([^}]+)\\}").matcher(this.href);
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            if (matcher.groupCount() > 0) {
                String group = matcher.group(1);
                // The pattern needs at least one character inside the braces, so charAt(0) is
                // always in range.
                char charAt = group.charAt(0);
                if (charAt == '?') {
                    Intrinsics.checkExpressionValueIsNotNull((Object) group, "expression");
                    String substring = group.substring(1);
                    Intrinsics.checkExpressionValueIsNotNull((Object) substring, "(this as java.lang.String).substring(startIndex)");
                    // A query expression {?a,b} becomes ?a=..&b=.. for the parameters that have a value
                    char[] delimiters = {','};
                    Iterable names;
                    names = StringsKt.split((CharSequence) substring, delimiters, false, 0);
                    // str stays null until the first present value, so only that one gets '?' and
                    // later ones get '&'. Values are inserted verbatim.
                    String str = null;
                    for (String str2 : (Iterable<String>) names) {
                        String str3 = map != null ? map.get(str2) : null;
                        if (str3 != null) {
                            if (str == null) {
                                str = "?" + str2 + "=" + str3;
                            } else {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append('&');
                                sb3.append(str2);
                                sb3.append('=');
                                sb3.append(str3);
                                str = Intrinsics.stringPlus(str, (Object) sb3.toString());
                            }
                        }
                    }
                    // When no listed name has a value, the whole {?...} expression is removed.
                    if (str == null) {
                        str = "";
                    }
                    // quoteReplacement stops $ and \ in values from being read as group
                    // references.
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(str));
                } else if (Character.isLetterOrDigit(charAt)) {
                    Intrinsics.checkExpressionValueIsNotNull((Object) group, "expression");
                    // Only single-name simple expressions are handled; {a,b} is rejected.
                    if (StringsKt.contains((CharSequence) group, ',', false)) {
                        throw new HalException(Strings.concat("HAL URI template expression '", group, "' not supported!"));
                    }
                    String group2 = matcher.group(1);
                    String str4 = map != null ? map.get(group2) : null;
                    // A missing required value fails the whole expansion rather than leaving the
                    // braces in place.
                    if (str4 == null) {
                        throw new HalException(Strings.concat("Cannot template HAL url, missing required parameter '", group2, "'."));
                    }
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(str4));
                } else {
                    throw new HalException(Strings.concat("HAL URI template expression '", group, "' not supported!"));
                }
            }
        }
        // Copies the text after the last expression; with no expressions the result equals href.
        matcher.appendTail(stringBuffer);
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) stringBuffer2, "strBuffer.toString()");
        return stringBuffer2;
    }

    /**
     * map may be null: then {?...} expressions expand to nothing and any {name} fails.
     */
    public final void expandTo(Map<String, String> map, Function1<? super Exception, Unit> failure, Function1<? super String, Unit> success) {
        if (failure == null) {
            Intrinsics.checkParameterIsNotNull(null, "failure");
            throw null;
        }
        if (success == null) {
            Intrinsics.checkParameterIsNotNull(null, "success");
            throw null;
        }
        try {
            success.invoke(expand(map));
        } catch (HalException e) {
            failure.invoke(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HalLink) {
            HalLink halLink = (HalLink) obj;
            if (Intrinsics.areEqual(this.href, halLink.href) && this.templated == halLink.templated) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.href;
        return (str != null ? str.hashCode() : 0) * 31 + (this.templated ? 1 : 0);
    }

    @Override
    public String toString() {
        // The label reads HalReference, not HalLink.
        StringBuilder sb = Strings.builder("HalReference(href=");
        sb.append(this.href);
        sb.append(", templated=");
        sb.append(this.templated);
        sb.append(")");
        return sb.toString();
    }
}
