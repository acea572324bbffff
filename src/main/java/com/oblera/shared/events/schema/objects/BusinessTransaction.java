package com.oblera.shared.events.schema.objects;

/**
 * The business transaction during which an error happened.
 */
public class BusinessTransaction extends SchemaObjectWithType {
}
