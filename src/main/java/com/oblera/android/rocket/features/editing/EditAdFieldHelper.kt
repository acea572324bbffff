/*
 * Converts between the edit-ad data shapes without keeping any state. createFieldDefinitions turns
 * the query's edit fields into FieldDefinition objects with validation and selectable values.
 * createFieldValues flattens an existing AdvertDetail into a property-name-to-value map, and
 * getDraftFieldValues builds the same kind of map from the current Field list.
 */
package com.oblera.android.rocket.features.editing

import com.google.gson.JsonObject
import com.oblera.android.rocket.features.editad.EditSectionsQuery
import com.oblera.android.rocket.features.editad.type.FieldType
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldAttribute
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldDefinition
import com.oblera.android.rocket.features.stepbysteppostlisting.FieldValidation
import com.oblera.android.rocket.features.stepbysteppostlisting.ui.Field
import com.oblera.android.rocket.rest.model.ads.AdvertDetail
import com.oblera.android.rocket.rest.model.ads.Image

object EditAdFieldHelper {

    /**
     * Produces one FieldDefinition per edit field, in the same order; the entry type's raw value
     * becomes the type and adProperty is the second constructor argument.
     */
    fun createFieldDefinitions(fields: List<EditSectionsQuery.EditField>): List<FieldDefinition> = fields.map { editField ->

        val fieldDefinition = FieldDefinition(editField.entryType().rawValue(), editField.adProperty())
        fieldDefinition.title = editField.title()
        fieldDefinition.id = editField.id()
        fieldDefinition.adPropertyKey = editField.adPropertyKey()
        // optional, and maxLength below, are copied only when non-null; otherwise the defaults of
        // FieldDefinition and FieldValidation stay.
        editField.optional()?.let {
            fieldDefinition.optional = it
        }
        fieldDefinition.parentId = editField.parentId()
        fieldDefinition.isEditable = editField.editable()
        fieldDefinition.hint = editField.placeholder()

        val validation = FieldValidation()
        validation.regex = editField.validation().validationRule()
        validation.errorMessage = editField.validation().errorMessage()
        editField.validation().maxLength()?.let {
            validation.maxLength = it
        }

        fieldDefinition.validation = validation

        // Each selectable value becomes a FieldAttribute with its name, value and parent value; an
        // edit field with no values gets an empty list.
        fieldDefinition.attributesList = editField.values().map { value ->
            val fieldValue = FieldAttribute()
            fieldValue.name = value.name()
            fieldValue.value = value.value()
            fieldValue.parentValue = value.parentValue()
            fieldValue
        }

        fieldDefinition
    }

    /**
     * Returns null when the field has no adPropertyKey or no value. List and hierarchical list
     * fields must hold a FieldAttribute, or the cast throws, and its value is copied. Numeric
     * fields put the value's text in numericValue, and all other types put it in value; the unused
     * one of the two is set to null.
     */
    private fun createFieldAttributeFromField(field: Field): FieldAttribute? {
        return if (field.fieldDefinition?.adPropertyKey != null && field.value != null) {
            FieldAttribute().apply {
                name = field.fieldDefinition?.adPropertyKey
                if (field.fieldDefinition?.type == FieldType.HIERARCHICALLIST.rawValue() ||
                   field.fieldDefinition?.type == FieldType.LIST.rawValue()) {
                    value = (field.value as FieldAttribute).value
                    numericValue = null
                } else if (field.fieldDefinition?.type == FieldType.NUMERIC.rawValue()) {
                    value = null
                    numericValue = field.value.toString()
                } else {
                    value = field.value.toString()
                    numericValue = null
                }
            }
        } else {
            null
        }
    }

    /**
     * id and title are always put, even when null, and metadata is always put, as an empty list if
     * the ad has none. Description, category id, price, currency and images are put only when
     * non-null. Location goes in as a lat/lon JsonObject only when forDraft is true and the ad has
     * one.
     */
    fun createFieldValues(advertDetail: AdvertDetail, forDraft: Boolean): Map<String, Any?> {

        val values = hashMapOf<String, Any?>().apply {
            put("id", advertDetail.uuid)
            put("title", advertDetail.title)

            advertDetail.description?.apply { put("description", this) }
            advertDetail.category?.apply { put("category", id) }
            advertDetail.price?.apply { put("price", this) }
            // Currency is stored as a FieldAttribute named currency rather than as a plain string.
            advertDetail.currency?.let { currency ->
                val fieldAttribute = FieldAttribute().apply {
                    name = "currency"
                    value = currency
                    parentValue = ""
                    numericValue = ""
                }
                put("currency", fieldAttribute)
            }
            advertDetail.images?.apply { put("images", this) }
            val metadata: List<FieldAttribute> = advertDetail.metadata?.map { adAttribute ->
               FieldAttribute().apply {
                   value = adAttribute.displayValue
                   name = adAttribute.key
                   label = adAttribute.label
                   numericValue = adAttribute.numericValue
               }
            } ?: emptyList()
            put("metadata", metadata)

            if (forDraft) {
                advertDetail.location?.apply {
                    val locationObject = JsonObject()
                    locationObject.addProperty("lat", this.lat)
                    locationObject.addProperty("lon", this.lon)
                    put("location", locationObject)
                }
            }
        }

        return values
    }

    /**
     * Fields without an adPropertyName are skipped, and a later field with the same name
     * overwrites an earlier one. Images keep only the String entries of a list value, each wrapped
     * in an Image, or become an empty list when the value is not a list. Other properties are
     * stored only when their value is non-null.
     */
    fun getDraftFieldValues(fieldList: List<Field>): Map<String, Any?> {

        val values = hashMapOf<String, Any?>()
        val metadata: MutableList<FieldAttribute> = mutableListOf()

        fieldList.forEach { field ->
            val adPropertyName = field.fieldDefinition?.adPropertyName ?: return@forEach
            when(adPropertyName) {
                "metadata" -> {
                    val attribute = createFieldAttributeFromField(field)
                    if (attribute != null) {
                        metadata.add(attribute)
                    }
                }
                "images" -> {
                    values[adPropertyName] = (field.value as? List<*>)
                        ?.mapNotNull { if (it is String) it else null }
                        ?.map { Image(it) } ?: emptyList<Image>()
                }
                else -> {
                    field.value?.let { value ->
                        values[adPropertyName] = value
                    }
                }
            }
        }

        // metadata is left out of the map entirely when no field yielded an attribute.
        if (metadata.size > 0) {
            values["metadata"] = metadata
        }

        return values
    }
}
