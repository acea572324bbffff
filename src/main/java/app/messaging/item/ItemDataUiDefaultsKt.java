/*
 * Static fallback for ItemDataUi's item type that always reports null.
 */
package app.messaging.item;

import com.oblera.domain.messaging.model.ItemDataUi;

public final class ItemDataUiDefaultsKt
{
  public static String $default$getItemType(ItemDataUi item)
  {
    return null;
  }
}
