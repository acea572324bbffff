/*
 * In-process publish/subscribe bus for real-time messages. post pushes a message into one
 * PublishSubject. Each register call subscribes a filtered stream that delivers, on the given
 * scheduler, only messages whose class is the registered class or a subclass of it. While debug
 * returns true, the bus counts live registrations per class. Each post raises the bus idling
 * counter, and marks the conversation resource working, once per matching registration. Each
 * delivery lowers the counter once, so the counter returns to its start after every handler has
 * run. Disposing a subscription lowers its class count.
 */
package com.oblera.domain.messaging.repositories.source.rtm;

import android.os.SystemClock;
import android.util.Log;

import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.utils.BooleanIdlingResource;
import com.oblera.domain.messaging.utils.IdlingResourcesManager;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.test.espresso.idling.CountingIdlingResource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Bus to post RTM messages and to register to them by message class.
 */

@Mockable
public class RtmMessageBus {
    /**
     * Re-read on every post, register, dispose and delivery, so a value that changes over time
     * switches counting on and off.
     */
    private final Function0<Boolean> debug;
    private final PublishSubject<RtmMessage> bus;
    /**
     * Keys are the exact classes passed to register. post walks every key and matches each one by
     * assignability, not by exact class.
     */
    private final HashMap<Class<? extends RtmMessage>, AtomicInteger> map;
    private final CountingIdlingResource busIdling;
    private final BooleanIdlingResource realTimeConversation;

    /**
     * Default-argument bridge: each set bit of mask swaps in a default value. Bit 1 sets debug, 2
     * bus, 4 map, 8 busIdling and 16 realTimeConversation, so a mask of 31 replaces all five.
     */
    public RtmMessageBus(Function0 debug, PublishSubject bus, HashMap map, CountingIdlingResource busIdling, BooleanIdlingResource realTimeConversation, int mask, DefaultConstructorMarker marker) {
        // The default debug function returns true unconditionally, so counting stays on unless a
        // caller supplies its own.
        this((mask & 1) != 0 ? new Function0<Boolean>() {
                    @Override
                    public Boolean invoke() {
                        return true;
                    }
                } : debug,
                (mask & 2) != 0 ? PublishSubject.<RtmMessage>create() : bus,
                (mask & 4) != 0 ? new HashMap<Class<? extends RtmMessage>, AtomicInteger>() : map,
                (mask & 8) != 0 ? IdlingResourcesManager.INSTANCE.getBus() : busIdling,
                (mask & 16) != 0 ? IdlingResourcesManager.INSTANCE.getRealTimeConversation() : realTimeConversation);
    }

    /**
     * One-argument predicate bound to a single posted message. post uses it to test each
     * registered class against that message.
     */
    private final class EventClassFilter extends Lambda implements Function1 {
        public final RtmMessage event;


        public EventClassFilter(RtmMessage event) {
            super(1);
            this.event = event;
        }

        @Override
        public Object invoke(Object obj) {
            // Bridges the erased Function1 call to the typed overload and boxes the result.
            return Boolean.valueOf(invoke((Class) obj));
        }

        public final boolean invoke(Class<? extends RtmMessage> cls) {
            if (cls != null) {
                return isClassOrSubclass(this.event, cls);
            }
            // This null guard appears throughout the class: the Kotlin intrinsic throws for the
            // null argument, so the throw null after it never runs.
            Intrinsics.checkParameterIsNotNull(cls, "it");
            throw null;
        }
    }

    /**
     * Returns true when the event's class equals eventClass or extends or implements it.
     * Registering RtmMessage.class therefore matches every posted message.
     */
    private <T extends RtmMessage> boolean isClassOrSubclass(Object event, Class<T> eventClass) {
        if (Intrinsics.areEqual(event.getClass(), eventClass)) {
            return true;
        }
        return eventClass.isAssignableFrom(event.getClass());
    }

    public void post(RtmMessage event) {
        if (event != null) {
            // The increments happen before onNext, so each delivery's decrement comes after the
            // increment it balances, even when the scheduler runs the handler synchronously.
            if (debug.invoke().booleanValue()) {
                // Every registration for this message class keeps the idling resources busy once
                int count = 0;
                EventClassFilter filter = new EventClassFilter(event);
                // Sums the counts over every registered class the message is an instance of. With
                // two registrations for RtmMessage and one for the message's own class, count is
                // 3.
                for (Class<? extends RtmMessage> it : map.keySet()) {
                    if (!filter.invoke(it)) {
                        continue;
                    }
                    AtomicInteger atomicInteger = map.get(it);
                    count += atomicInteger != null ? atomicInteger.get() : 0;
                }
                for (int i = 0; i < count; i++) {
                    this.busIdling.increment();
                    realTimeConversation.working();
                }
            }
            // A PublishSubject reaches only current subscribers, so a message with no matching
            // registration is dropped and count stays 0.
            bus.onNext(event);
            return;
        }
        Intrinsics.checkParameterIsNotNull(event, "event");
        throw null;
    }


