package com.oblera.domain.messaging.base;

import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import java.util.Locale;
import java.util.NoSuchElementException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Holder that is either empty or holds a value. Presence is decided by
 * MessagingExtensionsKt.isNotNull on value, and equality and hashing follow value alone.
 */
public final class Optional<T>
{
    /**
     * One shared empty instance. The unchecked cast in empty() never exposes a wrong-typed value,
     * because the instance holds none.
     */
    public static final Optional<?> EMPTY = new Optional<>();

    public final T value;

    /**
     * Constructs an empty Optional
     */
    public Optional()
    {
        // A fresh empty Optional is not the EMPTY instance, so test emptiness with isPresent or
        // equals, never with ==.
        this.value = null;
    }


    /**
     * Get the empty singleton optional
     * @param <T> optional type
     * @return empty optional
     */
    public static <T> Optional<T> empty()
    {
        return (Optional<T>)EMPTY;
    }


    /**
     * Return a flowable emitting the empty optional
     * @param <T> optional type
     * @return flowable with empty optional
     */
    public static <T> Flowable<Optional<T>> emptyFlowable()
    {
        return Flowable.just(empty());
    }


    /**
     * Return an observable emitting the empty optional
     * @param <T> optional type
     * @return observable with empty optional
     */
    public static <T> Observable<Optional<T>> emptyObservable()
    {
        return Observable.just(empty());
    }


    /**
     * Return a single emitting the empty optional
     * @param <T> optional type
     * @return single with empty optional
     */
    public static <T> Single<Optional<T>> emptySingle()
    {
        return Single.just(empty());
    }


    /**
     * This is a factory method for Optional
     * Unlike Java Optional, it does not support null values
     * It requires not null values for value
     * @param <T> optional type
     * @return optional
     */
    public static <T> Optional<T> of(T value)
    {
        return new Optional<>(value);
    }



    /**
     * Create optional for a value with possible null value
     * @param value value to store in optional
     * @param <T> optional type
     * @return optional
     */
    public static <T> Optional<T> ofNullable(T value)
    {
        // A null value yields the shared empty instance. Anything else goes through of().
        return MessagingExtensionsKt.isNull(value) ?
                empty() :
                of(ObjectsUtilsKt.requireNonNull(value));
    }


    public static <T> Flowable<Optional<T>> ofNullableFlowable(T value)
    {
        // A Throwable value is emitted as an error signal, not wrapped. The Observable and Single
        // variants below follow the same rule.
        return
                MessagingExtensionsKt.isNull(value) ?
                        emptyFlowable() :
                        value instanceof Throwable
                            ? Flowable.error((Throwable)value)
                            : Flowable.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }


    public static <T> Observable<Optional<T>> ofNullableObservable(T value)
    {
        return
                MessagingExtensionsKt.isNull(value) ?
                        emptyObservable() :
                        value instanceof Throwable
                                ? Observable.error((Throwable)value)
                                : Observable.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }


    public static <T> Single<Optional<T>> ofNullableSingle(T value)
    {
        return
                MessagingExtensionsKt.isNull(value) ?
                        emptySingle() :
                        value instanceof Throwable
                                ? Single.error((Throwable)value)
                                : Single.just(of(ObjectsUtilsKt.requireNonNull(value)));
    }


    /**
     * Consume the value if it is present, otherwise execute the else action
     * @param consumer consumer for the present value
     * @param elseAction action if value is null
     * @return the optional, in order to use a chained invocation
     */
    public Optional<T> consumeIf(Consumer<? super T> consumer, Action elseAction) {

        // Both callbacks are checked up front, even though only one of them runs.
        ObjectsUtilsKt.requireNonNull(consumer);
        ObjectsUtilsKt.requireNonNull(elseAction);

        if (this.isPresent())
            consumer.accept(value);
        else
            elseAction.run();

        return this;
    }


    public <U> U doIf(Function<T, U> presentReactive, Callable<U> notPresentReactive)
    {

        // Both callbacks are checked before presence is tested, even though only one is invoked.
        ObjectsUtilsKt.requireNonNull(presentReactive);
        ObjectsUtilsKt.requireNonNull(notPresentReactive);

        return this.isPresent()
                ? presentReactive.apply(value)
                : notPresentReactive.call();
    }


