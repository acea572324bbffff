/*
 * Contract for agents that build indexing actions from discovery filters and a slug, start and end
 * registering them, and reset their state.
 */
package com.oblera.android.rocket.appindexing;

import com.google.firebase.appindexing.Action;

import com.oblera.android.rocket.features.navigation.discovery.filters.Filters;

public abstract interface AppIndexingAgent
{
  public abstract void endRegisteringUserAction();

  public abstract Action makeAction(Filters filters, String slug);

  public abstract void reset();

  public abstract void startRegisteringUserAction(Filters filters, String slug, boolean isNewAction);
}
