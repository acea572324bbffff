/*
 * Presents InboxDataSource.populate(List) as a two-argument Kotlin function, with the receiver
 * first and the result list second, for use as the populator in
 * InboxRepository.getNewConversationList.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to InboxDataSource::populate(List)
public final class InboxRepository$getNewConversationList$2 extends FunctionReference implements Function2 {
    /**
     * A single instance is shared because the object carries no per-call data.
     */
    public static final InboxRepository$getNewConversationList$2 INSTANCE = new InboxRepository$getNewConversationList$2();

    public InboxRepository$getNewConversationList$2() {
        // The two arguments are the receiving data source and the list.
        super(2);
    }

    @Override
    public final String getName() {
        return "populate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(InboxDataSource.class);
    }

    @Override
    public final String getSignature() {
        // The overload taking java.util.List and returning void, as distinct from the DTO form of
        // populate.
        return "populate(Ljava/util/List;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The element type is erased, so ConversationResult elements are not checked here, only
        // that obj2 is a List.
        invoke((InboxDataSource) obj, (List<? extends ConversationResult>) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(InboxDataSource inboxDataSource, List<? extends ConversationResult> list) {
        // A null argument makes Kotlin's check throw with the name p1 or p2, leaving the throw
        // null unreachable.
        if (inboxDataSource == null) {
            Intrinsics.checkParameterIsNotNull(inboxDataSource, "p1");
            throw null;
        }
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "p2");
            throw null;
        }
        inboxDataSource.populate(list);
    }
}
