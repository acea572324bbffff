/*
 * Turns the text content of a messageUri element into a MessageUriExtension; XmppConnection
 * registers it for that element and namespace, and a null parser fails the Kotlin null check
 * instead of parsing.
 */
package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MessageUriExtensionProvider extends ExtensionElementProvider<MessageUriExtension> {
    @Override
    public MessageUriExtension parse(XmlPullParser xmlparser, int initialDepth) throws XmlPullParserException, IOException {
        if (xmlparser != null) {
            // nextText returns the element's text and leaves the parser on the element's end tag,
            // which is where Smack expects a provider to stop.
            String messageUri = xmlparser.nextText();
            return new MessageUriExtension(messageUri);
        }
        Intrinsics.checkParameterIsNotNull(xmlparser, "xmlparser");
        throw null;
    }
}
