package com.oblera.shared.events.schema.objects;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Article Object that represents a news article.
 *
 */
public class ArticleV5 extends SchemaObjectWithoutType implements Article.VersionedArticle {
    /**
     * Header section.
     *
     */
    public static class Heading {
        /**
         * BlockType.
         */
        public BlockType blockType;

        /**
         * Creates a heading block.
         */
        public Heading() {
            super();
            // Fixed to heading, the only BlockType.
            this.blockType = BlockType.heading;
        }
    }

    /**
     * Author.
     *
     */
    public static class Author {
        /**
         * Contacts.
         */
        public List<Contact> contacts;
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
     * Block types.
     */
    public static enum BlockType {
        /**
         * Heading type.
         */
        heading
    }

    /**
     * Custom Properties.
     */
    public SchemaObjectWithType customProperties;

    /**
     * Article characteristics.
     */
    public Characteristics characteristics;

    /**
     * Authors list.
     */
    public List<Author> authors;

    /**
     * Articles Changes characteristics.
     */
    public Changes changes;

    /**
     * Article Components.
     */
    public List<Article.VersionedArticle.TextComponent> components;

    /**
     * Article id from origin.
     */
    public String id;

    /**
     * Promotion Content.
     */
    public PromotionContent promotionContent;

    /**
     * Schema type.
     */
    public String schemaType;

    /**
     * Article Section.
     */
    public Section section;

    /**
     * Source value.
     */
    public Source source;

    /**
     * State of the Article.
     */
    public State state;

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
    public Text title;

    /**
     * Version of the Article.
     */
    public ArticleVersion version;

    /**
     * Schema version of the Article Schema.
     */
    public String schemaVersion;

    /**
     * @param schemaVersion the schema version
     */
    public ArticleV5( String schemaVersion ) {
        // components accepts only VersionedArticle.TextComponent, unlike the abstract Component
        // list in V4. Changes, Characteristics and the other unqualified types come from
        // VersionedArticle. Author is the class declared here, with a contacts list.
        super();
        this.schemaVersion = schemaVersion;
    }
}
