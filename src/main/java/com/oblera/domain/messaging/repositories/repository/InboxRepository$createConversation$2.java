/*
 * Adapts InboxDataSource.populate(ConversationMessagesDTO) into a two-argument Kotlin function,
 * with the receiver first and the DTO second, which InboxRepository.createConversation uses as its
 * populator.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to InboxDataSource::populate(ConversationMessagesDTO)
public final class InboxRepository$createConversation$2 extends FunctionReference implements Function2 {
    /**
     * Stateless, so every caller shares this one instance.
     */
    public static final InboxRepository$createConversation$2 INSTANCE = new InboxRepository$createConversation$2();

    public InboxRepository$createConversation$2() {
        // Arity 2 means the receiver plus the DTO.
        super(2);
    }

    @Override
    public final String getName() {
        // The name is shared with the populate(List) overload, so only getSignature tells the two
        // members apart.
        return "populate";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(InboxDataSource.class);
    }

    @Override
    public final String getSignature() {
        return "populate(Lcom/oblera/domain/messaging/repositories/model/dto/ConversationMessagesDTO;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A wrong argument type fails with ClassCastException before the typed call, and the Unit
        // result stands in for its void return.
        invoke((InboxDataSource) obj, (ConversationMessagesDTO) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(InboxDataSource inboxDataSource, ConversationMessagesDTO conversationMessagesDTO) {
        // The null check throws and names p1 or p2, so the throw null after it is not reached.
        if (inboxDataSource == null) {
            Intrinsics.checkParameterIsNotNull(inboxDataSource, "p1");
            throw null;
        }
        if (conversationMessagesDTO == null) {
            Intrinsics.checkParameterIsNotNull(conversationMessagesDTO, "p2");
            throw null;
        }
        inboxDataSource.populate(conversationMessagesDTO);
    }
}
