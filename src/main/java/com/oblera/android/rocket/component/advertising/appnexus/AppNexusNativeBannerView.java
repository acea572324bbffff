/*
 * Shows one native ad inside a LinearLayout. On creation it fills itself with a loading
 * placeholder card and prepares a single NativeAdRequest. loadBanner asks the given makers for an
 * inventory code and keyword maps, configures that request and starts loading with this view as
 * its listener. When the ad arrives, onAdLoaded swaps the placeholder for an AdCard built from the
 * response and registers impression tracking on this view; on failure the code is only logged. The
 * attached flag set by the window callbacks decides whether Glide image loads start.
 */
package com.oblera.android.rocket.component.advertising.appnexus;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdRequestListener;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.appnexus.opensdk.ResultCode;
import com.oblera.android.rocket.component.advertising.R;
import com.oblera.android.rocket.component.advertising.core.BannerParams;
import com.oblera.android.rocket.component.advertising.core.CustomKeywordsMapMaker;
import com.oblera.android.rocket.component.advertising.core.InventoryCodeMaker;
import com.oblera.android.rocket.component.advertising.core.NativeBannerView;
import com.oblera.android.rocket.northstarui.components.adcard.AdCard;
import com.oblera.android.rocket.yams.GlideApp;
import com.oblera.android.rocket.yams.YamsUtils;

