package com.oblera.login.network.json;

/**
 * One of the shapes an error body can take; each converts itself to a {@link RequestError}.
 */
public interface IRequestError {

    RequestError toRequestError();
}
