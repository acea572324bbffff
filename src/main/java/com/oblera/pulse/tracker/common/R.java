package com.oblera.pulse.tracker.common;

public final class R {
}
