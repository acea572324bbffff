/*
 * Abstract base with no fields of its own. Account and ClassifiedAd refer to it, so a concrete
 * subclass must supply the data.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public abstract class  Location extends SchemaObject {
}
