/*
 * Models three tenants as final subclasses of an abstract base, each exposing a static INSTANCE.
 * The constructors are public, so instanceof covers every object of a subclass, while == against
 * INSTANCE covers only that one.
 */
package com.oblera.android.rocket;

public abstract class Tenant {

  public Tenant() {}

  public static final class Tayara extends Tenant {
    public static final Tenant.Tayara INSTANCE = new Tenant.Tayara();
    public Tayara() {
      super();
    }
  }

  public static final class Corotos extends Tenant {
    public static final Tenant.Corotos INSTANCE = new Tenant.Corotos();
    public Corotos() {
      super();
    }
  }

  public static final class Rocket extends Tenant {
    public static final Tenant.Rocket INSTANCE = new Tenant.Rocket();
    public Rocket() {
      super();
    }
  }

}
