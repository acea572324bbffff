package com.oblera.domain.messaging;

/**
 * Supplies the real-time agent the messaging SDK talks to.
 */
public interface RtmObjectLocator {
  RtmAgent getRtmAgent();
}