    public <T extends RtmMessage> Disposable register(Class<T> eventClass, Consumer<T> onNext, Scheduler scheduler) {
        if (eventClass == null) {
            Intrinsics.checkParameterIsNotNull(eventClass, "eventClass");
            throw null;
        } else if (onNext == null) {
            Intrinsics.checkParameterIsNotNull(onNext, "onNext");
            throw null;
        } else if (scheduler != null) {
            if (debug.invoke().booleanValue()) {
                // The counter is created on the first registration of this exact class. Entries
                // are never removed, only decremented, so they can drop to zero.
                AtomicInteger registrations = map.get(eventClass);
                if (registrations == null) {
                    registrations = new AtomicInteger();
                    map.put(eventClass, registrations);
                }
                registrations.incrementAndGet();
            }
            PublishSubject<RtmMessage> publishSubject = bus;
            Predicate<RtmMessage> predicate1 = new Predicate<RtmMessage>() {
                @Override
                public final boolean test(RtmMessage event) {
                    if (event != null) {
                        return isClassOrSubclass(event, eventClass);
                    }
                    Intrinsics.checkParameterIsNotNull(event, "event");
                    throw null;
                }
            };
            // The unchecked cast holds because the filter passes only instances of eventClass.
            Disposable subscribe = publishSubject.filter(predicate1).map(new Function<RtmMessage, T>() {
                @Override
                public final T apply(RtmMessage obj) {
                    if (obj != null) {
                        return (T) obj;
                    }
                    Intrinsics.checkParameterIsNotNull(obj, "obj");
                    throw null;
                }
            }).retry().observeOn(scheduler).doOnDispose(new Action() {
                @Override
                public final void run() {
                    if (debug.invoke().booleanValue()) {
                        AtomicInteger registrations = map.get(eventClass);
                        if (registrations != null) {
                            registrations.decrementAndGet();
                        }
                    }
                }
            }).subscribe(new Consumer<T>() {
                @Override
                public final void accept(T t) {
                    // Handler errors are logged and swallowed so one failing callback does not end
                    // the subscription. While debug returns true, the finally decrements once per
                    // delivered message, matching the one increment per registration in post.
                    try {
                        onNext.accept(t);
                    } catch (Throwable th) {
                        Timber.e(th, "onSubscribe.call: ", new Object[0]);
                    } finally {
                        if (debug.invoke().booleanValue()) {
                            Timber.d("onEvent: decrementing bus", new Object[0]);
                            busIdling.decrement();
                        }
                    }
                }
            },new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable th) {
                    Timber.e(th, "onSubscribe.call: ", new Object[0]);
                }
            },new Action() {
                @Override
                public final void run() {
                    // Completion comes only if the subject completes, and this class never calls
                    // onComplete on it.
                    Timber.d("onCompleted called.", new Object[0]);
                }
            });

            Intrinsics.checkExpressionValueIsNotNull(subscribe, "bus.filter { event -> is\u2026(\"onCompleted called.\") }");
            return subscribe;
        } else {
            Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
            throw null;
        }
    }


    /**
     * Kotlin-friendly variant with the lambda as the last argument. It adapts the Unit-returning
     * function into a Consumer, so filtering, counting and error handling all come from register.
     */
    public <T extends RtmMessage> Disposable registerK(Class<T> eventClass, Scheduler scheduler, final Function1<? super T, Unit> onNext) {
        if (eventClass == null) {
            Intrinsics.checkParameterIsNotNull(eventClass, "eventClass");
            throw null;
        } else if (scheduler == null) {
            Intrinsics.checkParameterIsNotNull(scheduler, "scheduler");
            throw null;
        } else if (onNext != null) {
            return register(eventClass, new Consumer<T>() {
                @Override
                public final void accept(T t) {
                    Intrinsics.checkExpressionValueIsNotNull(t, "it");
                    onNext.invoke(t);
                }
            }, scheduler);
        } else {
            Intrinsics.checkParameterIsNotNull(onNext, "onNext");
            throw null;
        }
    }

    /**
     * @param debug when it returns true, delivered messages are counted on the idling resources
     * @param bus   subject the messages are posted to
     * @param map   number of registrations per message class
     */
    public RtmMessageBus(Function0<Boolean> debug, PublishSubject<RtmMessage> bus, HashMap<Class<? extends RtmMessage>, AtomicInteger> map, CountingIdlingResource busIdling, BooleanIdlingResource realTimeConversation) {

        // Every dependency is required: the first null argument throws before any field is
        // assigned.
        if (debug == null) {
            Intrinsics.checkParameterIsNotNull(debug, "debug");
            throw null;
        } else if (bus == null) {
            Intrinsics.checkParameterIsNotNull(bus, "bus");
            throw null;
        } else if (map == null) {
            Intrinsics.checkParameterIsNotNull(map, "map");
            throw null;
        } else if (busIdling == null) {
            Intrinsics.checkParameterIsNotNull(busIdling, "busIdling");
            throw null;
        } else if (realTimeConversation == null) {
            Intrinsics.checkParameterIsNotNull(realTimeConversation, "realTimeConversation");
            throw null;
        } else {
            this.debug = debug;
            this.bus = bus;
            this.map = map;
            this.busIdling = busIdling;
            this.realTimeConversation = realTimeConversation;
        }
    }

    /**
     * Builds a bus with mask 31, which gives always-on counting, a fresh subject and map, and the
     * shared idling resources from IdlingResourcesManager.
     */
    public RtmMessageBus() {
        this(null, null, null, null, null, 31, null);
    }
}
