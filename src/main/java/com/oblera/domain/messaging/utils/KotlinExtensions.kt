/*
 * Top-level Kotlin functions that expose the Java helpers as nullable-receiver extensions or plain
 * calls. Each body is a single delegation, so results on null, empty or failing input are exactly
 * those of the Java helper.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.model.IntegrationContext
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import java.util.Date

/*
 * The Kotlin forms of the helpers in MessagingExtensionsKt, ObjectsUtilsKt and DateFormatUtilKt,
 * with the receivers the Kotlin callers use. Each one hands over to the Java helper.
 */

fun <T> T?.isNull(): Boolean = MessagingExtensionsKt.isNull(this)

fun <T> T?.isNotNull(): Boolean = MessagingExtensionsKt.isNotNull(this)

fun CharSequence?.isEmpty(): Boolean = MessagingExtensionsKt.isEmpty(this)

fun CharSequence?.isNotEmpty(): Boolean = MessagingExtensionsKt.isNotEmpty(this)

fun Collection<*>?.isNotEmpty(): Boolean = MessagingExtensionsKt.isNotEmpty(this)

/**
 * For a non-null Map the member isEmpty takes priority over this extension, so this one is picked
 * only for nullable receivers.
 */
fun Map<*, *>?.isEmpty(): Boolean = MessagingExtensionsKt.isEmpty(this)

fun Map<*, *>?.isNotEmpty(): Boolean = MessagingExtensionsKt.isNotEmpty(this)

fun <T> requireNonNull(value: T?): T = ObjectsUtilsKt.requireNonNull<T>(value)

fun <T> T?.requireNonNull(message: String): T = ObjectsUtilsKt.requireNonNull<T>(this, message)

fun getDate(dateText: String?): Date? = DateFormatUtilKt.getDate(dateText)

/**
 * On the JVM a String? receiver becomes the first parameter, so without this name the function
 * would clash with getDate(String?) above.
 */
@JvmName("getDateOf")
fun String?.getDate(): Date? = DateFormatUtilKt.getDate(this)

fun <T> singleJust(item: T): Single<T> = MessagingExtensionsKt.singleJust(item)

fun <T> emptySingleOptional(): Single<Optional<T>> = MessagingExtensionsKt.emptySingleOptional()

fun containsIntegrationName(contexts: List<IntegrationContext>, integrationName: String): Boolean =
        MessagingExtensionsKt.containsIntegrationName(contexts, integrationName)

fun <T1, T2, R> ObservableSource<T1>.combineLatest(source2: ObservableSource<T2>, function: (T1, T2) -> R): Observable<R> =
        MessagingExtensionsKt.combineLatest(this, source2, function)

/**
 * For the same reason, the T? extension isNotNull already takes the plain name isNotNull, so this
 * form with the same JVM signature needs its own JVM name.
 */
@JvmName("isNotNullValue")
fun <T> isNotNull(value: T?): Boolean = MessagingExtensionsKt.isNotNull(value)
