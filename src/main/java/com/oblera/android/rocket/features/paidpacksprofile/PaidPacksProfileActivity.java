/*
 * Hosts PaidPacksProfileFragment for a list of packages carried in the launching intent.
 * openWithPackage copies the caller's list into an ArrayList, stores it as a parcelable list extra
 * under USER_PACKAGES and starts the activity. onCreate reads that extra back, passes it to the
 * fragment's newInstance and adds the fragment into the R.id.content container.
 */
package com.oblera.android.rocket.features.paidpacksprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.rest.model.paidads.UserPackage;
import com.oblera.android.rocket.utils.ActivityUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PaidPacksProfileActivity extends BaseActivity {

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_paid_packs_profile;
  }

  private final void addPaidPacksProfileFragment(List<UserPackage> userPackages) {
    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
    ActivityUtilsKt.addFragmentToActivity(this, supportFragmentManager, PaidPacksProfileFragment.Companion.newInstance(userPackages), R.id.content);
  }

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = this.getIntent();
    // Falls back to an empty list when there is no intent, no extras or no list under the key, so
    // the fragment is always given a non-null list.
    List userPackages =  intent != null && intent.getExtras()!= null ? intent.getExtras().getParcelableArrayList(USER_PACKAGES) :null;
    if(userPackages == null) {
      userPackages = new ArrayList();
    }
    this.addPaidPacksProfileFragment(userPackages);
  }

  public static final void openWithPackage(Context context, List<UserPackage> userPackages) {
    Companion.openWithPackage(context, userPackages);
  }

  public static final String USER_PACKAGES = "user_packages";
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public final void openWithPackage(Context context, List<UserPackage> userPackages) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(userPackages, "userPackages");
      Intent intent = new Intent(context, PaidPacksProfileActivity.class);
      // putParcelableArrayListExtra needs an ArrayList, so the elements are copied one by one
      // whatever List type the caller passed.
      ArrayList<UserPackage> packs = new ArrayList<>();
      int i = 0;

      for(int size = userPackages.size(); i < size; ++i) {
        packs.add(userPackages.get(i));
      }

      intent.putParcelableArrayListExtra(USER_PACKAGES, packs);
      context.startActivity(intent);
    }

    private Companion() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the private one and is
     * what the static Companion field calls.
     */
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
