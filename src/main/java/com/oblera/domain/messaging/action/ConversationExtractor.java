/*
 * Returns the stored conversation for a request, or creates one by chaining reactive steps over
 * data-access objects. execute looks the conversation up. When none exists and the request has
 * enough data, the chain runs updateUserInfo, then generatePartner, then generateConversation,
 * each through a nested step class that calls back into this extractor. In the user and partner
 * steps, incoming partner and user fields replace stored ones only when they are not null. The
 * user and partner lookups run at the moment their method is called, not at subscription.
 */
package com.oblera.domain.messaging.action;

import com.oblera.domain.messaging.base.Callable;
import com.oblera.domain.messaging.base.Function;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.conversation.GetConversationDAO;
import com.oblera.domain.messaging.database.dao.conversation.InsertConversationDAO;
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.InsertPartnerDAO;
import com.oblera.domain.messaging.database.dao.partner.UpdatePartnerDAO;
import com.oblera.domain.messaging.database.dao.user.GetUserDAO;
import com.oblera.domain.messaging.database.dao.user.UpdateUserDAO;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.database.model.PartnerModel;
import com.oblera.domain.messaging.database.model.UserModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationUserData;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.Mockable;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Single;

import kotlin.KotlinNullPointerException;

/**
 * Finds the stored conversation for a request, or creates and stores a new one together with its
 * partner and user data.
 */
@Mockable
public class ConversationExtractor {

  /**
   * The seven DAOs are final and set once; the nested step classes call this instance's methods
   * rather than the DAOs.
   */
  public final GetConversationDAO conversationDAO;

  public final InsertPartnerDAO insertPartnerDAO;

  public final InsertConversationDAO insertConversationDAO;

  public final GetPartnerDAO partnerDAO;

  public final UpdatePartnerDAO updatePartnerDAO;

  public final UpdateUserDAO updateUserDAO;

  public final GetUserDAO userDAO;

  public ConversationExtractor(
      GetConversationDAO conversationDAO, InsertPartnerDAO insertPartnerDAO,
      InsertConversationDAO insertConversationDAO, GetPartnerDAO partnerDAO,
      UpdatePartnerDAO updatePartnerDAO, UpdateUserDAO updateUserDAO, GetUserDAO userDAO
  ) {
    this.conversationDAO = conversationDAO;
    this.insertPartnerDAO = insertPartnerDAO;
    this.insertConversationDAO = insertConversationDAO;
    this.partnerDAO = partnerDAO;
    this.updatePartnerDAO = updatePartnerDAO;
    this.updateUserDAO = updateUserDAO;
    this.userDAO = userDAO;
  }

  /**
   * @param request             conversation request containing partner and item information.
   * @param createConversationData partner and user data for a new conversation
   *
   * @return the stored conversation for the request, or a newly generated and stored one based on
   *     the given createConversationData and ConversationRequest.
   */
  public Single<Optional<ConversationModel>> execute(final ConversationRequest request,
      final CreateConversationData createConversationData
  ) {
    // Only the chain is built here, and nothing runs until it is subscribed; request and data go
    // to the follow-up step so the create path can use them.
    Single result = conversationDAO.executeSingle(request)
        .flatMap(new ConversationExtractor$execute$1(this, request, createConversationData));
    return result;
  }

  /**
   * @return the new conversation built from the item information of the request for the given
   *     partner, after storing it.
   */
  public Single<Optional<ConversationModel>> generateConversation$messagingagent_release(
      PartnerModel partner, ConversationRequest request
  ) {
    // Both checks stop before anything is stored; the later null branches repeat the check on the
    // values read into locals and throw KotlinNullPointerException.
    ObjectsUtilsKt.requireNonNull(request.getItemType(), "Attempt to create a new conversation with null itemType");
    ObjectsUtilsKt.requireNonNull(request.getItemId(), "Attempt to create a new conversation with null itemId");
    String itemId = request.getItemId();
    if (itemId == null) {
      throw new KotlinNullPointerException();
    } else {
      String itemType = request.getItemType();
      if (itemType == null) {
        throw new KotlinNullPointerException();
      } else {
        ConversationModel conversationModel = new ConversationModel(itemId, itemType);
        // The partner id links the conversation to the partner from generatePartner; the request's
        // conversation id, which may be null, becomes the server id.
        conversationModel.setPartnerId(partner.getId());
        conversationModel.setConversationServerId(request.getConversationId());
        // a conversation that already has a server id gets its initialized status reset
        if (MessagingExtensionsKt.isNotNull(conversationModel.getConversationServerId())) {
          int i = conversationModel.getInitializedStatus();
          // Only a status of 2 is changed, to 0; any other status keeps the value the constructor
          // set.
          if (i == 2) {
            conversationModel.setInitializedStatus(0);
          }
        }
        // Returned as it is; on the create path its Optional is what execute finally emits.
        Single result = insertConversationDAO.executeSingle(conversationModel);
        return result;
      }
    }
  }

