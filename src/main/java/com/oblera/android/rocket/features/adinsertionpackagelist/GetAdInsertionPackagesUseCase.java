/*
 * Loads the current user's ad insertion packages as a Single list, dropping deleted and unknown
 * ones and sorting the rest. First it resolves the user id. It then fetches that user's packages,
 * flattens them to filter one by one, and collects them back into a list. Finally it sorts by
 * creation date and then by status. The schedulers go to the superclass.
 */
package com.oblera.android.rocket.features.adinsertionpackagelist;

import com.oblera.android.rocket.features.auth.agent.AuthenticationAgent;
import com.oblera.android.rocket.features.data.AdInsertionPackageAgent;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackage;
import com.oblera.android.rocket.rest.model.paidads.AdInsertionPackageStatus;
import com.oblera.android.rocket.schedulers.ExecutionSchedulers;
import com.oblera.android.rocket.usecase.RxSingleUseCase;

import java.util.List;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/** Get ad insertion packages based in the userId */
public final class GetAdInsertionPackagesUseCase
    extends RxSingleUseCase<Unit, List<AdInsertionPackage>> {

  public final AuthenticationAgent authenticationAgent;
  public final AdInsertionPackageAgent adInsertionPackageAgent;

  public GetAdInsertionPackagesUseCase(AuthenticationAgent authenticationAgent,
      AdInsertionPackageAgent adInsertionPackageAgent,
      ExecutionSchedulers schedulers) {
    super(schedulers);
    this.authenticationAgent = authenticationAgent;
    this.adInsertionPackageAgent = adInsertionPackageAgent;
  }

  /**
   * The Unit input is ignored; every call loads from the current user id.
   */
  @Override public Single<List<AdInsertionPackage>> buildUseCase(Unit data) {
    return authenticationAgent.getCurrentUserId()
        .flatMap(uuid -> adInsertionPackageAgent.getPackages(uuid)
            .toObservable()
            .flatMapIterable(list -> list)
            .filter(adInsertionPackage -> adInsertionPackage.getStatus() !=
                AdInsertionPackageStatus.DELETED &&
                   adInsertionPackage.getStatus() != AdInsertionPackageStatus.UNKNOWN)
            .toList()
            .map(list -> CollectionsKt.sortedWith(list, new SortByPackageCreationDate()))
            .map(list -> CollectionsKt.sortedWith(list, new SortByPackageStatus()))
        );
  }
}
