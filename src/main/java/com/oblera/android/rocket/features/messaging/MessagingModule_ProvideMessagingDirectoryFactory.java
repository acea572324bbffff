/*
 * Exposes the java.io.File returned by MessagingModule.provideMessagingDirectory through
 * Factory.get. It fails with a NullPointerException when the module gives null.
 */
package com.oblera.android.rocket.features.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class MessagingModule_ProvideMessagingDirectoryFactory implements Factory<File> {
    public final MessagingModule module;

    public MessagingModule_ProvideMessagingDirectoryFactory(MessagingModule module2) {
        this.module = module2;
    }

    public static MessagingModule_ProvideMessagingDirectoryFactory create(MessagingModule module2) {
        return new MessagingModule_ProvideMessagingDirectoryFactory(module2);
    }

    public static File provideMessagingDirectory(MessagingModule instance) {
        return (File) Preconditions.checkNotNull(instance.provideMessagingDirectory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public File get() {
        // Nothing is cached here: each get asks the module again, so any reuse of one File object
        // has to come from the module or from scoping.
        return provideMessagingDirectory(this.module);
    }
}
