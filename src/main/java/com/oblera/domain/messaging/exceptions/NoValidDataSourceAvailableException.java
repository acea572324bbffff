package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Raised by MessagingRepositoryPattern when none of the data sources emitted anything for a query.
 */
public class NoValidDataSourceAvailableException extends MessagingException {

	public NoValidDataSourceAvailableException() {
		super("No data source returned a value");
	}
}
