package com.oblera.android.rocket.paidads;

import com.oblera.android.rocket.features.paidads.fragment.PackagesHistoryFragment;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.rest.model.paidads.UserPackageKt;

import i.g.a.b_2;
import i.g.b.i_2;
import i.g.b.j_2;
import i.g.b.q;
import i.i.e_2;

/**
 * Forwards each history entry to UserPackageKt.toUserPackage. The name, owner and signature
 * describe that target function.
 */
final class NetworkPaidAdsDataSource$getPacks$4 extends i_2 implements b_2<PackagesHistoryFragment.UserPackage, UserPackage> {
    public static final NetworkPaidAdsDataSource$getPacks$4 INSTANCE = new NetworkPaidAdsDataSource$getPacks$4();

    @Override
    public final String getName() {
        return "toUserPackage";
    }

    @Override
    public final e_2 getOwner() {
        return q.a(UserPackageKt.class, "app_tayaraRelease");
    }

    /**
     * JVM descriptor of toUserPackage. Keep it in step if its parameter or return type changes.
     */
    @Override
    public final String getSignature() {
        return "toUserPackage(Lcom/oblera/android/rocket/features/paidads/fragment/PackagesHistoryFragment$UserPackage;)Lcom/oblera/android/rocket/rest/model/paidads/UserPackage;";
    }

    NetworkPaidAdsDataSource$getPacks$4() {
        super(1);
    }

    @Override
    public final UserPackage invoke(PackagesHistoryFragment.UserPackage userPackage) {
        j_2.b(userPackage, "p1");
        return UserPackageKt.toUserPackage(userPackage);
    }
}
