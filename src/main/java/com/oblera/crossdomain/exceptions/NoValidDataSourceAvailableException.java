package com.oblera.crossdomain.exceptions;

/**
 * Raised by RepositoryPattern when none of the data sources emitted anything for a query.
 */
public class NoValidDataSourceAvailableException extends RuntimeException {

    public NoValidDataSourceAvailableException() {
        super("No data source returned a value");
    }
}
