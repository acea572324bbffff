/*
 * OkHttp interceptor that forwards each request down the chain and returns the response it gets
 * back.
 */
package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class ChainInterceptor
  implements Interceptor
{
  // Passes the request on unchanged.
  @Override
  public Response intercept(Interceptor.Chain chain)
    throws IOException
  {
    // Casting to RealInterceptorChain means any other Chain implementation throws
    // ClassCastException.
    Request request = ((RealInterceptorChain) chain).request();
    return ((RealInterceptorChain) chain).proceed(request);
  }
}
