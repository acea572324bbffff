/*
 * Turns a click on a valid location message into a map view. The message is validated, its
 * coordinates and title are extracted and formatted into a geo URI, and the URI is wrapped in a
 * VIEW intent aimed at the Google Maps package. The collaborators come through the abstract
 * getters, which create fills, and launching is handed to IntentOpener.
 */
package com.oblera.domain.messaging.ui.location;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;
import com.oblera.domain.messaging.model.message.Message;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

import java.util.Locale;

public abstract class LocationMessageClickListener implements MessageClickListener {
    /**
     * Fills in latitude, longitude and a label; %f prints six decimals, so 51.5 and -0.12 with the
     * label Cafe give geo:0,0?q=51.500000,-0.120000(Cafe).
     */
    public static final String GEO_URI = "geo:0,0?q=%f,%f(%s)";
    public static final String MAP_PACKAGE = "com.google.android.apps.maps";

    public interface IntentOpener {
        void openIntent(Intent intent);
    }

    public abstract IntentOpener getIntentOpener();

    public abstract LatLngUtil getLatLngUtil();

    public abstract LocationMessageValidator getLocationMessageValidator();

    public abstract UriProviderWrapper getUri();

    public static LocationMessageClickListener create(LocationMessageValidator locationMessageValidator, LatLngUtil latLngUtil, UriProviderWrapper uriProviderWrapper, IntentOpener intentOpener) {
        return new AutoValue_LocationMessageClickListener(locationMessageValidator, latLngUtil, uriProviderWrapper, intentOpener);
    }

    @Override // com.oblera.domain.messaging.ui.conversation.MessageClickListener
    public boolean onMessageClicked() {
        return false;
    }

    @Override // com.oblera.domain.messaging.ui.conversation.MessageClickListener
    public boolean onMessageClicked(Message message) {
        if (!getLocationMessageValidator().isValid(message)) {
            return false;
        }
        LatLng extractGoogleMapsLatLng = getLatLngUtil().extractGoogleMapsLatLng(message);
        String extractTitleFromMessage = getLatLngUtil().extractTitleFromMessage(message);
        if (extractGoogleMapsLatLng == null) {
            return false;
        }
        // Geo URIs need a dot as decimal separator whatever the device locale
        String encodedTitle = extractTitleFromMessage == null ? null : Uri.encode(extractTitleFromMessage).replace("(", "%28").replace(")", "%29");
        // Uri.encode leaves parentheses as they are, so the title's ( and ) are first replaced
        // with %28 and %29 to keep them from closing the label early; a title Main (North) becomes
        // Main%20%28North%29.
        Uri parse = getUri().parse(String.format(Locale.US, GEO_URI, Double.valueOf(extractGoogleMapsLatLng.latitude), Double.valueOf(extractGoogleMapsLatLng.longitude), encodedTitle));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.setPackage(MAP_PACKAGE);
        getIntentOpener().openIntent(intent);
        // Returns true only after the intent is handed over; an invalid message or missing
        // coordinates returns false with no intent sent.
        return true;
    }
}
