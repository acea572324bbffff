/*
 * Maps shop tag keys, as they appear in a tag's label, to a string resource and a drawable
 * resource, so known tags can be shown with localized text and an icon. A static initializer fills
 * the map once with twelve entries, and getShopTagResHolder reads it. Any key not in the map,
 * including a null key or one in different letter case, returns null, and callers must then fall
 * back to the raw label.
 */
package com.oblera.android.rocket.features.shop;

import com.oblera.android.rocket.R;

import java.util.HashMap;
import java.util.Map;

public class ShopTagUtils {
  public static final String ACCEPTS_CREDIT_CARDS = "accepts_credit_cards";
  public static final String INVOICE = "invoice";
  public static final String FINANCING = "financing";
  public static final String DELIVERY_SERVICE = "delivery_service";
  public static final String GUARANTEE = "guarantee";
  public static final String INSURANCE = "insurance";
  public static final String MAINTENANCE = "maintenance";
  public static final String TEST_DRIVE = "test_drive";
  public static final String LOAN = "loan";
  public static final String SCHEDULE_A_VISIT = "schedule_a_visit";
  public static final String MONTHLY_INSTALLMENTS = "monthly_installments";
  public static final String HAS_A_PHYSICAL_LOCATION = "has_a_physical_location";

  /**
   * Public and mutable, so entries put here by other code are seen by every later lookup.
   */
  public static Map<String, ShopTagResHolder> shopTagResMap = new HashMap<>();

  static {
    shopTagResMap.put(ACCEPTS_CREDIT_CARDS, new ShopTagResHolder(R.string.shops_accepts_credit_cards,
      R.drawable.ic_shop_accepts_credit_cards));
    shopTagResMap.put(INVOICE, new ShopTagResHolder(R.string.shops_invoice, R.drawable.ic_shop_invoice));
    shopTagResMap.put(FINANCING, new ShopTagResHolder(R.string.shops_financing, R.drawable.ic_shop_financing));
    shopTagResMap.put(DELIVERY_SERVICE,
      new ShopTagResHolder(R.string.shops_delivery_service, R.drawable.ic_shop_delivery_service));
    shopTagResMap.put(GUARANTEE, new ShopTagResHolder(R.string.shops_guarantee, R.drawable.ic_shop_guarantee));
    shopTagResMap.put(INSURANCE, new ShopTagResHolder(R.string.shops_insurance, R.drawable.ic_shop_insurance));
    shopTagResMap.put(MAINTENANCE, new ShopTagResHolder(R.string.shops_maintenance, R.drawable.ic_shop_maintanance));
    shopTagResMap.put(TEST_DRIVE, new ShopTagResHolder(R.string.shops_test_drive, R.drawable.ic_shop_test_drive));
    shopTagResMap.put(LOAN, new ShopTagResHolder(R.string.shops_loan, R.drawable.ic_shop_loan));

    shopTagResMap.put(SCHEDULE_A_VISIT,
      new ShopTagResHolder(R.string.shops_schedule_a_visit, R.drawable.ic_shop_schedule_a_visit));
    shopTagResMap.put(MONTHLY_INSTALLMENTS,
      new ShopTagResHolder(R.string.shops_monthly_installments, R.drawable.ic_shop_monthly_installments));

    shopTagResMap.put(HAS_A_PHYSICAL_LOCATION,
      new ShopTagResHolder(R.string.shops_has_a_physical_location, R.drawable.ic_shop_has_a_physical_location));
  }

  public static ShopTagResHolder getShopTagResHolder(String shopTag) {
    // An exact-match HashMap lookup: "loan" is found, while "Loan" or " loan" return null.
    return shopTagResMap.get(shopTag);
  }

  /**
   * Pairs a label string resource id with an icon drawable resource id; both are Android resource
   * ids rather than text or images.
   */
  public static class ShopTagResHolder{
    public final int labelRes;
    public final int iconRes;

    public ShopTagResHolder(int labelRes, int iconRes) {
      this.labelRes = labelRes;

      this.iconRes = iconRes;
    }

    public int getIconRes() {
      return iconRes;
    }

    public int getLabelRes() {
      return labelRes;
    }

  }
}
