/*
 * Runs block, unblock and block-status lookups for a user and partner across an ordered list of
 * block data sources. The choice and sequencing of sources is left to a MessagingRepositoryPattern
 * that the repository creates itself. Each operation supplies a QueryExecutor, which calls the
 * matching method on one source, and a QueryPopulator, which hands a resulting BlockUserDTO to a
 * source's populate. closeSession and populateUser instead walk the whole list directly, in list
 * order.
 */
package com.oblera.domain.messaging.repositories.repository;

import com.oblera.domain.messaging.base.MessagingRepositoryPattern;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.repositories.source.blocking.BlockApiClient;
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource;
import com.oblera.domain.messaging.repositories.source.message.DatabaseDataSource;
import com.oblera.domain.messaging.usecases.CloseSession;
import com.oblera.domain.messaging.utils.Mockable;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

@Mockable
public class BlockRepository implements CloseSession {

    public final List<BlockDataSource> dataSources;

    public final MessagingRepositoryPattern repositoryPattern;


    /**
     * Fixes the order as the database source first, then the API client; that list order is what
     * executeQuery receives.
     */
    public BlockRepository(DatabaseDataSource databaseDataSource,
                           BlockApiClient blockApiClient) {
        this(Arrays.<BlockDataSource>asList(databaseDataSource, blockApiClient));
    }

    public BlockRepository(List<? extends BlockDataSource> dataSources) {
        // The unchecked cast keeps the caller's list object itself rather than a copy, so the
        // caller and this repository share it.
        this.dataSources = (List<BlockDataSource>) dataSources;
        this.repositoryPattern = new MessagingRepositoryPattern();
    }

    @Override
    public void closeSession() {
        // Closes sources in list order; if one throws, the loop ends and later sources are never
        // reached.
        for (BlockDataSource dataSource : dataSources) {
            dataSource.closeSession();
        }
    }

    /**
     * userId and partnerId are final so the anonymous executor can capture them. The returned
     * Observable is whatever executeQuery builds from the executor and the populator.
     */
    public Observable<BlockUserDTO> unblockUser(final String userId, final String partnerId) {

        Observable<BlockUserDTO> blockOperation = repositoryPattern.executeQuery(dataSources,
                new MessagingRepositoryPattern.QueryExecutor<BlockDataSource, BlockUserDTO>() {
                    @Override
                    public Observable<BlockUserDTO> query(BlockDataSource dataSource) {
                        return dataSource.unblockUser(userId, partnerId);
                    }
                }, new MessagingRepositoryPattern.QueryPopulator<BlockDataSource, BlockUserDTO>() {
                    @Override
                    public void populate(BlockDataSource dataSource, BlockUserDTO blockUserDTO) {
                        dataSource.populate(blockUserDTO);
                    }
                });

        return blockOperation;
    }

    public Observable<BlockUserDTO> blockUser(final String userId, final String partnerId) {

        Observable<BlockUserDTO> blockOperation = repositoryPattern.executeQuery(dataSources,
                new MessagingRepositoryPattern.QueryExecutor<BlockDataSource, BlockUserDTO>() {
                    @Override
                    public Observable<BlockUserDTO> query(BlockDataSource dataSource) {
                        return dataSource.blockUser(userId, partnerId);
                    }
                }, new MessagingRepositoryPattern.QueryPopulator<BlockDataSource, BlockUserDTO>() {
                    @Override
                    public void populate(BlockDataSource dataSource, BlockUserDTO blockUserDTO) {
                        dataSource.populate(blockUserDTO);
                    }
                });

        return blockOperation;
    }

    /**
     * Same shape as blockUser and unblockUser, differing only in which source method the executor
     * calls.
     */
    public Observable<BlockUserDTO> isUserBlocked(final String userId, final String partnerId) {
        Observable<BlockUserDTO> queryObservable = repositoryPattern.executeQuery(dataSources, new MessagingRepositoryPattern.QueryExecutor<BlockDataSource, BlockUserDTO>() {
            @Override
            public Observable<BlockUserDTO> query(BlockDataSource dataSource) {
                return dataSource.isUserBlocked(userId, partnerId);
            }
        }, new MessagingRepositoryPattern.QueryPopulator<BlockDataSource, BlockUserDTO>() {
            @Override
            public void populate(BlockDataSource dataSource, BlockUserDTO blockUserDTO) {
                dataSource.populate(blockUserDTO);
            }
        });

        return queryObservable;
    }

    /**
     * Pushes one DTO into every source. A query's populator does the same step one source at a
     * time; here it is applied to all of them at once.
     */
    public void populateUser(BlockUserDTO blockUserDTO) {
        for (BlockDataSource dataSource : dataSources) {
            dataSource.populate(blockUserDTO);
        }
    }
}
