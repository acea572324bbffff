/*
 * Runs the startup work that prepares the popular-categories cache and the AWS mobile client as
 * one Completable. buildUseCase waits for the first value of the config sync observable. On a
 * successful sync it parses the popular categories JSON from HoustonConfigs and saves it through
 * the agent, and otherwise it skips that step. Any error in the category step is swallowed, so the
 * AWS client is initialized afterwards in either case. The user state listener is attached only
 * when the force-logout flag is set.
 */
package com.oblera.android.rocket.features.launcher;

import android.content.Context;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.client.UserStateListener;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.github.salomonbrys.kotson.GsonBuilderKt;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.android.rocket.Tenant;
import com.oblera.android.rocket.categories.PopularCategoriesAgent;
import com.oblera.android.rocket.categories.PopularCategoriesHelper;
import com.oblera.android.rocket.features.auth.AuthUtils;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxCompletableUseCase;
import com.oblera.android.rocket.utils.Base64Encoder;
import com.oblera.android.rocket.utils.encryptor.Encryptor;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

import timber.log.Timber;

public final class InitializeSDKsUseCase extends RxCompletableUseCase {

  public final PopularCategoriesAgent popularCategoriesAgent;
  public final HoustonConfigs houstonConfigs;
  public final Gson gson;
  public final AWSMobileClient awsMobileClient;
  public final UserStateListener userStateListener;
  public final Observable<Boolean> houstonSyncObservable;
  public final Context context;
  public final Tenant tenant;
  public final Callback<UserStateDetails> initCognitoCallback;
  public final Encryptor encryptor;
  public final Base64Encoder base64Encoder;

  public InitializeSDKsUseCase(PopularCategoriesAgent popularCategoriesAgent,
      HoustonConfigs houstonConfigs, Gson gson, AWSMobileClient awsMobileClient,
      UserStateListener userStateListener, Observable<Boolean> houstonSyncObservable,
      Context context, Tenant tenant, Callback<UserStateDetails> initCognitoCallback,
      Encryptor encryptor, Base64Encoder base64Encoder, ExecutionSchedulers schedulers) {
    super(schedulers);
    this.popularCategoriesAgent = popularCategoriesAgent;
    this.houstonConfigs = houstonConfigs;
    this.gson = gson;
    this.awsMobileClient = awsMobileClient;
    this.userStateListener = userStateListener;
    this.houstonSyncObservable = houstonSyncObservable;
    this.context = context;
    this.tenant = tenant;
    this.initCognitoCallback = initCognitoCallback;
    this.encryptor = encryptor;
    this.base64Encoder = base64Encoder;
  }

  /**
   * The untyped override casts to Void and delegates, so the only value that passes is null. Any
   * other object fails with ClassCastException.
   */
  @Override public Completable buildUseCase(Object params) {
    return buildUseCase((Void) params);
  }

  public Completable buildUseCase(Void noParams) {
    // first(false) takes one sync result and turns an observable that completes empty into false,
    // so initialization still goes on, just without categories.
    return houstonSyncObservable.first(false).flatMapCompletable(syncSuccess -> {
      Completable fetchPopularCategories;
      if (syncSuccess) {
        Map<String, List<String>> categories;
        try {
          String popularCategoriesJson = houstonConfigs.getAppCategoriesPopular();
          Type type = new PopularCategoriesTypeToken().getType();
          // wildcard-free type for Gson
          Type rawType;
          // The token's type is Map<String, ? extends List<? extends String>>. Gson gets the raw
          // type when isWildcard reports true for it, and the wildcard-stripped type otherwise.
          if (type instanceof ParameterizedType
              && GsonBuilderKt.isWildcard((ParameterizedType) type)) {
            rawType = ((ParameterizedType) type).getRawType();
          } else {
            rawType = GsonBuilderKt.removeTypeWildcards(type);
          }
          // Only JsonSyntaxException is caught, and it yields an empty map. Other exceptions
          // escape the lambda and are then dropped by onErrorComplete, which also skips the save.
          categories = gson.fromJson(popularCategoriesJson, rawType);
        } catch (JsonSyntaxException e) {
          Timber.e(e);
          categories = MapsKt.emptyMap();
        }
        // The parsed map passes through PopularCategoriesHelper before saving. The agent's
        // Completable runs only when flatMapCompletable subscribes to it, so a save failure also
        // ends in onErrorComplete.
        fetchPopularCategories = popularCategoriesAgent.savePopularCategories$app_tayaraRelease(
            PopularCategoriesHelper.renameAllCategoriesKey(categories));
      } else {
        fetchPopularCategories = Completable.complete();
      }
      return fetchPopularCategories;
    }).onErrorComplete().andThen(Completable.fromAction(() -> {
      // The configuration JSON comes from AuthUtils using the tenant, remote configs, encryptor
      // and Base64 encoder. A JSONException from a malformed string is not caught here and makes
      // the Completable fail.
      awsMobileClient.initialize(context, new AWSConfiguration(
              new JSONObject(AuthUtils.INSTANCE.buildCognitoJsonConf(tenant, houstonConfigs, encryptor, base64Encoder))),
          initCognitoCallback);
      // The listener is added only when the force-logout config is true, and only after initialize
      // has been called on the client.
      if (houstonConfigs.getAppAuthForceLogout()) {
        awsMobileClient.addUserStateListener(userStateListener);
      }
    }));
  }
}
