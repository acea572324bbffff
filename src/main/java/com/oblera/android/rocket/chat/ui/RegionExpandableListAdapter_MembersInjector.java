/*
 * Dagger member injector that fills the adapter's mFontUtils field from a FontUtils provider. It
 * works either through an instance built by create and then injectMembers, or through the static
 * injectMFontUtils helper that takes the provider directly.
 */
package com.oblera.android.rocket.chat.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.oblera.android.rocket.utils.FontUtils;

public final class RegionExpandableListAdapter_MembersInjector
implements MembersInjector<RegionExpandableListAdapter> {
private final Provider<FontUtils> mFontUtilsProvider;

public RegionExpandableListAdapter_MembersInjector(Provider<FontUtils> mFontUtilsProvider)
{
this.mFontUtilsProvider = mFontUtilsProvider;
}

public static MembersInjector<RegionExpandableListAdapter> create(Provider<FontUtils> mFontUtilsProvider)
{
return new RegionExpandableListAdapter_MembersInjector(mFontUtilsProvider);
}

@Override
public void injectMembers(RegionExpandableListAdapter instance)
{
// A null instance is rejected with an exception rather than silently skipped.
if (instance == null) {
throw new NullPointerException("Cannot inject members into a null reference");
}  instance.mFontUtils = this.mFontUtilsProvider.get();
}

public static void injectMFontUtils(RegionExpandableListAdapter instance, Provider<FontUtils> mFontUtilsProvider)
{
instance.mFontUtils = mFontUtilsProvider.get();
}
}
