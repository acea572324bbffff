package com.oblera.shared.events.schema.objects;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Article Object that represents a news article.
 *
 */
public class ArticleV4 extends SchemaObjectWithoutType implements Article.VersionedArticle {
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
    public List<Originator> authors;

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
     * Public Constructor.
     *
     * @param schemaVersion the schema version value
     */
    public ArticleV4( String schemaVersion ) {
        // Changes, Component, Characteristics and the other unqualified nested types come from
        // VersionedArticle. Component is abstract there, so components must hold subclass
        // instances such as ListComponent or TextComponent.
        super();
        this.schemaVersion = schemaVersion;
    }

    /**
     * List component subtypes.
     */
    public static enum ListComponentSubtype {
        /**
         * Unordered.
         */
        unordered,
        /**
         * Ordered.
         */
        ordered
    }

    /**
     * Author.
     *
     */
    public static class Originator {
        /**
         * Contacts.
         */
        public List<Contact> contacts;
        /**
         * Description.
         */
        public String description;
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
     * Article List Component.
     */
    public class ListComponent extends Component {
        /**
         * List component subtype.
         */
        public ListComponentSubtype subtype;

        /**
         * Items.
         */
        public List<Text> items;

        /**
         * Creates a list component.
         */
        public ListComponent() {
            super();
            // ListComponent is a non-static inner class of ArticleV4, so it is created as
            // article.new ListComponent(). The type set here is the interface's
            // ComponentType.list, not a V3 constant.
            this.type = ComponentType.list;
        }
    }
}
