/*
 * Supplies a token string asynchronously as an RxJava Single, which emits one value or an error.
 */
package com.oblera.android.rocket.messaging;

import io.reactivex.Single;

public interface TokenProvider {
    Single<String> getToken();
}
