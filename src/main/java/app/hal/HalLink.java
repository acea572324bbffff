/*
 * Models a HAL link with an href and a templated flag, and expands URI templates in the href from
 * a map of names to values. {name} expressions take a required value, {?a,b} expressions become a
 * query string from whichever named values exist, and any other form throws HalException. expandTo
 * hands the result or that exception to callbacks.
 */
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

public final class HalLink {

    @SerializedName("href")
    public String href;

    @SerializedName("templated")
    public boolean templated;

    public final String expand(Map<String, String> map) {
        // An untemplated link is returned as is, braces included, and the map is never read.
        if (!this.templated) {
            return this.href;
        }
        if (!this.templated) {
            throw new HalException("HAL link is not templated, cannot apply params");
        }
        // Each brace pair with at least one character inside is a match, with group 1 holding the
        // inner text; an empty {} never matches and stays in the output.
        Matcher matcher = Pattern.compile("\\{([^}]+)\\}").matcher(this.href);
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            if (matcher.groupCount() > 0) {
                String group = matcher.group(1);
                // The first character picks the form: '?' for a query list, a letter or digit for
                // one required name, anything else throws.
                char charAt = group.charAt(0);
                if (charAt == '?') {
                    Intrinsics.checkExpressionValueIsNotNull(group, "expression");
                    String substring = group.substring(1);
                    Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.String).substring(startIndex)");
                    // A query expression {?a,b} becomes ?a=..&b=.. for the parameters that have a value
                    char[] delimiters = {','};
                    Iterable names;
                    // No limit is applied, so the expression ?page,size yields page and size;
                    // names are not trimmed, so a space after a comma becomes part of the name.
                    names = StringsKt.split(substring, delimiters, false, 0);
                    // query stays null until the first present value, so only that one gets '?' and
                    // later ones get '&'. Values are inserted verbatim.
                    String query = null;
                    for (String name : (Iterable<String>) names) {
                        // A null map and an absent name both skip the parameter. Example:
                        // {?page,size} with only size=20 gives "?size=20"; with page=2 as well it
                        // gives "?page=2&size=20".
                        String value = map != null ? map.get(name) : null;
                        if (value != null) {
                            if (query == null) {
                                query = "?" + name + "=" + value;
                            } else {
                                StringBuilder pair = new StringBuilder();
                                pair.append('&');
                                pair.append(name);
                                pair.append('=');
                                pair.append(value);
                                query = Intrinsics.stringPlus(query, pair.toString());
                            }
                        }
                    }
                    // With no values the whole expression is removed, e.g. /items{?page} expands
                    // to /items.
                    if (query == null) {
                        query = "";
                    }
                    // quoteReplacement keeps any $ or \ in the text literal instead of reading
                    // them as group references.
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(query));
                } else if (Character.isLetterOrDigit(charAt)) {
                    Intrinsics.checkExpressionValueIsNotNull(group, "expression");
                    // A comma list without '?', such as {a,b}, is refused rather than half
                    // expanded.
                    if (StringsKt.contains(group, ',', false)) {
                        throw new HalException(Strings.concat("HAL URI template expression '", group, "' not supported!"));
                    }
                    String name = matcher.group(1);
                    String value = map != null ? map.get(name) : null;
                    if (value == null) {
                        // Unlike query parameters, a plain name must be present: /users/{id} with
                        // id=7 becomes /users/7, and without id it throws.
                        throw new HalException(Strings.concat("Cannot template HAL url, missing required parameter '", name, "'."));
                    }
                    matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(value));
                } else {
                    throw new HalException(Strings.concat("HAL URI template expression '", group, "' not supported!"));
                }
            }
        }
        matcher.appendTail(stringBuffer);
        String result = stringBuffer.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "strBuffer.toString()");
        return result;
    }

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
            // Only HalException is caught; any other runtime error from expand reaches the caller.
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
        String href = this.href;
        return (href != null ? href.hashCode() : 0) * 31 + (this.templated ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = Strings.builder("HalReference(href=");
        sb.append(this.href);
        sb.append(", templated=");
        sb.append(this.templated);
        sb.append(")");
        return sb.toString();
    }
}
