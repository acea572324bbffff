/*
 * Wraps BumpPackageKt.toBumpPackage as a Kotlin function object, so getUserBumps can convert each
 * GetUserBumpsQuery.Bump into a BumpPackage through the $sam$ Function adapter; the owner, name
 * and signature methods only describe the referenced function for Kotlin reflection.
 */
package com.oblera.android.rocket.features.bumps.agent;

import com.oblera.android.rocket.features.bumps.BumpPackage;
import com.oblera.android.rocket.features.bumps.BumpPackageKt;
import com.oblera.android.rocket.features.bumps.GetUserBumpsQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class NetworkBumpsDataSource$getUserBumps$5 extends FunctionReference implements Function1 {
  public static final NetworkBumpsDataSource$getUserBumps$5 INSTANCE = new NetworkBumpsDataSource$getUserBumps$5();

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(BumpPackageKt.class, "app_tayaraRelease");
  }

  @Override
  public final String getName() {
    return "toBumpPackage";
  }

  @Override
  public final String getSignature() {
    return "toBumpPackage(Lcom/oblera/android/rocket/features/bumps/GetUserBumpsQuery$Bump;)Lcom/oblera/android/rocket/features/bumps/BumpPackage;";
  }

  @Override
  public Object invoke(Object p1) {
    // Untyped entry point that the adapter calls; the cast throws ClassCastException if anything
    // other than a GetUserBumpsQuery.Bump arrives.
    return invoke((GetUserBumpsQuery.Bump) p1);
  }

  public final BumpPackage invoke(GetUserBumpsQuery.Bump p1) {
    return BumpPackageKt.toBumpPackage(p1);
  }

  public NetworkBumpsDataSource$getUserBumps$5() {
    // The arity of 1 tells FunctionReference that the referenced function takes a single argument.
    super(1);
  }
}
