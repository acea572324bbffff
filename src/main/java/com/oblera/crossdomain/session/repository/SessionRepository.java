/*
 * Fronts an ordered list of session data sources and runs each session operation across them
 * through RepositoryPattern.executeQuery. That helper subscribes to the sources in list order,
 * stops at the first fresh result and copies it into the sources ahead of it. The Builder fixes
 * the list and appends the network source last when a RestBuilder is supplied. Local sources such
 * as a memory cache are therefore asked first and refilled from network results. getSession turns
 * the "nothing found" outcome into an empty session, while the account actions pass every error on
 * to the caller.
 */
package com.oblera.crossdomain.session.repository;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.crossdomain.exceptions.NoValidDataSourceAvailableException;
import com.oblera.crossdomain.session.repository.sources.SessionDataSource;
import com.oblera.crossdomain.session.repository.sources.networkAPI.SessionDataSourceApi;
import com.oblera.crossdomain.sources.RepositoryPattern;

import java.util.ArrayList;
import java.util.List;

public class SessionRepository implements SessionProvider<SessionDTO> {

    /**
     * Query order for every operation, as handed over by the Builder; this class never reorders or
     * edits it.
     */
    private final List<SessionDataSource> dataSources;

    private SessionRepository(List<SessionDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Completes with SessionDTO.EMPTY when no source emits anything, for example an empty memory
     * cache followed by the network source, whose getSession is always empty. Any other error
     * still reaches the subscriber.
     */
    @Override
    public Observable<SessionDTO> getSession() {
        return RepositoryPattern.executeQuery(dataSources,
                new RepositoryPattern.QueryExecutor<SessionDataSource, SessionDTO>() {
                    @Override
                    public Observable<SessionDTO> query(SessionDataSource dataSource) {
                        return dataSource.getSession();
                    }
                },

                new RepositoryPattern.QueryPopulator<SessionDataSource, SessionDTO>() {
                    @Override
                    public void populate(SessionDataSource dataSource, SessionDTO dto) {
                        dataSource.populate(dto);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends SessionDTO>>() {
                    @Override
                    public Observable<SessionDTO> apply(Throwable throwable) {
                        if (throwable instanceof NoValidDataSourceAvailableException) {
                            return Observable.just(SessionDTO.EMPTY);
                        } else {
                            return Observable.error(throwable);
                        }
                    }
                });
    }

    // region Actions
    public Observable<SessionDTO> login(final String email, final String password) {
        // The memory cache completes empty for login, so the result comes from a later source, and
        // a fresh result is written back into every earlier source. If no source emits, the caller
        // receives NoValidDataSourceAvailableException.
        return RepositoryPattern.executeQuery(dataSources,
                new RepositoryPattern.QueryExecutor<SessionDataSource, SessionDTO>() {
                    @Override
                    public Observable<SessionDTO> query(SessionDataSource dataSource) {
                        return dataSource.login(email, password);
                    }
                },
                new RepositoryPattern.QueryPopulator<SessionDataSource, SessionDTO>() {
                    @Override
                    public void populate(SessionDataSource dataSource, SessionDTO dto) {
                        dataSource.populate(dto);
                    }
                });
    }

    /**
     * Same flow as login; unlike getSession, no error is replaced with an empty session here.
     */
    public Observable<SessionDTO> createAccount(final String email, final String name, final String password) {
        return RepositoryPattern.executeQuery(dataSources,
                new RepositoryPattern.QueryExecutor<SessionDataSource, SessionDTO>() {
                    @Override
                    public Observable<SessionDTO> query(SessionDataSource dataSource) {
                        return dataSource.createAccount(email, name, password);
                    }
                },
                new RepositoryPattern.QueryPopulator<SessionDataSource, SessionDTO>() {
                    @Override
                    public void populate(SessionDataSource dataSource, SessionDTO dto) {
                        dataSource.populate(dto);
                    }
                });
    }

    /**
     * Runs each source's loginOrCreateAccountThirdParty; the network source marks the result as
     * just created only when the server answers 201.
     */
    public Observable<SessionDTO> createAccountThirdParty(final String token, final ThirdPartyTokenType thirdPartyTokenType) {
        return RepositoryPattern.executeQuery(dataSources,

                new RepositoryPattern.QueryExecutor<SessionDataSource, SessionDTO>() {
                    @Override
                    public Observable<SessionDTO> query(SessionDataSource dataSource) {
                        return dataSource.loginOrCreateAccountThirdParty(token, thirdPartyTokenType);
                    }
                },
                new RepositoryPattern.QueryPopulator<SessionDataSource, SessionDTO>() {
                    @Override
                    public void populate(SessionDataSource dataSource, SessionDTO dto) {
                        dataSource.populate(dto);
                    }
                });
    }

    // endregion

    // region Session Managment
    public void saveSession(SessionDTO sessionDTO) {
        // Writes the session straight into every source in list order, bypassing executeQuery; the
        // network source's populate does nothing with it.
        for (SessionDataSource sessionDataSource : dataSources) {
            sessionDataSource.populate(sessionDTO);
        }
    }

    /**
     * Clears every source, so the memory cache's getSession completes empty until the next
     * populate.
     */
    public void resetSession() {
        for (SessionDataSource sessionDataSource : dataSources) {
            sessionDataSource.resetSession();
        }
    }


    // endregion

    // region Builder
    public static class Builder {

        /**
         * Set at most once through apiClient; when present, build turns it into the last data
         * source.
         */
        private RestBuilder restBuilder;
        private List<SessionDataSource> dataSources = new ArrayList<>();

        /**
         * Rejects null and a second call, so this builder can contribute at most one network
         * source.
         */
        public Builder apiClient(RestBuilder restBuilder) {
            if (restBuilder == null) {
                throw new IllegalArgumentException("RestBuilder must not be null");
            } else if (this.restBuilder != null) {
                throw new IllegalStateException("RestBuilder already set");
            }
            this.restBuilder = restBuilder;
            return this;
        }

        public Builder addDataSource(SessionDataSource dataSource) {
            dataSources.add(dataSource);
            return this;
        }

        public SessionRepository build() {

            // Requires at least one source of either kind; an empty list would make executeQuery
            // fail with IllegalArgumentException on every call.
            if (dataSources.isEmpty() && restBuilder == null) {
                throw new IllegalStateException("SessionRepository needs at least one SessionDataSource or a PrivateApiClient to be built");
            }
            // Appended after the manually added sources, so it is queried last and its fresh
            // results populate all of them.
            if (restBuilder != null) {
                dataSources.add(new SessionDataSourceApi(restBuilder));
            }

            return new SessionRepository(dataSources);
        }
    }
    // endregion
}
