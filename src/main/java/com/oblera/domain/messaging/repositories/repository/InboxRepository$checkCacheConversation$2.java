/*
 * Turns InboxDataSource.populateDeleteConversations into a two-argument Kotlin function, with the
 * receiving data source first and the string list second, so
 * InboxRepository.checkCacheConversation can pass it as the populator.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to InboxDataSource::populateDeleteConversations
public final class InboxRepository$checkCacheConversation$2 extends FunctionReference implements Function2 {
    /**
     * One shared instance is enough because the object keeps no state between calls.
     */
    public static final InboxRepository$checkCacheConversation$2 INSTANCE = new InboxRepository$checkCacheConversation$2();

    public InboxRepository$checkCacheConversation$2() {
        // Arity 2 counts the receiver as well as the list argument.
        super(2);
    }

    @Override
    public final String getName() {
        return "populateDeleteConversations";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(InboxDataSource.class);
    }

    @Override
    public final String getSignature() {
        // JVM descriptor for a method that takes a java.util.List and returns void.
        return "populateDeleteConversations(Ljava/util/List;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((InboxDataSource) obj, (List<String>) obj2);
        // The typed overload returns void, so the generic form reports Kotlin's Unit instead.
        return Unit.INSTANCE;
    }

    public final void invoke(InboxDataSource inboxDataSource, List<String> list) {
        // Kotlin's null check throws for a null argument and names it p1 or p2, so the throw null
        // that follows is never reached.
        if (inboxDataSource == null) {
            Intrinsics.checkParameterIsNotNull(inboxDataSource, "p1");
            throw null;
        }
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "p2");
            throw null;
        }
        inboxDataSource.populateDeleteConversations(list);
    }
}
