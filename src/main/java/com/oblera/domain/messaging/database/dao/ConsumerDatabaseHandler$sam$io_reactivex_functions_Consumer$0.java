/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a Kotlin callback can be passed to
 * subscribe.
 */
package com.oblera.domain.messaging.database.dao;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDatabaseHandler$sam$io_reactivex_functions_Consumer$0 implements Consumer {

    public final Function1 function;


    @Override
    public final void accept(Object p0) {
        // The function's return value is discarded; only its side effect counts.
        this.function.invoke(p0);
    }

    public ConsumerDatabaseHandler$sam$io_reactivex_functions_Consumer$0(Function1 function) {
        this.function = function;
    }
}