  /**
   * @return the stored partner of the request updated with the given partner data, or a newly
   *     created and stored partner when none exists yet.
   */
  public Single<Optional<PartnerModel>> generatePartner$messagingagent_release(
      final ConversationRequest conversationRequest,
      final CreateConversationData createConversationData
  ) {
    // The partner is read by request at once, when this method runs; the first branch updates an
    // existing partner, the second inserts a new one.
    Object singleBuilder = partnerDAO.executeAtomic(conversationRequest).doIf(new Function() {
      @Override
      public Object apply(Object partner) {
        return apply((PartnerModel) partner);
      }

      public final Single<Optional<PartnerModel>> apply(PartnerModel partnerModel) {
        // Only a non-null name and profile url replace the stored values; for example, name "Ana"
        // with a null url renames the partner and keeps its picture.
        if (createConversationData != null) {
          CreateConversationUserData partner = createConversationData.getPartner();
          if (partner != null) {
            String name = partner.getName();
            if (name != null) {
              partnerModel.setName(name);
            }
            String profileUrl = partner.getProfileUrl();
            if (profileUrl != null) {
              partnerModel.setProfilePictureUrl(profileUrl);
            }
            updatePartnerDAO.executeAtomic(partnerModel);
          }
        }
        // The result comes from updatePartnerDAO.executeSingle even when no partner data was
        // given.
        return updatePartnerDAO.executeSingle(partnerModel);
      }
    }, new Callable() {
      @Override
      public final Single<Optional<PartnerModel>> call() {
        InsertPartnerDAO dao = insertPartnerDAO;
        PartnerModel model;
        // With conversation data, the new partner is built from its partner part and the request's
        // partner id; without data, it is built from the partner id alone.
        if (MessagingExtensionsKt.isNotNull(createConversationData)) {
          CreateConversationData data = createConversationData;
          if (data == null) {
            throw new KotlinNullPointerException();
          }
          CreateConversationUserData partner = data.getPartner();
          // A missing partner id throws KotlinNullPointerException inside this callable instead of
          // yielding a Single.
          String partnerId = conversationRequest.getPartnerId();
          if (partnerId == null) {
            throw new KotlinNullPointerException();
          }
          model = new PartnerModel(partner, partnerId);
        } else {
          String partnerId = conversationRequest.getPartnerId();
          if (partnerId == null) {
            throw new KotlinNullPointerException();
          }
          model = new PartnerModel(partnerId);
        }

        return dao.executeSingle(model);
      }
    });
    return (Single) singleBuilder;
  }

  /**
   * @return the stored user data updated with the new user data
   */
  public Single<Optional<UserModel>> updateUserInfo$messagingagent_release(
      CreateConversationData createConversationData
  ) {

    // The stored user is read synchronously when this method is called, before any Single exists.
    Optional<UserModel> dbUserOptional = userDAO.executeAtomic();

    Single single;

    CreateConversationUserData conversationUserData;
    UserModel userModel;
    // Data is written only when it carries a user part; otherwise the stored user is returned
    // unchanged.
    if (createConversationData != null && (conversationUserData = createConversationData.getUser()) != null) {
      // An existing stored user is updated in place; when there is none, a new one is built from
      // the incoming data.
      userModel = (UserModel)dbUserOptional.getOrNull();
      if (userModel == null) {
        userModel = new UserModel(conversationUserData);
      }

      // Each field is copied only when it is not null, so null values keep what is stored; for
      // example, a null receiveEmail leaves the stored flag as it is.
      String username = conversationUserData.getName();
      if (username != null) {
        userModel.setName(username);
      }

      Boolean receiveEmail = conversationUserData.getReceiveEmail();
      if (receiveEmail != null) {
        userModel.setReceiveEmail(receiveEmail.booleanValue());
      }

      String profilePictureUrl = conversationUserData.getProfileUrl();

      if (profilePictureUrl != null) {
        userModel.setProfilePictureUrl(profilePictureUrl);
      }

      single = updateUserDAO.executeSingle(userModel);
      // If the update DAO returns null, the method falls back to the stored user below.
      if (single != null) {
        return single;
      }
    }

    // The stored user, possibly empty, is returned as a Single; this path writes nothing.
    single = dbUserOptional.toSingle();
    return single;
  }
}
