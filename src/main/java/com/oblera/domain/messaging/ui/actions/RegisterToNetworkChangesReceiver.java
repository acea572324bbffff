/*
 * Registers and unregisters a NetworkChangeReceiver on a Context for the actions in the
 * IntentFilter. A call with a null context or receiver does nothing, and register also does
 * nothing with a null filter. Calls must be paired, since Android throws IllegalArgumentException
 * when unregistering a receiver that is not registered on that context.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.content.IntentFilter;

import com.oblera.domain.messaging.ui.broadcast.receiver.NetworkChangeReceiver;
import com.oblera.domain.messaging.utils.Mockable;

@Mockable
public class RegisterToNetworkChangesReceiver {

  public final NetworkChangeReceiver networkChangeReceiver;
  public final IntentFilter intentFilter;

  public RegisterToNetworkChangesReceiver(
      NetworkChangeReceiver networkChangeReceiver,
      IntentFilter intentFilter) {

    this.networkChangeReceiver = networkChangeReceiver;
    this.intentFilter = intentFilter;
  }

  public void register(Context context) {
    NetworkChangeReceiver _networkChangeReceiver = this.networkChangeReceiver;
    IntentFilter _intentFilter = this.intentFilter;

    if (context != null && _networkChangeReceiver != null && _intentFilter != null) {

      context.registerReceiver(_networkChangeReceiver, _intentFilter);
    }
  }

  /**
   * Needs no filter, so it still runs when the filter is null, even though register would have
   * skipped in that case.
   */
  public void unregister(Context context) {
    NetworkChangeReceiver _networkChangeReceiver = this.networkChangeReceiver;

    if (context != null && _networkChangeReceiver != null) {
      context.unregisterReceiver(_networkChangeReceiver);
    }
  }
}
