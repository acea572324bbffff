/*
 * Shared proxy InvocationHandler that answers every proxied call with null.
 */
package app.discovery.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NullInvocationHandler implements InvocationHandler {
  /**
   * Default singleton instance of InvocationHandler that always returns null
   */
  public static final NullInvocationHandler INSTANCE = new NullInvocationHandler();

  private NullInvocationHandler() {
  }

  /**
   * Proxied methods with primitive return types get a NullPointerException from this null.
   */
  @Override public final Object invoke(Object proxy, Method method, Object[] args) {
    return null;
  }
}
