package com.oblera.crossdomain.sources;

/**
 * Data handed between repository sources. RepositoryPattern stops at the first fresh value and
 * copies it into the sources queried before.
 */
public interface DataSourceDTO {
    boolean isFresh();
}
