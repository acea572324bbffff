/*
 * Abstract base for three stage variants, Dev, Pre and Pro, each a final subclass that exposes a
 * ready-made INSTANCE.
 */
package com.oblera.android.rocket.analytics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Stage {

    public Stage() {
    }

    /**
     * Subclasses pass null here; the marker is never read and only leads to the no-argument
     * constructor.
     */
    public Stage(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dev extends Stage {
        public static final Dev INSTANCE = new Dev();
        public Dev() { super(null);}
    }

    public static final class Pre extends Stage {
        public static final Pre INSTANCE = new Pre();
        public Pre() {
            super(null);
        }
    }

    public static final class Pro extends Stage {
        public static final Pro INSTANCE = new Pro();
        public Pro() {
            super(null);
        }
    }
}
