/*
 * Builds a UIElement tracking model from fixed constructor values plus per-call properties, moving
 * url into its own field and the rest into customFields.
 */
package com.oblera.android.rocket.utils.analytics.models.factories

import com.oblera.shared.events.schema.objects.UIElement

class UIElementPulseModelFactory(private val uiType: UIElement.UIType, private val uiId: String, private val uiElementId: String, private val elementType: String) : PulseModelFactory<UIElement> {

    override fun createModelForTracking(pulseClientId: String, pulseProperties: Map<String, Any?>): UIElement {
        val uiElement = UIElement(pulseClientId, uiType, uiId, uiElementId)
        // Copied so removing url leaves the caller's map untouched.
        val properties = pulseProperties.toMutableMap()
        if (!properties.isEmpty()) {
            if (properties.containsKey("url")) {
                uiElement.url = properties.remove("url") as String?
            }
            uiElement.customFields = properties as HashMap<String, Any>
        }
        // An empty elementType is skipped, leaving the field as UIElement sets it.
        if (elementType.isNotEmpty()) {
            uiElement.elementType = elementType
        }
        return uiElement
    }
}
