/*
 * Singleton with one shared, mutable Handler slot, null until assigned.
 */
package app.config;

import android.os.Handler;

public final class HandlerHolder {
    public static Handler handler = null;
    public static final HandlerHolder INSTANCE = new HandlerHolder();
}
