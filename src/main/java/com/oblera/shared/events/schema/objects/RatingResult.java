package com.oblera.shared.events.schema.objects;

/**
 * One scored aspect of a rating.
 */
public class RatingResult extends SchemaObjectWithType {
}
