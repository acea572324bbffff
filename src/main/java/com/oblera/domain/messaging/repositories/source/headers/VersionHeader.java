package com.oblera.domain.messaging.repositories.source.headers;

/**
 * Value of the version header sent with every messaging request.
 */
public interface VersionHeader {

	String getVersionHeaderValue();
}
