package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses a data form query (&lt;query xmlns="jabber:x:data"&gt;) that carries the id of a deleted
 * conversation into an IQDeleteConversation.
 */
public final class IQQueryProvider extends IQProvider<IQDeleteConversation> {

    @Override
    public IQDeleteConversation parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        return new IQDeleteConversation(IQDeleteProvider.readConversationId(parser, initialDepth));
    }
}
