package com.oblera.android.rocket.component.advertising.appnexus;

import com.appnexus.opensdk.AdSize;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a comma-separated "WxH" string into AppNexus AdSize objects.
 */
public class AppNexusBannerSizeListMaker {

    private static final String BANNER_SIZE_WIDTH_HEIGHT_SEPARATOR = "x";
    private static final String BANNER_SIZES_LIST_SEPARATOR = ",";

    private static List<AdSize> fillAdSizes(List<AbstractMap.SimpleEntry<String, String>> entries) {
        List<AdSize> adSizes = new ArrayList<>();
        for (AbstractMap.SimpleEntry<String, String> entry : entries) {
            // A non-numeric side, including one with spaces such as "300x 250", makes parseInt
            // throw NumberFormatException.
            int width = Integer.parseInt(entry.getKey().toString());
            int height = Integer.parseInt(entry.getValue().toString());
            AdSize adSizeEntry = new AdSize(width, height);
            adSizes.add(adSizeEntry);
        }
        return adSizes;
    }

    /**
     * Converts the serialized banner sizes string to a list usable with setAdSizes(List<AdSize> adSizes).
     * If there is only one banner size in the list, it is added twice.
     *
     * @param bannerSizes serialized banner sizes (ex: 300x250,728x90,160x600)
     * @return list of AdSizes, or null if there are none
     */
    public static List<AdSize> makeBannerSizesList(String bannerSizes) {

        if (bannerSizes != null && !bannerSizes.isEmpty()) {

            List<AbstractMap.SimpleEntry<String, String>> bannerSizesHash = parseBannerSizesHash(bannerSizes);
            List<AdSize> adSizesList = fillAdSizes(bannerSizesHash);

            if ( adSizesList != null && adSizesList.size() > 0 ) {
                // For example, "300x250" becomes [300x250, 300x250], while "300x250,728x90" keeps
                // both sizes as they are.
                if ( adSizesList.size() == 1 ) {
                    adSizesList.add(adSizesList.get(0));
                }
                List<AdSize> list = new ArrayList<>(adSizesList);
                return list;
            }
        }
        return null;
    }

    /**
     * Formats the single in list banner size as a list containing that size twice.
     */
    public static String makeFormattedInListBannerSize(String bannerSize) {
        // For example, "320x50" becomes "320x50,320x50", which parses to two entries.
        return bannerSize + BANNER_SIZES_LIST_SEPARATOR + bannerSize;
    }

    /**
     * Converts serialized list of banner sizes to list of SimpleEntry objects containing width and height pairs
     *
     * @param bannerSizesParam banner sizes in string format (Ex: 300x250)
     * @return list of SimpleEntry objects containing width and height pairs
     */
    public static List<AbstractMap.SimpleEntry<String, String>> parseBannerSizesHash(String bannerSizesParam) {

        String bannerSizesString = bannerSizesParam;
        String bannerSizesSeparator = BANNER_SIZES_LIST_SEPARATOR;
        String bannerSizeWidthHeightSeparator = BANNER_SIZE_WIDTH_HEIGHT_SEPARATOR;

        List<AbstractMap.SimpleEntry<String, String>> bannerSizesHash = new ArrayList<>();
        // An input with a trailing comma gives no empty piece, because split drops trailing empty
        // strings.
        String[] sizes = bannerSizesString.split(bannerSizesSeparator);

        for (String size : sizes) {
            // Each piece must contain "x". Without it indexOf is -1 and substring throws
            // StringIndexOutOfBoundsException. Only the first "x" divides width from height.
            String width = size.substring(0, size.indexOf(bannerSizeWidthHeightSeparator));
            String height = size.substring(size.indexOf(bannerSizeWidthHeightSeparator) + 1);
            AbstractMap.SimpleEntry<String, String> entry = new AbstractMap.SimpleEntry<>(width, height);
            bannerSizesHash.add(entry);
        }
        return bannerSizesHash;
    }
}
