/*
 * Dagger factory that wires an ImagesAgent from three data-source providers. Each provider is
 * called on every get, so whether the data sources are shared between agents depends on how those
 * providers are scoped.
 */
package com.oblera.android.rocket.features.image;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesAgent_Factory implements Factory<ImagesAgent> {
  public final Provider<CopyImageDataSource> copyImageDataSourceProvider;

  public final Provider<UploadImageDataSource> uploadImageDataSourceProvider;

  public final Provider<CompressImageDataSource> compressImageDataSourceProvider;

  public ImagesAgent_Factory(
      Provider<CopyImageDataSource> copyImageDataSourceProvider,
      Provider<UploadImageDataSource> uploadImageDataSourceProvider,
      Provider<CompressImageDataSource> compressImageDataSourceProvider) {
    this.copyImageDataSourceProvider = copyImageDataSourceProvider;
    this.uploadImageDataSourceProvider = uploadImageDataSourceProvider;
    this.compressImageDataSourceProvider = compressImageDataSourceProvider;
  }

  @Override
  public ImagesAgent get() {
    return newInstance(
        copyImageDataSourceProvider.get(),
        uploadImageDataSourceProvider.get(),
        compressImageDataSourceProvider.get());
  }

  /**
   * Only stores the three providers; none of them is resolved until get is called.
   */
  public static ImagesAgent_Factory create(
      Provider<CopyImageDataSource> copyImageDataSourceProvider,
      Provider<UploadImageDataSource> uploadImageDataSourceProvider,
      Provider<CompressImageDataSource> compressImageDataSourceProvider) {
    return new ImagesAgent_Factory(
        copyImageDataSourceProvider,
        uploadImageDataSourceProvider,
        compressImageDataSourceProvider);
  }

  /**
   * Order matters: copy, then upload, then compress, matching the ImagesAgent constructor, whose
   * two middle-position types differ from the pipeline order.
   */
  public static ImagesAgent newInstance(
      CopyImageDataSource copyImageDataSource,
      UploadImageDataSource uploadImageDataSource,
      CompressImageDataSource compressImageDataSource) {
    return new ImagesAgent(
        copyImageDataSource,
        uploadImageDataSource,
        compressImageDataSource);
  }
}
