/*
 * Wraps InboxDataSource.populateDeleteConversations as a two-argument Kotlin function, with the
 * receiver first and the string list second, for InboxRepository.checkCacheConversations to use as
 * its populator.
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
public final class InboxRepository$checkCacheConversations$2 extends FunctionReference implements Function2 {
    /**
     * A single shared instance is used because nothing here changes between calls.
     */
    public static final InboxRepository$checkCacheConversations$2 INSTANCE = new InboxRepository$checkCacheConversations$2();

    public InboxRepository$checkCacheConversations$2() {
        // The arity of 2 includes the receiver, not only the list.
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
        return "populateDeleteConversations(Ljava/util/List;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A receiver that is not an InboxDataSource fails here with ClassCastException, while the
        // List<String> cast only checks that obj2 is a List.
        invoke((InboxDataSource) obj, (List<String>) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(InboxDataSource inboxDataSource, List<String> list) {
        // Kotlin's check throws for null and names the argument p1 or p2, so the throw null below
        // it never runs.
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
