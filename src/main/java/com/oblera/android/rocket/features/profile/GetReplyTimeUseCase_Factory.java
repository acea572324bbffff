/*
 * Dagger factory for GetReplyTimeUseCase that holds providers for ExecutionSchedulers and
 * ReplyTimeAgent; get resolves both on each call and builds a new use case through newInstance.
 */
package com.oblera.android.rocket.features.profile;

import com.oblera.android.rocket.schedulers.ExecutionSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReplyTimeUseCase_Factory implements Factory<GetReplyTimeUseCase> {
  public final Provider<ExecutionSchedulers> schedulersProvider;

  public final Provider<ReplyTimeAgent> replyTimeAgentProvider;

  public GetReplyTimeUseCase_Factory(Provider<ExecutionSchedulers> schedulersProvider,
      Provider<ReplyTimeAgent> replyTimeAgentProvider) {
    this.schedulersProvider = schedulersProvider;
    this.replyTimeAgentProvider = replyTimeAgentProvider;
  }

  @Override
  public GetReplyTimeUseCase get() {
    // Arguments go schedulers first, then agent, matching this use case's constructor, which is
    // the reverse of the order GetPublicProfileUseCase takes.
    return newInstance(schedulersProvider.get(), replyTimeAgentProvider.get());
  }

  public static GetReplyTimeUseCase_Factory create(
      Provider<ExecutionSchedulers> schedulersProvider,
      Provider<ReplyTimeAgent> replyTimeAgentProvider) {
    return new GetReplyTimeUseCase_Factory(schedulersProvider, replyTimeAgentProvider);
  }

  public static GetReplyTimeUseCase newInstance(ExecutionSchedulers schedulers,
      ReplyTimeAgent replyTimeAgent) {
    return new GetReplyTimeUseCase(schedulers, replyTimeAgent);
  }
}
