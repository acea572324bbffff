/*
 * Declares the data-access contract for the partners table: SQL text as constants, abstract
 * lookups, a block-flag update, insert, update and delete-all. Lookups come in blocking, Single
 * and Flowable forms. They are keyed by the partner's userServerId, by a local row id, or by a
 * conversation's server or local id through a subquery on the conversations table.
 */
package com.oblera.domain.messaging.database.dao.partner;

import com.oblera.domain.messaging.database.model.PartnerModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

public abstract class MessagingPartnerDAO {

    public static final String DELETE_FROM_PARTNERS = "delete from partners";

    /**
     * Both this query and GET_PARTNER_FROM_USER_ID match on userServerId. The limit 1 keeps only
     * the first row when several rows share that value.
     */
    public static final String GET_PARTNER_FROM_SERVER_ID = "select * from partners where userServerId == :partnerId limit 1";
    /**
     * Resolves the conversation's server id (the conversationId column) to its partnerId, then
     * selects that partner. The local-id variant below matches conversations.id instead.
     */
    public static final String GET_PARTNER_FROM_CONVERSATION_SERVER_ID = "select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1";
    public static final String GET_PARTNER_FROM_USER_ID = "select * from partners where userServerId == :id limit 1";
    public static final String GET_PARTNER_FROM_LOCAL_CONVERSATION_ID = "select * from partners where id in (select partnerId from conversations where id = :conversationId) limit 1";

    /**
     * Sets isBlock on every row whose userServerId matches, not only on the first.
     */
    public static final String UPDATE_PARTNERS_SET_IS_BLOCK_BLOCKED_WHERE_USER_SERVER_ID_PARTNER_ID = "update partners set isBlock = :blocked where userServerId = :partnerId";

    public abstract PartnerModel getPartnerAtomic(String serverConversationId);

    public abstract PartnerModel getPartnerAtomic(String partnerId, long dummy);

    public abstract Single<PartnerModel> getPartnerSingle(String partnerId);

    public abstract Flowable<PartnerModel> getPartnerFlowable(String partnerId);

    public abstract Flowable<PartnerModel> getPartnerFlowableFromConversationId(String serverConversationId);

    public abstract PartnerModel getPartnerFromConversationId(String serverConversationId);

    public abstract Single<PartnerModel> getPartnerSingleFromLocalDatabaseId(long conversationId);

    public abstract PartnerModel getPartnerFromPartnerId(String partnerId);

    public abstract PartnerModel getPartner(long id);

    public abstract Flowable<PartnerModel> getPartnerFromConversationId(long conversationId);

    public abstract int markAsBlocked(String partnerId, boolean blocked);

    public abstract Single<PartnerModel> getPartnerSingleFromConversationId(String conversationId);

    public abstract Single<PartnerModel> getPartnerSingleFromPartnerId(String partnerId);

    public abstract long insertPartner(PartnerModel updatePartner);

    public abstract int updatePartner(PartnerModel getPartner);

    public abstract int deleteAllPartners();

}
