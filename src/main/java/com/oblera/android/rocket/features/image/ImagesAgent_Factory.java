package com.oblera.android.rocket.features.image;

import j.d.b;

import n.a.a_2;

/**
 * Each get creates a fresh ImagesAgent, pulling every data source from its provider at that
 * moment.
 */
public final class ImagesAgent_Factory implements b<ImagesAgent> {
  public final a_2<CopyImageDataSource> copyImageDataSourceProvider;

  public final a_2<UploadImageDataSource> uploadImageDataSourceProvider;

  public final a_2<CompressImageDataSource> compressImageDataSourceProvider;

  /**
   * Providers are only stored here; nothing is resolved until get is called.
   */
  public ImagesAgent_Factory(
      a_2<CopyImageDataSource> copyImageDataSourceProvider,
      a_2<UploadImageDataSource> uploadImageDataSourceProvider,
      a_2<CompressImageDataSource> compressImageDataSourceProvider) {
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

  public static ImagesAgent_Factory create(
      a_2<CopyImageDataSource> copyImageDataSourceProvider,
      a_2<UploadImageDataSource> uploadImageDataSourceProvider,
      a_2<CompressImageDataSource> compressImageDataSourceProvider) {
    return new ImagesAgent_Factory(
        copyImageDataSourceProvider,
        uploadImageDataSourceProvider,
        compressImageDataSourceProvider);
  }

  /**
   * Argument order must match the ImagesAgent constructor: copy, upload, then compress.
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