    public <U> U doIf(U presentValue, U notPresentValue)
    {

        // Both values are checked, even though only one is returned.
        ObjectsUtilsKt.requireNonNull(presentValue);
        ObjectsUtilsKt.requireNonNull(notPresentValue);

        return this.isPresent() ? presentValue : notPresentValue;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;                       // It is the same object
        if (!(obj instanceof Optional)) return false;       // Not even of the same kind

        final Optional<?> other = (Optional)obj;

        // Only the held values are compared, so any two empty optionals are equal, as hashCode
        // expects.
        return ObjectsUtilsKt.areEquals(this.value, other.value); // Both optionals hold the same value
    }


    /**
     * Filter this optional in order to validate the value with the given predicate
     * If the optional is not present, or if the value does not pass the predicate,
     * it is returned an empty optional. Otherwise, it returns this optionl
     *
     * @param pred The predicate that the value has to pass to be valid
     * @return Empty optional of no value present, or the value does not pass the predicate
     * Otherwise, return this optional.
     */
    public Optional<T> filter(Predicate<? super T> pred)
    {

        ObjectsUtilsKt.requireNonNull(pred);

        // An empty optional returns itself, not the shared EMPTY instance.
        return
                this.isNotPresent() || pred.test(value)
                        ? this
                        : empty();

    }


    /**
     * Return the result of transforming the value with the given mapper if it is present,
     * or the given default object otherwise. The mapper must not return null.
     *
     * @param producer The object returned in case no value is present
     * @param mapper Mapper that transforms the value
     * @param <U> The returned type
     * @return The mapped value if present, or the default object otherwise
     */
    public <U> U flatMapIfPresent(U producer, Function<? super T, U> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);
        ObjectsUtilsKt.requireNonNull(producer);

