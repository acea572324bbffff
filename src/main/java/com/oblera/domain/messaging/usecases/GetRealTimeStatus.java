/*
 * Fetches a partner's real-time status once, or polls it every few seconds until the subscriber
 * disposes.
 */
package com.oblera.domain.messaging.usecases;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.oblera.domain.messaging.RealTimeStatusAgent;
import com.oblera.domain.messaging.model.RealTimeStatus;

import java.util.concurrent.TimeUnit;

public class GetRealTimeStatus {

  /**
   * Polling period in seconds for executeUntilUnsubscribe.
   */
  private static final int INTERVAL = 5;
  private final RealTimeStatusAgent realTimeStatusAgent;

  public GetRealTimeStatus(RealTimeStatusAgent realTimeStatusAgent) {
    this.realTimeStatusAgent = realTimeStatusAgent;
  }

  public Observable<RealTimeStatus> execute(String partnerId, String accountId) {
    return realTimeStatusAgent.getStatus(partnerId, accountId);
  }

  public Observable<RealTimeStatus> executeUntilUnsubscribe(final String partnerId, final String itemId) {
    // The first tick fires immediately and then every five seconds on the io scheduler. Each tick
    // starts a new status request through flatMap, so slow requests can overlap and their results
    // interleave. Any error ends the whole stream quietly as a completion, which stops the
    // polling. itemId is passed as the second argument of execute.
    return Observable.interval(0, INTERVAL, TimeUnit.SECONDS, Schedulers.io()).subscribeOn(Schedulers.io())
     .flatMap(new Function<Long, ObservableSource<RealTimeStatus>>() {

      @Override
      public Observable<RealTimeStatus> apply(Long aLong) {
        return GetRealTimeStatus.this.execute(partnerId, itemId);
      }

    }).onErrorResumeNext(Observable.<RealTimeStatus>empty());
  }
}
