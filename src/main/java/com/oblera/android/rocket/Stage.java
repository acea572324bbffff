/*
 * Models three stages as final subclasses of an abstract base, each with a shared INSTANCE. The
 * constructors are public, so == matches INSTANCE only, while instanceof matches any object.
 */
package com.oblera.android.rocket;

public abstract class Stage {

  public Stage() {}

  public static final class Dev extends Stage {
    public static final Stage.Dev INSTANCE = new Stage.Dev();
    public Dev() {
      super();
    }
  }

  public static final class Pre extends Stage {
    public static final Stage.Pre INSTANCE = new Stage.Pre();
    public Pre() {
      super();
    }
  }

  public static final class Pro extends Stage {
    public static final Stage.Pro INSTANCE = new Stage.Pro();
    public Pro() {
      super();
    }
  }

}
