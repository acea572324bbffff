/*
 * Adapts a Kotlin lambda to an RxJava Consumer, discarding the lambda's return value.
 */
package com.oblera.android.rocket.features.navigation.discovery

import io.reactivex.functions.Consumer

class DiscoveryPresenterConsumer<T>(private val consumer: (T) -> Any) : Consumer<T> {
    override fun accept(value: T) {
        consumer.invoke(value)
    }

}
