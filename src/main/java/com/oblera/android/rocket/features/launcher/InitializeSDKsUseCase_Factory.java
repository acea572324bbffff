/*
 * Dagger factory for InitializeSDKsUseCase that holds one provider per constructor argument,
 * twelve in all. get calls every provider once and passes the results to the constructor in its
 * exact parameter order, so each call builds a new use case around whatever instances the
 * providers hand out. The static create wraps a set of providers in a factory, and newInstance
 * builds the use case directly from ready values.
 */
package com.oblera.android.rocket.features.launcher;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.google.gson.Gson;
import com.oblera.android.rocket.Tenant;
import com.oblera.android.rocket.categories.PopularCategoriesAgent;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.encryptor.Encryptor;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class InitializeSDKsUseCase_Factory implements Factory<InitializeSDKsUseCase> {
  public final Provider<PopularCategoriesAgent> popularCategoriesAgentProvider;
  public final Provider<HoustonConfigs> houstonConfigsProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<AWSMobileClient> awsMobileClientProvider;
  public final Provider<UserStateListener> userStateListenerProvider;
  /**
   * Supplies the Observable<Boolean> of sync results. Its first value decides whether popular
   * categories are parsed and saved.
   */
  public final Provider<Observable<Boolean>> houstonSyncObservableProvider;
  public final Provider<Context> contextProvider;
  public final Provider<Tenant> tenantProvider;
  /**
   * Supplies the callback that the use case passes to the AWS client's initialize call.
   */
  public final Provider<Callback<UserStateDetails>> initCognitoCallbackProvider;
  public final Provider<Encryptor> encryptorProvider;
  public final Provider<Base64Encoder> base64EncoderProvider;
  /**
   * Schedulers are the last constructor argument. The use case hands them to its
   * RxCompletableUseCase superclass instead of keeping them in a field.
   */
  public final Provider<ExecutionSchedulers> schedulersProvider;

  /**
   * Only stores the providers. None of them is called until get, so building the factory creates
   * no dependency.
   */
  public InitializeSDKsUseCase_Factory(
      Provider<PopularCategoriesAgent> popularCategoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<UserStateListener> userStateListenerProvider,
      Provider<Observable<Boolean>> houstonSyncObservableProvider,
      Provider<Context> contextProvider,
      Provider<Tenant> tenantProvider,
      Provider<Callback<UserStateDetails>> initCognitoCallbackProvider,
      Provider<Encryptor> encryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    this.popularCategoriesAgentProvider = popularCategoriesAgentProvider;
    this.houstonConfigsProvider = houstonConfigsProvider;
    this.gsonProvider = gsonProvider;
    this.awsMobileClientProvider = awsMobileClientProvider;
    this.userStateListenerProvider = userStateListenerProvider;
    this.houstonSyncObservableProvider = houstonSyncObservableProvider;
    this.contextProvider = contextProvider;
    this.tenantProvider = tenantProvider;
    this.initCognitoCallbackProvider = initCognitoCallbackProvider;
    this.encryptorProvider = encryptorProvider;
    this.base64EncoderProvider = base64EncoderProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public InitializeSDKsUseCase get() {
    // The argument order here must match the constructor. If its parameter list changes, this
    // call, create and newInstance all need the same order.
    return new InitializeSDKsUseCase(
        popularCategoriesAgentProvider.get(),
        houstonConfigsProvider.get(),
        gsonProvider.get(),
        awsMobileClientProvider.get(),
        userStateListenerProvider.get(),
        houstonSyncObservableProvider.get(),
        contextProvider.get(),
        tenantProvider.get(),
        initCognitoCallbackProvider.get(),
        encryptorProvider.get(),
        base64EncoderProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point for building the factory.
   */
  public static InitializeSDKsUseCase_Factory create(
      Provider<PopularCategoriesAgent> popularCategoriesAgentProvider,
      Provider<HoustonConfigs> houstonConfigsProvider,
      Provider<Gson> gsonProvider,
      Provider<AWSMobileClient> awsMobileClientProvider,
      Provider<UserStateListener> userStateListenerProvider,
      Provider<Observable<Boolean>> houstonSyncObservableProvider,
      Provider<Context> contextProvider,
      Provider<Tenant> tenantProvider,
      Provider<Callback<UserStateDetails>> initCognitoCallbackProvider,
      Provider<Encryptor> encryptorProvider,
      Provider<Base64Encoder> base64EncoderProvider,
      Provider<ExecutionSchedulers> schedulersProvider) {
    return new InitializeSDKsUseCase_Factory(
        popularCategoriesAgentProvider,
        houstonConfigsProvider,
        gsonProvider,
        awsMobileClientProvider,
        userStateListenerProvider,
        houstonSyncObservableProvider,
        contextProvider,
        tenantProvider,
        initCognitoCallbackProvider,
        encryptorProvider,
        base64EncoderProvider,
        schedulersProvider);
  }

  /** Proxies {@link InitializeSDKsUseCase#InitializeSDKsUseCase( PopularCategoriesAgent, HoustonConfigs, Gson, AWSMobileClient, UserStateListener, Observable, Context, Tenant, Callback, Encryptor, Base64Encoder, ExecutionSchedulers)}. */
  public static InitializeSDKsUseCase newInstance(
      PopularCategoriesAgent popularCategoriesAgent,
      HoustonConfigs houstonConfigs,
      Gson gson,
      AWSMobileClient awsMobileClient,
      UserStateListener userStateListener,
      Observable<Boolean> houstonSyncObservable,
      Context context,
      Tenant tenant,
      Callback<UserStateDetails> initCognitoCallback,
      Encryptor encryptor,
      Base64Encoder base64Encoder,
      ExecutionSchedulers schedulers) {
    // Skips the providers entirely, so the caller must pass live instances in this same order,
    // with schedulers last.
    return new InitializeSDKsUseCase(
        popularCategoriesAgent,
        houstonConfigs,
        gson,
        awsMobileClient,
        userStateListener,
        houstonSyncObservable,
        context,
        tenant,
        initCognitoCallback,
        encryptor,
        base64Encoder,
        schedulers);
  }
}
