/*
 * Dagger factory for FontUtils: get delegates to the static provideFontUtils, which calls the
 * module method and fails with a NullPointerException carrying the given message if that method
 * returns null.
 */
package com.oblera.android.rocket.utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFontUtilsFactory implements Factory<FontUtils> {
    public final UtilsModule module;

    public UtilsModule_ProvideFontUtilsFactory(UtilsModule module) {
        this.module = module;
    }

    @Override
    public FontUtils get() {
        return provideFontUtils(module);
    }

    public static UtilsModule_ProvideFontUtilsFactory create(UtilsModule module) {
        return new UtilsModule_ProvideFontUtilsFactory(module);
    }

    public static FontUtils provideFontUtils(UtilsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFontUtils(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
