// Stand-in for Fabric (io.fabric.sdk.android.Fabric), the Crashlytics start-up SDK, which no
// registry here serves. Nothing is reported anywhere: with() only keeps the built instance, its kits
// and its debuggable flag.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {
  private static volatile Fabric singleton;

  private final Context context;
  private final List<Kit> kits;
  private final boolean debuggable;

  Fabric(Context context, List<Kit> kits, boolean debuggable) {
    this.context = context;
    this.kits = Collections.unmodifiableList(new ArrayList<>(kits));
    this.debuggable = debuggable;
  }

  /** Keeps the first instance set up; later calls return it unchanged. */
  public static Fabric with(Fabric fabric) {
    if (singleton == null) {
      synchronized (Fabric.class) {
        if (singleton == null) {
          singleton = fabric;
        }
      }
    }
    return singleton;
  }

  public static class Builder {
    private final Context context;
    private final List<Kit> kits = new ArrayList<>();
    private boolean debuggable;

    public Builder(Context context) {
      if (context == null) {
        throw new IllegalArgumentException("Context must not be null.");
      }
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Builder kits(Kit... kits) {
      this.kits.addAll(Arrays.asList(kits));
      return this;
    }

    public Builder debuggable(boolean debuggable) {
      this.debuggable = debuggable;
      return this;
    }

    public Fabric build() {
      return new Fabric(context, kits, debuggable);
    }
  }
}
