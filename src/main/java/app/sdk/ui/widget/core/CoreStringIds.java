/*
 * Holds the same two values as StringIds' like-named fields, with trust_locale set in a static
 * block here instead.
 */
package app.sdk.ui.widget.core;

public final class CoreStringIds {
   public static final int trust_content_desc_rating = 2131821210;
   public static final int trust_locale;

   static {
      trust_locale = 2131821223;
   }
}
