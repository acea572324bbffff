/*
 * Stateless singleton used as a flatMap function that turns an AdData response into a Single of
 * its search listings.
 */
package com.oblera.android.rocket.ads;

import com.oblera.android.rocket.ads.exceptions.EmptyListingsException;
import com.oblera.android.rocket.rest.model.ads.AdData;
import com.oblera.android.rocket.rest.model.ads.Listings;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class ListingsExtractor<T, R> implements Function {
   public static final ListingsExtractor INSTANCE = new ListingsExtractor();

   /**
    * Raw-typed bridge required by Rx's Function interface. It casts the argument to AdData, so
    * other types throw ClassCastException, and then delegates to the typed overload.
    */
   @Override
   public Object apply(Object data) throws Exception {
      return apply((AdData) data);
   }

   // Fails with EmptyListingsException when the response carries no search listings.
   public final SingleSource<? extends Listings> apply(AdData data) throws Exception {
      // An exception thrown here does not escape the stream. flatMap delivers it as the error of
      // the downstream Single.
      if (data.getSearchListings() == null) {
         throw new EmptyListingsException();
      } else {
         return Single.just(data.getSearchListings());
      }
   }
}
