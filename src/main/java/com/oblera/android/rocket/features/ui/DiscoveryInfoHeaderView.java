/*
 * Header that shows a location with its search radius and a count of ads. Every constructor
 * rejects null arguments, inflates the same layout into this view and blanks the geolocation text.
 * setLocationAndRadius and setNumberOfAds look up their TextView on each call and fill it from
 * string or plural resources, doing nothing when the view is absent.
 */
package com.oblera.android.rocket.features.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.android.rocket.R;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryInfoHeaderView extends LinearLayout {

  public DiscoveryInfoHeaderView(Context context) {
    super(context);
    // checkParameterIsNotNull throws for the null argument itself, so the throw that follows is
    // never reached.
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    }
    LayoutInflater.from(getContext()).inflate(R.layout.view_discovery_info_header, this);

    TextView geolocation = (TextView) findViewById(R.id.geolocation);
    if (geolocation != null) {
      geolocation.setText("");
    }
  }

  public DiscoveryInfoHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    }
    if (attrs == null) {
      Intrinsics.checkParameterIsNotNull(attrs, "attrs");
      throw null;
    }
    LayoutInflater.from(getContext()).inflate(R.layout.view_discovery_info_header, this);

    TextView geolocation = (TextView) findViewById(R.id.geolocation);
    if (geolocation != null) {
      geolocation.setText("");
    }
  }

  public DiscoveryInfoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (context == null) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      throw null;
    }
    if (attrs == null) {
      Intrinsics.checkParameterIsNotNull(attrs, "attrs");
      throw null;
    }
    // View.inflate attaches the layout to this view just as LayoutInflater does in the other
    // constructors.
    View.inflate(getContext(), R.layout.view_discovery_info_header, this);

    TextView geolocation = (TextView) findViewById(R.id.geolocation);
    if (geolocation != null) {
      geolocation.setText("");
    }
  }

  public final void setLocationAndRadius(String location, double radius) {
    if (location == null) {
      Intrinsics.checkParameterIsNotNull(location, "location");
      throw null;
    }
    String radiusToDisplay;
    // Below 1 the exact value is formatted, such as 0.5; otherwise it is rounded to an int for the
    // plural, so 2.6 picks the form for 3 and is passed as 3.
    if (radius < 1.0) {
      radiusToDisplay = getResources().getString(R.string.radius_label_double, radius);
      // Fails with an exception if the resource lookup returned null.
      Intrinsics.checkExpressionValueIsNotNull(radiusToDisplay, "resources.getString(R.st…ius_label_double, radius)");
    } else {
      int intRadius = (int) Math.round(radius);
      radiusToDisplay = getResources().getQuantityString(R.plurals.discovery_radius_label, intRadius,
          intRadius);
      Intrinsics.checkExpressionValueIsNotNull(radiusToDisplay, "resources.getQuantityStr…el, intRadius, intRadius)");
    }

    TextView geolocation = (TextView) findViewById(R.id.geolocation);
    if (geolocation != null) {
      // location_and_radius takes the place name and the radius text as its two arguments.
      geolocation.setText(getResources().getString(R.string.location_and_radius, location,
          radiusToDisplay));
    }
  }

  public final void setNumberOfAds(int numberOfAds) {
    TextView numberOfAdsTextView = (TextView) findViewById(R.id.tvNumberOfAds);
    if (numberOfAdsTextView != null) {
      // numberOfAds both selects the plural form and fills its placeholder.
      numberOfAdsTextView.setText(getResources().getQuantityString(R.plurals.discovery_number_of_ads,
          numberOfAds, Integer.valueOf(numberOfAds)));
    }
  }
}
