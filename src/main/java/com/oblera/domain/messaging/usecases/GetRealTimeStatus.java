package com.oblera.domain.messaging.usecases;

import c.a.d.g_2;
import c.a.j.a_2;
import c.a.l_2;
import c.a.p;

import com.oblera.domain.messaging.RealTimeStatusAgent;
import com.oblera.domain.messaging.model.RealTimeStatus;

import java.util.concurrent.TimeUnit;

public class GetRealTimeStatus {

  private static final int INTERVAL = 5;
  private final RealTimeStatusAgent realTimeStatusAgent;

  public GetRealTimeStatus(RealTimeStatusAgent realTimeStatusAgent) {
    this.realTimeStatusAgent = realTimeStatusAgent;
  }

  public l_2<RealTimeStatus> execute(String partnerId, String accountId) {
    return realTimeStatusAgent.getStatus(partnerId, accountId);
  }

  public l_2<RealTimeStatus> executeUntilUnsubscribe(final String partnerId, final String itemId) {
    // First poll runs immediately, then one every INTERVAL (5) seconds until unsubscribed. Any
    // error ends the stream quietly instead of reaching the subscriber.
    return l_2.interval(0, INTERVAL, TimeUnit.SECONDS, a_2.b()).subscribeOn(a_2.b())
     .flatMap(new g_2<Long, p<RealTimeStatus>>() {

      @Override
      public l_2<RealTimeStatus> apply(Long aLong) {
        return GetRealTimeStatus.this.execute(partnerId, itemId);
      }

    }).onErrorResumeNext(l_2.<RealTimeStatus>empty());
  }
}
