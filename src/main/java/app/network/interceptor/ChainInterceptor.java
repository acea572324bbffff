package app.network.interceptor;

import java.io.IOException;

import p.Interceptor;
import p.Request;
import p.Response;
import p.i0.f.RealInterceptorChain;

public final class ChainInterceptor
  implements Interceptor
{
  // Passes the request on unchanged.
  @Override
  public Response intercept(Interceptor.Chain chain)
    throws IOException
  {
    // The chain is cast to the concrete class, so any other Chain implementation fails with
    // ClassCastException.
    Request request = ((RealInterceptorChain) chain).f;
    return ((RealInterceptorChain) chain).proceed(request);
  }
}