import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class AppNexusNativeBannerView extends LinearLayout implements NativeAdRequestListener, NativeBannerView
{
    /**
     * Member id sent together with every inventory code.
     */
    private static final int MEMBER_ID = 3296;
    private NativeAdRequest nativeAdRequest;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; the image loaders read it so that
     * no Glide load starts while the view is detached.
     */
    private boolean isAttached;

    /**
     * All three constructors end in the same setup, so every instance starts with the placeholder
     * shown and a fresh request.
     */
    public AppNexusNativeBannerView( Context context )
    {
        super( context );
        createAppNexusObjects();
    }

    public AppNexusNativeBannerView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        createAppNexusObjects();
    }

    public AppNexusNativeBannerView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        createAppNexusObjects();
    }

    private void addCustomKeywords( Map<String, String> customKeywords )
    {
        for ( Map.Entry<String, String> entry : customKeywords.entrySet() )
        {
            nativeAdRequest.addCustomKeywords( entry.getKey(), entry.getValue() );
        }
    }

    /**
     * Each value becomes a separate addCustomKeywords call under the same key, so key k with
     * ["a","b"] adds k=a and k=b.
     */
    private void addCustomKeywordsMultimap( Map<String, ArrayList<String>> customKeywordsMultimap )
    {
        for ( Map.Entry<String, ArrayList<String>> entry : customKeywordsMultimap.entrySet() )
        {
            for ( String entryValues : entry.getValue() )
            {
                nativeAdRequest.addCustomKeywords( entry.getKey(), entryValues );
            }
        }
    }

    /**
     * Used both at setup and when the ad arrives, so the placeholder, or an earlier card, is
     * removed before a new card is added.
     */
    private void clearView()
    {
        if ( getChildCount() != 0 )
        {
            removeAllViews();
        }
    }

    private void createAppNexusObjects()
    {
        clearView();
        setPlaceholder();
        // The request is created with a null second argument; loadBanner sets the inventory code
        // and member id on it before loading.
        this.nativeAdRequest = new NativeAdRequest( getContext(), null );
    }

    private void setPlaceholder()
    {
        Uri imageUri = Uri.parse( "" );

        // The placeholder uses the placeholder string as both price and short title, with a
        // loading background image, and is built in loading mode.
        AdCard placeholder = new AdCard.Builder( getContext() ).setImageUri( imageUri ).setImageLoader( ( imageView, uri, loadingMode, listener ) ->
        {
            int borderRadius = getContext().getResources().getDimensionPixelSize( R.dimen.adcard_image_radius );
            YamsUtils.INSTANCE.loadImage( GlideApp.with( this ), uri.toString(), imageView, borderRadius, listener );
        } ).showAdImage( true ).setPrice( getResources().getString( R.string.advertising_native_placeholder ) ).setShortTitle( getResources().getString( R.string.advertising_native_placeholder ) ).withDefaults().load( true ).build();
        placeholder.setShortTitleVisible( true );
        placeholder.setAdPlaceholderImage( R.drawable.adcard_loading_background );
        // A ClassCastException here is only logged, and the placeholder is still added below.
        try
        {
            placeholder.setLayoutParams( new ConstraintLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
        }
        catch ( ClassCastException e )
        {
            Timber.e( e );
        }

        placeholder.setVisibility( View.VISIBLE );
        placeholder.setState( 100 );
        addView( placeholder );
        setVisibility( View.VISIBLE );
    }

    @Override
    public void loadBanner( BannerParams bannerParams, InventoryCodeMaker inventoryCodeMaker, CustomKeywordsMapMaker customKeywordsMapMaker )
    {
        //Get the inventory code for this request
        String invCode = inventoryCodeMaker.getInventoryCode( bannerParams );
        // A null inventory code, which the maker returns when flavor data or banner parts are
        // missing, means no request is made and the placeholder stays visible.
        if ( invCode != null )
        {
            nativeAdRequest.setInventoryCodeAndMemberID( MEMBER_ID, invCode );

            // Keywords are added before the listener is set and loadAd is called, so they belong
            // to this request; a null or empty map adds nothing.
            Map<String, String> customKeywords = customKeywordsMapMaker.getCustomKeywords( bannerParams );
            if ( customKeywords != null && !customKeywords.isEmpty() )
                addCustomKeywords( customKeywords );

            Map<String, ArrayList<String>> customKeywordsMultimap = customKeywordsMapMaker.getCustomKeywordsMultimap( bannerParams );
            if ( customKeywordsMultimap != null && !customKeywordsMultimap.isEmpty() )
                addCustomKeywordsMultimap( customKeywordsMultimap );

            nativeAdRequest.setListener( this );
            nativeAdRequest.shouldLoadIcon( true );
            nativeAdRequest.shouldLoadImage( true );
            nativeAdRequest.loadAd();
        }
    }

    @Override
    public void onAdFailed( ResultCode code )
    {
        // Only logged: the placeholder card stays and no retry is made.
        Timber.e( code.toString() );
    }

    @Override
    public void onAdLoaded( final NativeAdResponse nativeAdResponse )
    {
        clearView();

        // Drops tracking left from any earlier response on this view before the new response is
        // registered at the end.
        NativeAdSDK.unRegisterTracking( this );
        final Uri imageUri = Uri.parse( nativeAdResponse.getImageUrl() );

        // Inflated with this view as parent but not attached to it, so it gets LinearLayout
        // parameters, which the cast below relies on; a ClassCastException is only logged and the
        // inflated size is kept.
        ImageView avatarImageView = (ImageView) LayoutInflater.from( getContext() ).inflate( R.layout.avatar, this, false );

        int size = avatarImageView.getResources().getDimensionPixelSize( R.dimen.northstar_avatar_size_default );

        try
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) avatarImageView.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            avatarImageView.setLayoutParams( layoutParams );
        }
        catch ( ClassCastException e )
        {
            Timber.e( e );
        }

        avatarImageView.setBackgroundResource( R.drawable.rounded_corner_white_bg );

        // The icon bitmap from the response shows at once; when the view is attached, Glide then
        // loads the icon URL into the same view with rounded corners and a placeholder drawable.
        avatarImageView.setImageBitmap( nativeAdResponse.getIcon() );
        if ( this.isAttached )
        {
            YamsUtils.INSTANCE.loadAvatarWithRoundedCorner( GlideApp.with( this ), nativeAdResponse.getIconUrl(), R.drawable.ic_shop_icon_placeholder,
                    avatarImageView.getResources().getDimensionPixelSize( R.dimen.adcard_image_radius ), avatarImageView );
        }

        // The ad title goes into the price slot and the description into the short title slot,
        // each limited to one ellipsized line below.
        AdCard adCard = new AdCard.Builder( getContext() ).setImageUri( imageUri ).setImageLoader( ( imageView, uri, loadingMode, listener ) ->
        {
            int borderRadius = getContext().getResources().getDimensionPixelSize( R.dimen.adcard_image_radius );
            // When detached, no image load starts and the card image stays empty.
            if ( this.isAttached )
            {
                YamsUtils.INSTANCE.loadImage( GlideApp.with( this ), uri.toString(), imageView, borderRadius, listener );
            }
        } ).setAvatarView( avatarImageView ).setPrice( nativeAdResponse.getTitle() ).setShortTitle( nativeAdResponse.getDescription() ).setBadgeText(
                getResources().getString( R.string.advertising_label ) ).setBadgeTextColor( android.R.color.white ).setBadgeBackgroundColor(
                R.color.advertising_native_badge_color ).withDefaults().show( true ).load( false ).build();
        adCard.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
        ( (TextView) adCard.getPriceView() ).setEllipsize( TextUtils.TruncateAt.END );
        ( (TextView) adCard.getPriceView() ).setMaxLines( 1 );
        ( (TextView) adCard.getShortTitleView() ).setEllipsize( TextUtils.TruncateAt.END );
        ( (TextView) adCard.getShortTitleView() ).setMaxLines( 1 );
        adCard.setVisibility( View.VISIBLE );
        adCard.setState( 100 );
        adCard.setState( 200 );
        addView( adCard );
        setVisibility( View.VISIBLE );
        // Tracking is registered last, once the card is in place, tying the new response to this
        // view.
        NativeAdSDK.registerTracking( nativeAdResponse, this, new EmptyNativeAdEventListener() );
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        this.isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        this.isAttached = false;
    }
}
