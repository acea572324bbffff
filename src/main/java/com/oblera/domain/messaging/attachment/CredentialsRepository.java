/*
 * Fetches upload credentials for a user and content type by handing a list of
 * CredentialsDataSource instances to a MessagingRepositoryPattern, which runs the query against
 * them and returns a Single. The repository creates its own pattern instance instead of receiving
 * one. Both constructors end in the same state; the single-source one wraps its argument in a
 * one-element list.
 */
package com.oblera.domain.messaging.attachment;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.attachment.credentials.CredentialsDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class CredentialsRepository {
    public final List<CredentialsDataSource> dataSources;
    public final MessagingRepositoryPattern repositoryPattern;

    public CredentialsRepository(List<? extends CredentialsDataSource> dataSources) {
        // The cast only changes the static type, so this field refers to the caller's own list
        // object.
        this.dataSources = (List<CredentialsDataSource>) dataSources;
        this.repositoryPattern = new MessagingRepositoryPattern();
    }

    public final Single<CredentialsDTO> getCredentials(final String userId, final String contentType) {
        // The anonymous executor captures userId and contentType, and the pattern applies it to
        // the sources it queries.
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<CredentialsDataSource, CredentialsDTO>() {
            @Override
            public final Observable<CredentialsDTO> query(CredentialsDataSource dataSource) {
                return dataSource.getCredentials(userId, contentType);
            }
        });
    }

    /**
     * Single-source form. The source goes through CollectionsKt.listOf to obtain the list this class stores.
     */
    public CredentialsRepository(CredentialsDataSource dataSource) {
        this((List<? extends CredentialsDataSource>) CollectionsKt.listOf(dataSource));
    }
}
