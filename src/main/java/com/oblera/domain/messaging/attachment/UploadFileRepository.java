/*
 * Uploads a file with the given credentials by asking a MessagingRepositoryPattern to run the
 * upload against a list of UploadFileDataSource instances, and returns the resulting UploadFileDTO
 * as a Single. Callers either supply the sources themselves or give a base path so the repository
 * builds one REST-backed source. Both constructors take the pattern from the caller.
 */
package com.oblera.domain.messaging.attachment;

import kotlin.collections.CollectionsKt;

import com.oblera.domain.messaging.attachment.credentials.CredentialsDTO;
import com.oblera.domain.messaging.attachment.upload.ApiClientUploadFileDataSource;
import com.oblera.domain.messaging.attachment.upload.UploadFileApiRest;
import com.oblera.domain.messaging.attachment.upload.UploadFileDTO;
import com.oblera.domain.messaging.attachment.upload.UploadFileDataSource;
import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.base.api.RestBuilder;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.OkHttpClient;

public final class UploadFileRepository {
    public final List<UploadFileDataSource> dataSources;
    public final MessagingRepositoryPattern repositoryPattern;

    public UploadFileRepository(List<? extends UploadFileDataSource> dataSources, MessagingRepositoryPattern repositoryPattern) {
        this.dataSources = (List<UploadFileDataSource>) dataSources;
        this.repositoryPattern = repositoryPattern;
    }

    public final Single<UploadFileDTO> uploadFile(final CredentialsDTO credentialsDTO, final File file) {
        return this.repositoryPattern.executeSingleQuery(this.dataSources, new MessagingRepositoryPattern.QueryExecutor<UploadFileDataSource, UploadFileDTO>() {
            @Override
            public final Observable<UploadFileDTO> query(UploadFileDataSource uploadFileDataSource) {
                return uploadFileDataSource.uploadFile(credentialsDTO, file);
            }
        });
    }

    /**
     * Builds one ApiClientUploadFileDataSource from a RestBuilder rooted at pathUrl, whose client
     * is overridden with a default OkHttpClient with no interceptors or custom timeouts, then
     * wraps it in a one-element list.
     */
    public UploadFileRepository(String pathUrl, MessagingRepositoryPattern pattern) {
        this((List<? extends UploadFileDataSource>) CollectionsKt.listOf(new ApiClientUploadFileDataSource(new RestBuilder(pathUrl) {
            @Override
            public OkHttpClient provideOkHttpClient() {
                return new OkHttpClient.Builder().build();
            }
        }.build(UploadFileApiRest.class))), pattern);
    }
}
