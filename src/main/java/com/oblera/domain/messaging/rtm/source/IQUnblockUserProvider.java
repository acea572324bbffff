package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses &lt;unblock xmlns="urn:xmpp:blocking"&gt; into an IQUnblockUser for the partner of its
 * first item.
 */
public final class IQUnblockUserProvider extends IQProvider<IQUnblockUser> {

    @Override
    public IQUnblockUser parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        return new IQUnblockUser(IQBlockUserProvider.readPartnerId(parser, initialDepth));
    }
}