        // producer is checked even when a value is present. The mapper's result is checked too,
        // unlike map().
        return
                this.isPresent() ?
                        ObjectsUtilsKt.requireNonNull(mapper.apply(value)) :
                        producer;
    }


    /**
     * Flat Maps an optional to another obserble. The common use case is map an optional with an observable
     * or optional observable
     * @param mapper The mapper function
     * @param <U> The return type of the observable
     * @return A new observable after flatMappping this optional
     */
    public <U> Observable<U> flatMapObservable(Function<Optional<T>, Observable<U>> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);
        // The whole optional, empty or not, is handed to the mapper, which decides what an empty
        // one produces.
        return ObjectsUtilsKt.requireNonNull(mapper.apply(this));
    }


    public <U> Observable<Optional<U>> flatMapObservableOptional(Function<Optional<T>, Observable<Optional<U>>> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);
        return ObjectsUtilsKt.requireNonNull(mapper.apply(this));
    }




    /**
     * Return an empty optional flowable if the optional is empty, or the flowable
     * produced by the mapper from the value in case it is not empty
     *
     * @param mapper Mapper from the value to a flowable
     * @param <U> The Return type of the optional
     * @return an empty optional flowable if the optional is empty, or the flowable
               produced by the mapper in case it is not empty
     */
    public <U> Flowable<Optional<U>> flatMapOptionalFlowableIfPresent(Function<? super T, Flowable<Optional<U>>> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);

        return this.isNotPresent()
                ? Optional.emptyFlowable()
                : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }


    public Optional<T> flatMapOptionalIfNotPresent(Callable<Optional<T>> producer)
    {
        ObjectsUtilsKt.requireNonNull(producer);

        // producer is called only when no value is present.
        return
                this.isPresent() ?
                this :
                ObjectsUtilsKt.requireNonNull(producer.call());
    }


    /**
     * Maps the value to an optional with the given mapper
     * @param mapper function that produces an optional
     * @param <U> The type of the return of the mapper
     * @return The optional generated producing the value, or an empty optional if no value is present
     */
    public <U> Optional<U> flatMapOptionalIfPresent(Function<? super T, Optional<U>> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);

        return
                this.isNotPresent() ?
                        empty() :
                        ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }


    public <U> Observable<Optional<U>> flatMapOptionalObservableIfPresent(Function<? super T, Observable<Optional<U>>> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);

        return this.isNotPresent()
                ? Optional.emptyObservable()
                : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }


    public <U> Single<Optional<U>> flatMapOptionalSingleIfPresent(Function<? super T, Single<Optional<U>>> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);

        return this.isNotPresent()
                ? Optional.emptySingle()
                : ObjectsUtilsKt.requireNonNull(mapper.apply(value));
    }


    /**
     * Returns the contained value if not empty, or fails otherwise
     *
     * @return The contained value
     * @throws NoSuchElementException if no value is present
     */
    public T get()
    {
        // Use getOrNull when an empty result should give null instead of an exception.
        if (this.isNotPresent())
            throw new NoSuchElementException("No value present");
        return value;
    }


    public T getOrNull()
    {
        return value;
    }


    @Override
    public int hashCode()
    {
        return ObjectsUtilsKt.hashCode(value);
    }


    /**
     * Runs the given action only if no value is present
     * @param andThen action to run
     */
    public void ifNotPresent(Action andThen)
    {
        // andThen is checked only when it is about to run, so a null action goes unnoticed while a
        // value is present.
        if (!isPresent())
            ObjectsUtilsKt.requireNonNull(andThen).run();
    }


    /**
     * Passes the value to the consumer if it is present
     *
     * @param consumer An action that schould be applied to the value
     */
    public Optional<T> ifPresent(Consumer<T> consumer)
    {
        // consumer is not checked. A null consumer fails only when a value is present.
        if (this.isPresent())
            consumer.accept(this.value);

        return this;
    }


    public Optional<T> ifPresent(Action action)
    {
        if (this.isPresent())
            action.run();

        return this;
    }


    public boolean isNotPresent()
    {
        return !isPresent();
    }


    /**
     * Checks whether this optional has a value or not
     * @return true if the value is not null, false otherwise
     */
    public boolean isPresent()
    {
        return MessagingExtensionsKt.isNotNull(value);
    }


    public <U> Optional<U> map(Function<? super T,? extends U> mapper)
    {
        ObjectsUtilsKt.requireNonNull(mapper);

        // A null mapper result gives an empty optional rather than failing.
        return
                this.isNotPresent() ? empty() :
                ofNullable(mapper.apply(value));
    }


    /**
     * If no value is present, it returns whatever the producer supply
     *
     * @param supplier producer of the fallback value
     * @return this objet value if it is present, or the result of the producer otherwise
     */
    public T orElse(Callable<T> supplier)
    {
        // supplier is checked every time, but supplier.call() runs only when no value is present.
        ObjectsUtilsKt.requireNonNull(supplier);
        return
                this.isPresent() ? value : supplier.call();
    }


    /**
     * If no value is present, it returns the given fallback value
     *
     * @param supplier the fallback value
     * @return this objet value if it is present, or the fallback value otherwise
     */
    public T orElse(T supplier)
    {
        // The fallback must pass requireNonNull even when a value is present.
        return
                ObjectsUtilsKt.orElse(value, ObjectsUtilsKt.requireNonNull(supplier));
    }



    public Flowable<Optional<T>> toFlowable()
    {
        // A held Throwable comes out as an error signal, not as an emitted optional. The same
        // applies to toObservable and toSingle.
        return ofNullableFlowable(this.value);
    }


    public Observable<Optional<T>> toObservable()
    {
        return ofNullableObservable(this.value);
    }


    public Single<Optional<T>> toSingle()
    {
        return ofNullableSingle(this.value);
    }


    @Override
    public String toString()
    {
        // Locale.ROOT keeps the text independent of the device locale.
        return String.format(Locale.ROOT, "Optional{value=%s}", this.value);
    }


    /**
     * Constructor for an Optional holding a non null value
     *
     * @param value Value to store inside the optional
     */
    public Optional(T value)
    {
        // of() always lands here, so every non-empty optional is built through requireNonNull.
        this.value = ObjectsUtilsKt.requireNonNull(value);
    }
}
