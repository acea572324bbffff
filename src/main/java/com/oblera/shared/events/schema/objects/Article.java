package com.oblera.shared.events.schema.objects;

import java.util.List;

/**
 * <dt>Purpose:
 * <dd>
 * Article Object that represents a news article.
 *
 */
public class Article extends BaseContent {
    /**
     * Access levels.
     */
    public enum AccessLevel {
        /**
         * Gson writes Free or Paid by name.
         */
        Free,
        Paid
    }

    /**
     * Optional category.
     */
    public String category;
    /**
     * Tags.
     */
    public List<String> tags;
    /**
     * Versioned article content.
     */
    public VersionedArticle article;
    /**
     * Schema version of the versioned article.
     */
    public String articleSchema;

    /**
     * Specify characteristics of the article.
     */
    public AccessLevel accessLevel;

    /**
     * Article Object that represents a news article.
     *
     * @param accountId  the accountId
     * @param contentId  the contentId
     * @param category   the optional category
     * @param name       the name
     */
    public Article( String accountId, String contentId, String category, String name ) {
        // All three constructors fix the type segment to article. A bare null as the third
        // argument does not compile, because it matches String, List<String> and VersionedArticle
        // alike; cast it to pick one.
        super( accountId, "article", contentId );
        this.category = category;
        this.name = name;
    }

    /**
     * Article Object that represents a news article.
     *
     * @param accountId  the accountId
     * @param contentId  the contentId
     * @param tags       the list of tags
     * @param name       the name
     */
    public Article( String accountId, String contentId, List<String> tags, String name ) {
        // tags is stored by reference, not copied, and category stays null in this form.
        super( accountId, "article", contentId );
        this.tags = tags;
        this.name = name;
    }

    /**
     * @param accountId                original account name
     * @param contentId                the content id
     * @param versionedArticleVersions the released article version
     * @param articleSchema            the article schema being used
     */
    public Article( String accountId, String contentId, VersionedArticle versionedArticleVersions, String articleSchema ) {
        // This form sets no name, category or tags. The versioned body and its schema version go
        // into article and articleSchema.
        super( accountId, "article", contentId );
        this.article = versionedArticleVersions;
        // Nothing here checks articleSchema against the runtime class of the versioned article;
        // keeping the two consistent is up to the caller.
        this.articleSchema = articleSchema;
    }

    /**
     * Article.
     *
     */
    public interface VersionedArticle {
        /**
         * Article states.
         */
        public enum State {
            /**
             * Done.
             */
            done,
            /**
             * Draft.
             */
            draft,
            /**
             * Published.
             */
            published
        }

        /**
         * Component types.
         */
        public enum ComponentType {
            /**
             * List.
             */
            list,
            /**
             * Text.
             */
            text
        }

        /**
         * Change timestamps.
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
             * Date when was first published.
             */
            public Integer firstPublished;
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
         * Characteristics of the content.
         */
        public class Characteristics {
            /**
             * How hot is the content.
             */
            public Integer hotness;
            /**
             * Lifetime of the content.
             */
            public Integer lifetime;

            /**
             * @param hotness  hotness value
             * @param lifetime lifetime value
             */
            public Characteristics( Integer hotness, Integer lifetime ) {
                // Member types of an interface are implicitly static, so Characteristics and the
                // other nested classes need no outer instance.
                this.hotness = hotness;
                this.lifetime = lifetime;
            }
        }

        /**
         * Article component.
         */
        public abstract class Component {
            /**
             * Component type.
             */
            public ComponentType type;
        }

        /**
         * Contact of an author.
         */
        public static class Contact {
            /**
             * Type of the contact.
             */
            public String type;
            /**
             * Value (link, url, etc.).
             */
            public String value;
        }

        /**
         * Image asset.
         */
        public static class ImageAsset {
            /**
             * Id.
             */
            public String id;
            /**
             * Size.
             */
            public Size size;
        }

        /**
         * Markup of a text.
         */
        public static class Markup {
            /**
             * Position that the Markup (to render) ends.
             */
            public Integer endOffset;
            /**
             * Length of Markup (to render).
             */
            public Integer length;
            /**
             * Position that the Markup (to render) starts.
             */
            public Integer offset;
            /**
             * Markup type.
             */
            public String type;
            /**
             * Markup uri.
             */
            public String uri;
            /**
             * Text (component) symbol.
             */
            public String symbol;

            /**
             * @param endOffset endOffset value
             * @param length    length value
             * @param offset    offset value
             */
            public Markup( Integer endOffset, Integer length, Integer offset ) {
                // Arguments come in the order endOffset, length, offset. All three are Integers,
                // so a swapped order still compiles. No relation such as endOffset = offset +
                // length is enforced.
                super();
                this.endOffset = endOffset;
                this.length = length;
                this.offset = offset;
            }
        }

        /**
         * Promotion Content.
         */
        public static class PromotionContent {
            /**
             * Description.
             */
            public Text decription;
            /**
             * Image Asset.
             */
            public ImageAsset imageAsset;
            /**
             * Title.
             */
            public Text title;
        }

        /**
         * Section.
         */
        public static class Section {
            /**
             * Enable or not.
             */
            public Boolean enabled;
            /**
             * Id.
             */
            public String id;
            /**
             * Title.
             */
            public String title;
        }

        /**
         * Size of an image asset.
         */
        public static class Size {
            /**
             * Height.
             */
            public Integer height;
            /**
             * Width.
             */
            public Integer width;

            /**
             * @param height Height value
             * @param width  Width value
             */
            public Size( Integer height, Integer width ) {
                // Height comes before width. Both are Integers, so swapping them compiles without
                // warning.
                super();
                this.height = height;
                this.width = width;
            }
        }

        /**
         * Source of an Article.
         */
        public static class Source {
            /**
             * Authors.
             */
            public List<String> authors;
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

        /**
         * Story.
         */
        public static class Story {
            /**
             * Description.
             */
            public String description;
            /**
             * Enabled flag.
             */
            public Boolean enabled;
            /**
             * Id.
             */
            public String id;
            /**
             * Title.
             */
            public String title;
            /**
             * Updated timestamp.
             */
            public Integer updated;
        }

        /**
         * Tag.
         */
        public static class Tag {
            /**
             * Id.
             */
            public String id;
            /**
             * Title.
             */
            public String title;
            /**
             * Tag type.
             */
            public String type;
        }

        /**
         * Text with markup.
         */
        public static class Text {
            /**
             * Value (text).
             */
            public String value;
            /**
             * Value (format).
             */
            public List<Markup> markup;
        }

        /**
         * Text component.
         */
        public class TextComponent extends Component {
            /**
             * Component subType.
             */
            public String subtype;
            /**
             * Source type.
             */
            public String sourceType;
            /**
             * Value (text).
             */
            public Text text;

            /**
             * Creates a text component.
             */
            public TextComponent() {
                super();
                // The abstract Component leaves type unset, so each concrete component sets it in
                // its constructor.
                this.type = ComponentType.text;
            }
        }

        /**
         * Article version.
         */
        public class ArticleVersion {
            /**
             * Sequence number of the version.
             */
            public Integer sequenceNo;

            /**
             * @param sequenceNo sequence no value
             */
            public ArticleVersion( Integer sequenceNo ) {
                super();
                // No ordering or uniqueness of sequenceNo is enforced here.
                this.sequenceNo = sequenceNo;
            }
        }
    }
}
