/*
 * Unchecked exception, so callers need not declare it, raised when a conversation request finds
 * nothing in the database. The constructors and factories differ only in the message. It can be
 * empty, supplied by the caller, built from a conversation id or a request together with a cause,
 * or built by createWrongRequest.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.database.model.MessageModel;
import com.oblera.domain.messaging.repositories.source.ConversationRequest;

public class ConversationDoesNotExistException extends RuntimeException {

	//region constructor

	public ConversationDoesNotExistException() {
		super();
	}

	public ConversationDoesNotExistException(String message) {
		super(message);
	}

	public ConversationDoesNotExistException(long conversationId, Throwable exception) {
		// The id is placed between quotes, so for example 42 gives "conversationId: '42' but this
		// request does not exist".
		super("Attempting to request a conversation with conversationId: '" +
				conversationId + "' but this request does not exist in the database.", exception);
	}

	public ConversationDoesNotExistException(ConversationRequest conversationRequest, Throwable exception) {
		super("Attempting to request a conversation with: '" +
				conversationRequest + "' but this request does not exist in the database.", exception);
	}

	//endregion

	//region Public methods

	public static ConversationDoesNotExistException create() {
		return new ConversationDoesNotExistException();
	}

	public static ConversationDoesNotExistException createWrongRequest(
			ConversationRequest conversationRequest,
			MessageModel messageModel,
			String subject) {

		// Concatenation uses each argument's toString and prints "null" for a null model, subject
		// or request; no cause is attached.
		return new ConversationDoesNotExistException(
				"Attempt to send a message: " + messageModel + " with subject: " + subject + " with request" +
						": " + conversationRequest +
						" but the request does not contains itemType" +
						" and itemId and partnerId");
	}

	//endregion
}
