/*
 * Updates local conversation records by wrapping each operation in a function over
 * MessagingConversationDAO and passing it to one of three database handlers. The handler is chosen
 * by the result shape the caller needs: singleDatabaseHandler gives a Single of Optional,
 * atomicDatabaseHandler returns an Optional directly, and consumerDatabaseHandler returns a
 * Disposable, which some methods discard. Operations cover conversation updates, bulk-deletion
 * selection flags, message template lists, item availability and the load-more flag. Two methods
 * first resolve a request through ConversationExtractor or ConversationRequestExtractor before
 * touching the database. The class holds no mutable state, since all six collaborators are fixed
 * at construction.
 */
package com.oblera.domain.messaging.database.dao.conversation;

import com.oblera.domain.messaging.action.ConversationExtractor;
import com.oblera.domain.messaging.base.Optional;
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler;
import com.oblera.domain.messaging.database.dao.ConsumerDatabaseHandler;
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler;
import com.oblera.domain.messaging.database.model.ConversationModel;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.MessageTemplate;
import com.oblera.domain.messaging.repositories.mapper.IntegrationContextApiMapper;
import com.oblera.domain.messaging.repositories.model.api.ConversationResult;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor;
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateConversationDAO {
    /**
     * Handler whose executeConversation returns a Disposable; used for writes whose outcome the
     * caller does not read.
     */
    public final ConsumerDatabaseHandler consumerDatabaseHandler;
    /**
     * Handler whose executeConversation result is a Single of Optional, used where the caller
     * observes the value.
     */
    public final SingleDatabaseHandler singleDatabaseHandler;
    /**
     * Handler whose executeConversation returns the Optional itself, so populate and
     * populateMessageTemplateList have their result when the call returns.
     */
    public final AtomicDatabaseHandler atomicDatabaseHandler;
    /**
     * Turns a ConversationRequest plus CreateConversationData into a Single of Optional, which
     * updateItemInfoAndMarkAsAvailable waits on.
     */
    public final ConversationExtractor conversationExtractor;
    /**
     * Resolves a ConversationRequest into one of two callbacks in removeMessageTemplateList.
     */
    public final ConversationRequestExtractor requestExtractor;
    /**
     * Not used by this class directly; it is passed unchanged into
     * MessagingConversationDAO.populate.
     */
    public final IntegrationContextApiMapper integrationContextApiMapper;

    /**
     * Every dependency is required. The checks run in parameter order, and the first null argument
     * makes Intrinsics.checkParameterIsNotNull throw with that parameter's name before any field
     * is assigned.
     */
    public UpdateConversationDAO(SingleDatabaseHandler singleDatabaseHandler,
                                 AtomicDatabaseHandler atomicDatabaseHandler,
                                 IntegrationContextApiMapper integrationContextApiMapper,
                                 ConsumerDatabaseHandler consumerDatabaseHandler,
                                 ConversationExtractor conversationExtractor,
                                 ConversationRequestExtractor requestExtractor) {

        if (singleDatabaseHandler == null) {
            Intrinsics.checkParameterIsNotNull(singleDatabaseHandler, "singleDatabaseHandler");
            throw null;
        }

        if (atomicDatabaseHandler == null) {
            Intrinsics.checkParameterIsNotNull(atomicDatabaseHandler, "atomicDatabaseHandler");
            throw null;
        }

        if (integrationContextApiMapper == null) {
            Intrinsics.checkParameterIsNotNull(integrationContextApiMapper, "integrationContextApiMapper");
            throw null;
        }

        if (consumerDatabaseHandler == null) {
            Intrinsics.checkParameterIsNotNull(consumerDatabaseHandler, "consumerDatabaseHandler");
            throw null;
        }

        if (conversationExtractor == null) {
            Intrinsics.checkParameterIsNotNull(conversationExtractor, "conversationExtractor");
            throw null;
        }

        if (requestExtractor == null) {
            Intrinsics.checkParameterIsNotNull(requestExtractor, "requestExtractor");
            throw null;
        }

        this.singleDatabaseHandler = singleDatabaseHandler;
        this.atomicDatabaseHandler = atomicDatabaseHandler;
        this.integrationContextApiMapper = integrationContextApiMapper;
        this.consumerDatabaseHandler = consumerDatabaseHandler;
        this.conversationExtractor = conversationExtractor;
        this.requestExtractor = requestExtractor;
    }

    /**
     * Counts the selected conversations by loading the whole bulk-selection list and taking its
     * size, so a selection of 3 conversations yields 3.
     */
    public final Single<Optional<Integer>> bulkSelectionConversationListSize() {
        return singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Integer>() {
            public final Integer invoke(MessagingConversationDAO messagingConversationDAO) {
                // The handler supplies the DAO; a null one is rejected by the same named parameter
                // check used throughout this class.
                if (messagingConversationDAO != null) {
                    return messagingConversationDAO.bulkSelectionConversationList().size();
                }
                Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                throw null;
            }
        });
    }

    /**
     * Writes the given model through updateConversation on singleDatabaseHandler; the model
     * argument itself is required.
     */
    public final Single<Optional<ConversationModel>> executeSingle(final ConversationModel conversationModel) {
        if (conversationModel != null) {
            return singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, ConversationModel>() {
                public final ConversationModel invoke(MessagingConversationDAO messagingConversationDAO) {
                    // Yields the model only when at least one row was updated
                    ConversationModel updatedModel;
                    if (messagingConversationDAO != null) {
                        // updateConversation returns an affected-row count. A count of 2 yields
                        // the model, while 0 yields null to the handler.
                        updatedModel = messagingConversationDAO.updateConversation(conversationModel) > 0 ? conversationModel : null;
                    } else {
                        Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                        throw null;
                    }
                    return updatedModel;
                }
            });
        }
        Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
        throw null;
    }

    /**
     * Passes conversationResult, the mapper, updatePreviousParams, previousParams and
     * oldestConversation straight to MessagingConversationDAO.populate through
     * atomicDatabaseHandler. Only conversationResult is null-checked here; previousParams and
     * oldestConversation may be null.
     */
    public final Optional<ConversationModel> populate(final ConversationResult conversationResult, final boolean updatePreviousParams, final String previousParams, final ConversationResult oldestConversation) {
        if (conversationResult != null) {
            return atomicDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, ConversationModel>() {
                public final ConversationModel invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO != null) {
                        return messagingConversationDAO.populate(conversationResult, UpdateConversationDAO.this.integrationContextApiMapper, updatePreviousParams, previousParams, oldestConversation);
                    }
                    Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                    throw null;
                }
            });
        }
        Intrinsics.checkParameterIsNotNull(conversationResult, "conversation");
        throw null;
    }

    /**
     * Stores a template list for one conversation id via atomicDatabaseHandler. Both arguments are
     * required, and the list is checked first.
     */
    public final Optional<Unit> populateMessageTemplateList(final List<MessageTemplate> messageTemplateList, final String conversationId) {
        if (messageTemplateList == null) {
            Intrinsics.checkParameterIsNotNull(messageTemplateList, "messageTemplateList");
            throw null;
        }

        if (conversationId != null) {
            return atomicDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Unit>() {
                public final Unit invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO != null) {
                        messagingConversationDAO.populateMessageTemplateList(messageTemplateList, conversationId);
                    } else {
                        Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
        throw null;
    }

    /**
     * Resolves the request with conversationExtractor and blocks the calling thread in blockingGet
     * until that Single emits. It writes item data only when the result is present and the request
     * has both item type and item id; otherwise nothing is written. Avoid calling it from a thread
     * that must not block.
     */
    public final void updateItemInfoAndMarkAsAvailable(ConversationRequest conversationRequest, String price, String image, String name, CreateConversationData conversationData, List<String> itemIntegrations) {
        if (conversationRequest != null) {
            Optional optional = (Optional) this.conversationExtractor.execute(conversationRequest, conversationData).blockingGet();
            // A null Optional from the extractor is treated like an absent one.
            if (optional != null && optional.isPresent() && conversationRequest.getHasItemTypeAndItemId()) {
                // Even after hasItemTypeAndItemId passes, each getter is checked again; a null
                // value throws NullPointerException via Intrinsics.throwNpe.
                String itemId = conversationRequest.getItemId();
                if (itemId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String itemType = conversationRequest.getItemType();
                if (itemType == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Delegates to the private overload and discards the Disposable it returns.
                updateItemInfoAndMarkAsAvailable(itemId, itemType, price, image, name, itemIntegrations);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(conversationRequest, "request");
            throw null;
        }
    }

    /**
     * A null itemId is ignored without error, unlike most methods here. The write goes through
     * consumerDatabaseHandler, and its Disposable is discarded.
     */
    public final void markItemAsNotAvailable(String itemId) {
        if (itemId != null) {
            consumerDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Unit>() {
                public final Unit invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO != null) {
                        messagingConversationDAO.markItemAsNotAvailable(itemId);
                    } else {
                        Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final void markItemAsNotAvailable(String itemType, String itemId) {
        // When MessagingExtensionsKt.isNull accepts itemType, the call falls back to the id-only
        // overload. Otherwise both values must be non-null, or the call does nothing.
        if (MessagingExtensionsKt.isNull(itemType)) {
            markItemAsNotAvailable(itemId);
        } else if (itemType != null && itemId != null) {
            consumerDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Unit>() {
                public final Unit invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO != null) {
                        messagingConversationDAO.markItemAsNotAvailable(itemType, itemId);
                    } else {
                        Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Writes price, image, name and integrations for one item through consumerDatabaseHandler,
     * returning the handler's Disposable.
     */
    private final Disposable updateItemInfoAndMarkAsAvailable(String itemId, String itemType, String price, String image, String name, List<String> itemIntegrations) {
        return consumerDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Unit>() {
            public final Unit invoke(MessagingConversationDAO messagingConversationDAO) {
                if (messagingConversationDAO != null) {
                    // updateItemData takes name before image, the reverse of this method's
                    // parameters, so the two change places here; keep that order when editing
                    // either signature.
                    messagingConversationDAO.updateItemData(itemId, itemType, price, name, image, itemIntegrations);
                } else {
                    Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Returns the selected conversations themselves, using the same DAO query that
     * bulkSelectionConversationListSize counts.
     */
    public final Single<Optional<List<ConversationModel>>> bulkSelectionConversationList() {
        return singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, List<ConversationModel>>() {
            public final List<ConversationModel> invoke(MessagingConversationDAO messagingConversationDAO) {
                if (messagingConversationDAO != null) {
                    return messagingConversationDAO.bulkSelectionConversationList();
                }
                Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "obj");
                throw null;
            }
        });
    }

    /**
     * Marks one conversation as selected for bulk deletion. A model with a conversation id is
     * matched by its server id; otherwise it is matched by item id, item type and partner id. The
     * result is true whenever a DAO was supplied, whether or not a row matched.
     */
    public final Single<Optional<Boolean>> addConversationToBulkSelection(final ConversationModel conversationModel) {
        if (conversationModel != null) {
            return singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Boolean>() {
                public final Boolean invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO != null) {
                        if (conversationModel.hasConversationId()) {
                            messagingConversationDAO.markConversationAsSelectedToBulkDeletion(conversationModel.getConversationServerId());
                        } else {
                            messagingConversationDAO.markConversationAsSelectedToBulkDeletion(conversationModel.getItemId(), conversationModel.getItemType(), conversationModel.getPartnerId());
                        }
                        return true;
                    }
                    Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                    throw null;
                }
            });
        }
        Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
        throw null;
    }

    /**
     * Mirrors addConversationToBulkSelection: it clears the flag with the same choice between
     * server id and item triple, and likewise yields true regardless of matches.
     */
    public final Single<Optional<Boolean>> removeConversationFromBulkSelection(final ConversationModel conversationModel) {
        if (conversationModel != null) {
            return singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Boolean>() {
                public final Boolean invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO != null) {
                        if (conversationModel.hasConversationId()) {
                            messagingConversationDAO.markConversationAsNotSelectedToBulkDeletion(conversationModel.getConversationServerId());
                        } else {
                            messagingConversationDAO.markConversationAsNotSelectedToBulkDeletion(conversationModel.getItemId(), conversationModel.getItemType(), conversationModel.getPartnerId());
                        }
                        return true;
                    }
                    Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                    throw null;
                }
            });
        }
        Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
        throw null;
    }

    /**
     * Clears the bulk-deletion flag on every conversation and returns the handler's Disposable to
     * the caller.
     */
    public final Disposable removeConversationListFromBulkSelection() {
        return consumerDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Unit>() {
            public final Unit invoke(MessagingConversationDAO messagingConversationDAO) {
                if (messagingConversationDAO != null) {
                    messagingConversationDAO.markConversationListAsNotSelectedToBulkDeletion();
                } else {
                    Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "it");
                    throw null;
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Marks every conversation as selected and yields true. Its counterpart,
     * removeConversationListFromBulkSelection, runs on consumerDatabaseHandler and returns a
     * Disposable instead of a Single.
     */
    public final Single<Optional<Boolean>> addAllConversationListFromBulkSelection() {
        return singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Boolean>() {
            public final Boolean invoke(MessagingConversationDAO messagingConversationDAO) {
                if (messagingConversationDAO != null) {
                    messagingConversationDAO.markAllConversationListAsSelectedToBulkDeletion();
                    return true;
                }
                Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                throw null;
            }
        });
    }

    /**
     * Clears a conversation's message templates by writing EmptyList.INSTANCE. requestExtractor
     * receives a callback built from two functions: one takes a conversation id, and the other
     * takes item type, item id and partner id.
     */
    public final Single<Optional<Boolean>> removeMessageTemplateList(ConversationRequest conversationRequest) {
        if (conversationRequest != null) {
            return requestExtractor.execute(conversationRequest, SingleOptionalExtractorCallback.Companion.create(new Function1<String, Single<Optional<Boolean>>>() {
                public final Single<Optional<Boolean>> invoke(String conversationId) {
                    if (conversationId != null) {
                        return UpdateConversationDAO.this.singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Boolean>() {
                            public final Boolean invoke(MessagingConversationDAO messagingConversationDAO) {
                                if (messagingConversationDAO != null) {
                                    // Each branch opens its own Single on singleDatabaseHandler,
                                    // so the result that reaches the caller is the one returned by
                                    // the branch the extractor invokes.
                                    messagingConversationDAO.updateMessageTemplateList(conversationId, EmptyList.INSTANCE);
                                    return true;
                                }
                                Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                                throw null;
                            }
                        });
                    }
                    Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
                    throw null;
                }
            }, new Function3<String, String, String, Single<Optional<Boolean>>>() {
                public final Single<Optional<Boolean>> invoke(String itemType, String itemId, String partnerId) {
                    // All three values are required. They are checked in the order itemType,
                    // itemId, partnerId, and the first null throws.
                    if (itemType == null) {
                        Intrinsics.checkParameterIsNotNull(itemType, "itemType");
                        throw null;
                    } else if (itemId == null) {
                        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
                        throw null;
                    } else if (partnerId != null) {
                        return UpdateConversationDAO.this.singleDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Boolean>() {
                            public final Boolean invoke(MessagingConversationDAO messagingConversationDAO) {
                                if (messagingConversationDAO != null) {
                                    // The DAO takes partnerId first, then itemType and itemId,
                                    // which differs from this function's parameter order.
                                    messagingConversationDAO.updateMessageTemplateList(partnerId, itemType, itemId, EmptyList.INSTANCE);
                                    return true;
                                }
                                Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                                throw null;
                            }
                        });
                    } else {
                        Intrinsics.checkParameterIsNotNull(partnerId, "partnerId");
                        throw null;
                    }
                }
            }));
        }
        Intrinsics.checkParameterIsNotNull(conversationRequest, "conversationRequest");
        throw null;
    }

    /**
     * Sets the flag that stops further loading for one conversation, keyed by its server id,
     * through consumerDatabaseHandler. The model itself is required.
     */
    public final void conversationShouldNotLoadMore(ConversationModel conversationModel) {
        if (conversationModel != null) {
            consumerDatabaseHandler.executeConversation(new Function1<MessagingConversationDAO, Unit>() {
                public final Unit invoke(MessagingConversationDAO messagingConversationDAO) {
                    if (messagingConversationDAO == null) {
                        Intrinsics.checkParameterIsNotNull(messagingConversationDAO, "dao");
                        throw null;
                    }
                    String conversationServerId = conversationModel.getConversationServerId();
                    // A model without a server id passes the earlier check but writes nothing,
                    // because there is no key to match.
                    if (conversationServerId != null) {
                        messagingConversationDAO.markConversationAsShouldNotLoadMoreConversations(conversationServerId);
                    }
                    return Unit.INSTANCE;
                }
            });
        } else {
            Intrinsics.checkParameterIsNotNull(conversationModel, "conversationModel");
            throw null;
        }
    }
}
