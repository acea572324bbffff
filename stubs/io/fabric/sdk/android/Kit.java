// Stand-in for Fabric's Kit (io.fabric.sdk.android.Kit), the base of the SDK kits such as
// Crashlytics, which no registry here serves. A kit is only handed to Fabric.Builder.kits.
package io.fabric.sdk.android;

public abstract class Kit {
}
