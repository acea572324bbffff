/*
 * Builds a UIElement tracking model from an identity fixed at construction plus a per-event
 * property map. The map is copied so that known keys can be removed as they are consumed. url
 * fills the url field, publisher becomes an Account and publisherType becomes a publisher type.
 * All remaining entries are copied unchanged into customFields. The element type is set last, and
 * only when it is non-empty.
 */
package com.oblera.android.rocket.analytics.pulsetransform

import com.oblera.shared.events.schema.objects.Account
import com.oblera.shared.events.schema.objects.ClassifiedAd
import com.oblera.shared.events.schema.objects.UIElement

class UIElementPulseModelFactory(
    private val uiType: UIElement.UIType,
    private val uiId: String,
    private val uiElementId: String,
    private val elementType: String
) : PulseModelFactory<UIElement> {
    override fun createModelForTracking(
        pulseClientId: String,
        loginSystem: String,
        pulseProperties: Map<String, Any?>
    ): UIElement {
        val uiElement = UIElement(pulseClientId, uiType, uiId, uiElementId)
        val properties = pulseProperties.toMutableMap()
        // With an empty map, customFields keeps whatever UIElement's constructor gave it; a fresh
        // HashMap replaces it only when there is at least one property.
        if (properties.isNotEmpty()) {
            if (properties.containsKey(BaseTransform.URL)) {
                // Removing each consumed key keeps it out of the putAll at the end.
                uiElement.url = properties.remove(BaseTransform.URL) as String?
            }
            uiElement.customFields = HashMap()

            if (properties.containsKey("publisher")) {
                uiElement.customFields["publisher"] =
                    Account(
                        "account",
                        properties.remove("publisher") as String
                    )
            }

            if (properties.containsKey("publisherType")) {
                uiElement.customFields["publisherType"] =
                    if (properties.remove("publisherType") as? String == "shop") {
                        ClassifiedAd.PublisherType.PRO
                    } else {
                        ClassifiedAd.PublisherType.PRIVATE
                    }
            }
            uiElement.customFields.putAll(properties)
        }
        if (elementType.isNotEmpty()) {
            uiElement.elementType = elementType
        }
        return uiElement
    }
}
