/*
 * Finds the marked link texts with a regex, strips all markers to build the displayed text, then
 * maps each link back to its offset in the stripped text and attaches the span at the same
 * position in the argument list.
 */
package com.oblera.android.rocket.utils;

import kotlin.sequences.SequencesKt;

import android.text.SpannableString;
import android.text.style.ClickableSpan;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

public final class LinkUtils {

    public static final String START_LINK_DELIMITER = "(a)";
    public static final String END_LINK_DELIMITER = "(/a)";
    public static final LinkUtils INSTANCE = new LinkUtils();

    /**
     * Method used to make parts of the text into clickable links, the link part of the text needs to be
     * designated with "(a)" tag before and "(/a)" after, and one clickable span needs to be passed per link.
     */
    public final SpannableString applyLink(String text, ClickableSpan... clickableSpan) {
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(null, "text");
            throw null;
        } else if (clickableSpan == null) {
            Intrinsics.checkParameterIsNotNull(null, "clickableSpan");
            throw null;
        } else {
            // The lazy group stops at the first closing marker, so adjacent links stay separate;
            // since . does not match line breaks, a link whose text spans lines is not found.
            Sequence matches = new Regex("(?:\\(a\\))(.*?)(?:\\(/a\\))").findAll(text, 0);
            LinkUtils$applyLink$linkTexts$1 transform = LinkUtils$applyLink$linkTexts$1.INSTANCE;
            if (matches == null) {
                Intrinsics.checkParameterIsNotNull(null, "$this$mapNotNull");
                throw null;
            } else if (transform != null) {
                TransformingSequence mappedTexts = new TransformingSequence<>(matches, transform);
                List linkTexts = SequencesKt.toList(SequencesKt.filterNotNull(mappedTexts));
                // A count mismatch, including links missed because of the line-break rule, throws
                // before any span is set.
                if (!(linkTexts.size() == clickableSpan.length)) {
                    throw new IllegalArgumentException("Number of links in text is different from number of clickable span to handle".toString());
                }
                final String plainText = StringsKt.replace(StringsKt.replace(text, START_LINK_DELIMITER, "", false), END_LINK_DELIMITER, "", false);
                SpannableString spannableString = new SpannableString(plainText);
                int size = linkTexts.size();
                int cursor = 0;
                for (int i = 0; i < size; i++) {
                    String linkText = (String) linkTexts.get(i);
                    String markedText = START_LINK_DELIMITER + linkText + END_LINK_DELIMITER;
                    // Searching from the end of the previous link keeps repeated link texts apart:
                    // the second occurrence of the same text gets the second span.
                    int markedStart = StringsKt.indexOf(text, markedText, cursor, false);
                    cursor = markedStart + markedText.length();
                    // The start offset is the length of the text before the marker with every
                    // marker removed, which lines up exactly with the stripped text. Example: in
                    // Tap (a)here(/a) or (a)there(/a) the second link starts at 19 in the raw
                    // text, its prefix strips to Tap here or of length 12, and the span covers 12
                    // to 17.
                    int start = StringsKt.replace(StringsKt.replace(text.substring(0, markedStart), START_LINK_DELIMITER, "", false), END_LINK_DELIMITER, "", false).length();
                    spannableString.setSpan(clickableSpan[i], start, linkText.length() + start, 33);
                }
                return spannableString;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "transform");
                throw null;
            }
        }
    }
}
