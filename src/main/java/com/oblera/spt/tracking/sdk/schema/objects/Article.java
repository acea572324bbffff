/*
 * Describes an article as content whose id BaseContent builds with the fixed "article" type, e.g.
 * client "abc" and restId "42" give "sdrn:abc:article:42".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import java.util.List;

public class Article extends BaseContent {

    public String category;
    public String body;
    public String publicationDate;
    public List<String> authors;
    public List<String> tags;

    public Article(String clientId, String restId) {
        super(clientId, "article", restId);
    }
}
