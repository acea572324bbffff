/*
 * Holds one shared instance of each Espresso idling resource used by the messaging code and
 * registers or unregisters them with the global IdlingRegistry. The static fields are built once,
 * in the static block, and the getters hand out those same objects so other code can drive their
 * state. The register methods add the resources one at a time, while unregister removes all four
 * together.
 */
package com.oblera.domain.messaging.utils;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.repositories.source.rtm.RtmMessageBus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * class that manages the idling resources state.
 */
public final class IdlingResourcesManager {

    /**
     * Not a compile-time constant: the static block sets it to RtmMessageBus's simple class name,
     * so it tracks that class's name.
     */
    public static final String BUS_RESOURCE_NAME;
    public static final String REAL_TIME_CONVERSATION_RESOURCE_NAME = "Real Time Conversation";
    public static final String PRESENTER_RESOURCE_NAME = "Message Presenter";
    public static final String KEYBOARD_RESOURCE_NAME = "Keyboard Shown";
    public static final CountingIdlingResource bus;
    public static final CountingIdlingResource messageStatusPrinter;
    public static final FunctionIdlingResource<ConversationModel> realTimeConversation;
    public static final IdlingResourcesManager INSTANCE = new IdlingResourcesManager();
    public static final KeyboardIdlingResource keyboardShown;

    public final CountingIdlingResource getBus() {
        return bus;
    }

    public final KeyboardIdlingResource getKeyboardShown() {
        return keyboardShown;
    }

    public final CountingIdlingResource getMessageStatusPrinter() {
        return messageStatusPrinter;
    }

    public final FunctionIdlingResource<ConversationModel> getRealTimeConversation() {
        return realTimeConversation;
    }

    /**
     * The keyboard flag is set before registering, so it is in place when Espresso first polls.
     * Because the resource is shared, the flag also holds for any later use. The registry returns
     * false if the resource was already registered.
     */
    public final boolean registerKeyboard(boolean idlingWhenShown) {
        IdlingRegistry registry = IdlingRegistry.getInstance();
        KeyboardIdlingResource resource = keyboardShown;
        resource.setIdlingWhenKeyboardShown(idlingWhenShown);
        return registry.register(new IdlingResource[]{(IdlingResource) resource});
    }

    public final boolean registerMessagePresenter() {
        return IdlingRegistry.getInstance().register(new IdlingResource[]{(IdlingResource) messageStatusPrinter});
    }

    public final void registerRealTimeConversation(Function1<? super ConversationModel, Boolean> evaluator) {
        if (evaluator == null) {
            Intrinsics.checkParameterIsNotNull(evaluator, "evaluator");
        }

        // updateEvaluator returns the same shared resource, so this predicate replaces any earlier
        // one. The registry's boolean result is dropped.
        IdlingRegistry.getInstance().register(new IdlingResource[]{(IdlingResource) realTimeConversation.updateEvaluator(evaluator)});
    }

    public final void registerRtmMessageBus() {
        IdlingRegistry.getInstance().register(new IdlingResource[]{(IdlingResource) bus});
    }

    /**
     * All four resources are removed whether or not each was registered; IdlingRegistry.unregister
     * reports false for any it does not hold.
     */
    public final void unregister() {
        for (IdlingResource resource : CollectionsKt.listOf(new IdlingResource[]{bus,
                realTimeConversation, messageStatusPrinter,
                keyboardShown})) {
            IdlingRegistry.getInstance().unregister(resource);
        }
    }

    static {
        String simpleName = RtmMessageBus.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "RtmMessageBus::class.java.simpleName");
        BUS_RESOURCE_NAME = simpleName;
        // Passing true as the second argument turns on debug counting, which logs each increment
        // and decrement of the counter.
        bus = new CountingIdlingResource(BUS_RESOURCE_NAME, true);
        // Mask 6 replaces both false arguments with true, so this resource is built with
        // isIdleDefault and isAlwaysIdle set to true.
        realTimeConversation = new FunctionIdlingResource<>("Real Time Conversation", false,
                false, 6, null);
        messageStatusPrinter = new CountingIdlingResource("Message Presenter", true);
        keyboardShown = new KeyboardIdlingResource();
    }
}
