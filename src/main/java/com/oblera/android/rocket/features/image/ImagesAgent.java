/*
 * Runs the avatar upload pipeline. The image is downloaded and saved, the saved file is
 * compressed, and the compressed file is uploaded; each step starts only after the one before it
 * succeeds. After a successful upload the file is passed to deleteFile.
 */
package com.oblera.android.rocket.features.image;

import java.io.File;

import io.reactivex.Single;

public class ImagesAgent {

   public final CopyImageDataSource copyImageDataSource;

   public final UploadImageDataSource uploadImageDataSource;

  public final CompressImageDataSource compressImageDataSource;

  public ImagesAgent(CopyImageDataSource copyImageDataSource, UploadImageDataSource uploadImageDataSource,
      CompressImageDataSource compressImageDataSource) {
    this.copyImageDataSource = copyImageDataSource;
    this.uploadImageDataSource = uploadImageDataSource;
    this.compressImageDataSource = compressImageDataSource;
  }

  private Single<String> uploadImageFile(File uploadFile) {
    return uploadImageDataSource
        .uploadImage(uploadFile)
        .doOnSuccess(url -> copyImageDataSource.deleteFile(uploadFile));
  }

  public Single<String> uploadImage(String avatarUrl, String pathToCopyImage) {
        return copyImageDataSource
        .copyImage(avatarUrl, pathToCopyImage)
        .flatMap(compressImageDataSource::compress)
        .flatMap(this::uploadImageFile);

  }
}
