/*
 * One-argument Kotlin function over OkHttp calls, returning a boxed Boolean; it reads the tag
 * under Object.class, the key ApiClient2.get sets.
 */
package app.network;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;

// matches calls that are tagged with the given request id and not yet canceled
public final class TagMatcher extends Lambda implements Function1 {
   public final String requestTag;

   public TagMatcher(String requestTag) {
      // The 1 is the arity passed to Kotlin's Lambda base class.
      super(1);
      this.requestTag = requestTag;
   }

   @Override
   public Object invoke(Object input) {
      Call call = (Call) input;
      boolean matches;
      // areEqual is null-safe, so a null requestTag matches calls that carry no Object.class tag.
      // Input that is not a Call fails the cast above with ClassCastException.
      if (Intrinsics.areEqual(call.request().tag(Object.class), this.requestTag)) {
         if (!call.isCanceled()) {
            matches = true;
         } else {
            matches = false;
         }
      } else {
         matches = false;
      }
      return matches;
   }
}
