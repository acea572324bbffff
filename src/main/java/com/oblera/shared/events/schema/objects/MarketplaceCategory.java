package com.oblera.shared.events.schema.objects;

/**
 * One level of the category path of a classified ad.
 */
public class MarketplaceCategory extends SchemaObjectWithType {
}
