package com.oblera.shared.events.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Article Object that represents a news article.
 *
 */
public class ArticleV3 extends SchemaObjectWithoutType implements Article.VersionedArticle {
    /**
     * Additional Properties.
     */
    public SchemaObjectWithType additionalProperties;

    /**
     * Authors list.
     */
    public List<Author> authors;

    /**
     * Category.
     */
    public Category category;

    /**
     * Articles Changes characteristics.
     */
    public Changes changes;

    /**
     * Article Components.
     */
    public List<Component> components;

    /**
     * Article id from origin.
     */
    public String id;

    /**
     * Articles Meta characteristics.
     */
    public Meta meta;

    /**
     * Schema type.
     */
    public String schemaType;

    /**
     * Source value.
     */
    public Source source;

    /**
     * Content Story.
     */
    public Story story;

    /**
     * Article Tags.
     */
    public List<Tag> tags;

    /**
     * Article Title.
     */
    public String title;

    /**
     * Version of the Article.
     */
    public ArticleVersion version;

    /**
     * Schema version of the Article Schema.
     */
    public String schemaVersion;

    /**
     * Public constructor.
     *
     * @param schemaVersion the schema version value
     */
    public ArticleV3( String schemaVersion ) {
        // ArticleV3 declares its own Changes, Component, ComponentType and Source, and these hide
        // the same-named VersionedArticle types inside this class. Here Changes has no
        // firstPublished and Component is concrete. Contact, Tag and Story still come from the
        // interface.
        super();
        this.schemaVersion = schemaVersion;
    }

    /**
     * Component types.
     */
    public static enum ComponentType {
        article,
        breakpoint,
        image,
        /**
         * Integrations.
         */
        @SerializedName( "deprecated-integration" ) deprecatedIntegration,
        /**
         * internal comments.
         */
        @SerializedName( "deprecated-internal-comment" ) deprecatedInternalComment,
        /**
         * markup information.
         */
        @SerializedName( "deprecated-markup" ) deprecatedMarkup,
        fact,
        /**
         * Google Map.
         */
        gmap,
        grade,
        subheading,
        /**
         * Table.
         */
        table,
        text,
        url,
        video
    }

    /**
     * Category.
     *
     */
    public static class Category {
        /**
         * Color.
         */
        public Color color;
        /**
         * Enabled.
         */
        public Boolean enabled;
        /**
         * public.
         */
        @SerializedName( "public" ) public Boolean isPublic;
        /**
         * Order.
         */
        public Integer order;
        /**
         * Title.
         */
        public String title;
    }

    /**
     * Author.
     *
     */
    public static class Author {
        /**
         * Contacts.
         */
        public List<Contact> contact;
        /**
         * Description.
         */
        public String decription;
        /**
         * Id.
         */
        public String id;
        /**
         * Image.
         */
        public String image;
        /**
         * Title.
         */
        public String title;
    }

    /**
     * Change timestamps.
     *
     */
    public static class Changes {
        /**
         * Date when was created.
         */
        public Integer created;

        /**
         * Date when was deleted.
         */
        public Integer deleted;

        /**
         * Date when was published.
         */
        public Integer published;

        /**
         * Date when was updated.
         */
        public Integer updated;
    }

    /**
     * ArticleV3 Component.
     *
     */
    public static class Component {
        /**
         * Component Type.
         */
        public ComponentType type;
    }

    /**
     * Color.
     */
    public static class Color {
        /**
         * Blue value.
         */
        public Integer blue;
        /**
         * Green value.
         */
        public Integer green;
        /**
         * Red value.
         */
        public Integer red;
    }

    /**
     * Intrinsic meta information related to the Article.
     */
    public static class Meta {
        /**
         * How hot is the content.
         */
        public Integer hotness;
        /**
         * Lifetime of the content.
         */
        public Integer lifetime;

        /**
         * @param hotness  the hotness
         * @param lifetime the lifetime
         */
        public Meta( Integer hotness, Integer lifetime ) {
            // Holds the same two values as VersionedArticle.Characteristics but is serialized
            // under the key meta.
            super();
            this.hotness = hotness;
            this.lifetime = lifetime;
        }
    }

    /**
     * Source of an Article.
     */
    public static class Source {
        /**
         * Authors.
         */
        public List<Author> authors;
        /**
         * Id.
         */
        public String id;
        /**
         * Reference link.
         */
        public String reference;
        /**
         * Title.
         */
        public String title;
        /**
         * Source type.
         */
        public String type;
    }
}
