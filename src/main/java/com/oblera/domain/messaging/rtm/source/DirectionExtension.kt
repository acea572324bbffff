/*
 * Defines a Smack extension element that carries a direction string under its own namespace and
 * serialises it as a single text element. Its Provider builds the element from incoming XML.
 * XmppMessageFactory reads this element to fill in the direction of receipts and new messages.
 */
package com.oblera.domain.messaging.rtm.source

import java.io.IOException

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

data class DirectionExtension (val direction : String): ExtensionElement {

    companion object {
        const val NAME = "direction"
        const val NAMESPACE = "urn:mc:direction:2"
    }

    override fun getElementName(): String {
        return NAME
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun toXML(): CharSequence {
        return StringBuilder().apply {
            append("<$NAME xmlns=\"$NAMESPACE\">")
            append(direction)
            append("</$NAME>")
        }.toString()
    }

    class Provider : ExtensionElementProvider<DirectionExtension>() {

        @Throws(XmlPullParserException::class)
        override fun parse(xmlparser: XmlPullParser, initialDepth: Int): DirectionExtension {
            try {
                // Reads the element's text content, then normalises it through toMessageDirection.
                // An IOException yields "out", the same default the factory uses, while
                // XmlPullParserException propagates to the caller.
                val direction = xmlparser.nextText()
                val parsedDirection = toMessageDirection(direction)
                return DirectionExtension(parsedDirection)
            } catch (ex : IOException) {
                return DirectionExtension("out")
            }
        }
    }
}
