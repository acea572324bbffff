/*
 * Creates uniquely named JPEG files, downsamples and rotates images read from disk, and resolves
 * content and document URIs to file paths. Scaling runs in stages: the bounds are read without
 * pixels, the shorter side is fitted to the requested size, calculateInSampleSize picks the decode
 * factor for getOriginalBitmap, and the decoded bitmap is then scaled and rotated. compress writes
 * that result to a new temp file named by generateFileName.
 */
package com.oblera.android.rocket.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.core.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class ImageUtils {

    /**
     * Unlike the Context overload, this fails with an IOException when the directory neither
     * exists nor can be made, instead of leaving that to createTempFile.
     */
    public static File createImageFile(File outDir) throws IOException {
        String imageFileName = generateFileName();

        boolean exists = outDir.exists() || outDir.mkdirs();
        if (!exists) {
            throw new IOException("Unable to create path");
        }
        return File.createTempFile(imageFileName, ".jpg", outDir);
    }

    public File createImageFile(Context context) throws IOException {
        String imageFileName = generateFileName();
        final String path = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getPath();
        // The folder is named after the app label with its spaces removed, inside the shared
        // public Pictures directory.
        final String dirName = getApplicationName(context).replace(" ", "");
        File storageDir = new File(path + "/" + dirName);

        Timber.i("file path will be %s%s", storageDir.getPath(), imageFileName);
        // mkdirs also returns false for a folder that already exists, so its result is only
        // logged; if the folder is really missing, createTempFile throws an IOException.
        Timber.i("mkdirs result is %s", storageDir.mkdirs());

        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
    }

    public static String generateFileName() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Builds a prefix of the form JPEG_yyyyMMdd_HHmmss_ from the current time in the default
        // locale; createTempFile appends a unique number after it, so two files made in the same
        // second do not collide.
        String imageFileName = "JPEG_" + String.format("%s_", timeStamp);
        return imageFileName;
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label was given as literal text, so nonLocalizedLabel is used
        // instead of a string resource.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static File compress(String imagePath, int targetSize,
                                Bitmap.CompressFormat format, int quality,
                                int rotation, File outputDir) {
        FileOutputStream out = null;
        File dumpFile = null;

        try {
            String filePath = imagePath.replace("file://", "");
            // The output file is created before decoding, so a failure here is caught below and
            // null is returned.
            dumpFile = createTempImageFile(outputDir);

            out = new FileOutputStream(dumpFile);

            Bitmap scaledBitmap = getScaledBitmap(filePath, targetSize, rotation);

            if (scaledBitmap == null) {
                Timber.w("Scaled image was not created");
                return null;
            }

            // Writes the scaled image in the requested format and quality; the stream is closed in
            // the finally block on every path.
            scaledBitmap.compress(format, quality, out);
        } catch (IOException e) {
            Timber.d(e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
        return dumpFile;
    }

    public static File createTempImageFile(File outDir) throws IOException {
        String imageFileName = generateFileName();
        Timber.i("file path will be %s%s", outDir.getPath(), imageFileName);
        // Unlike the static createImageFile, a directory that cannot be made is not reported here;
        // createTempFile then throws an IOException.
        Timber.i("mkdirs result is %s", outDir.mkdirs());
        return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                outDir      /* directory */
        );
    }

    /**
     * Scales the image at the passed in path so that its shorter side fits the required size, keeping the aspect
     * ratio, and rotates it by the given degrees.
     */
    public static Bitmap getScaledBitmap(String imagePath,
                                         int requiredTargetSize,
                                         int rotation) {
        Bitmap originalBitmap;
        // Only the bounds are read here, so no pixel memory is spent before the target size is
        // known.
        Pair<Integer, Integer> originalDimensions = getOriginalBitmapDimensions(imagePath);
        int originalWidth = originalDimensions.first;
        int originalHeight = originalDimensions.second;
        Pair<Integer, Integer> desirableDimension = getDesirableBitmapDimensions(requiredTargetSize,
                originalWidth, originalHeight);
        int targetWidth = desirableDimension.first;
        int targetHeight = desirableDimension.second;

        originalBitmap = getOriginalBitmap(imagePath, originalWidth, originalHeight, targetWidth, targetHeight);
        if (originalBitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);

        try {
            // The decoded bitmap can differ from the target in size; taking the smaller value of
            // each pair means neither dimension is stretched beyond what decoding produced.
            int finalWidth = targetWidth > originalBitmap.getWidth() ? originalBitmap.getWidth() : targetWidth;
            int finalHeight = targetHeight > originalBitmap.getHeight() ? originalBitmap.getHeight() : targetHeight;
            //set Down sampled image size
            Bitmap b = Bitmap.createScaledBitmap(originalBitmap, finalWidth, finalHeight, true);
            // Rotation is applied to a second copy covering the whole scaled bitmap, so a 90
            // degree rotation swaps the output width and height.
            return Bitmap.createBitmap(b, 0, 0, finalWidth, finalHeight, matrix, false);
        } catch (OutOfMemoryError e) {
            Timber.e(e, "OutOfMemoryError while creating lower-quality bitmap");
            // Falls back to the decoded bitmap, which is neither scaled to the target nor rotated.
            return originalBitmap;
        }
    }

    /**
     * Decodes the image with a sample size fitting the target dimensions, and decodes it again with a doubled
     * sample size when an out of memory error occurs.
     *
     * @return original bitmap from the imagePath. Returns null if the given file can't be decoded.
     */
    public static Bitmap getOriginalBitmap(String imagePath, int originalWidth, int originalHeight, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample factor shrinks each dimension during decoding, which keeps the pixel buffer
        // small for large photos.
        options.inSampleSize = calculateInSampleSize(originalWidth, originalHeight, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        // A fixed 16 KB scratch buffer is handed to the decoder for this decode.
        options.inTempStorage = new byte[16 * 1024];

        try {
            return BitmapFactory.decodeFile(imagePath, options);
        } catch (OutOfMemoryError e) {
            Timber.e(e, "OutOfMemory while decoding file");
            // One retry with twice the sample size, which cuts the pixel count about fourfold; a
            // second OutOfMemoryError is not caught and reaches the caller.
            options.inSampleSize = options.inSampleSize * 2;
            return BitmapFactory.decodeFile(imagePath, options);
        }
    }

    /**
     * Calculates the target dimensions so that the shorter side of the image fits the required size,
     * keeping the orientation of the image.
     *
     * @param requiredTargetSize required dimension
     */
    public static Pair<Integer, Integer> getDesirableBitmapDimensions(int requiredTargetSize,
                                                                      int originalWidth,
                                                                      int originalHeight) {
        Pair<Integer, Integer> desirableDimension;
        // calculateDimensions scales by its first argument, so for landscape images the height is
        // passed first and the result is swapped back. Example: 4000x3000 with size 1000 calls
        // calculateDimensions(3000, 4000, 1000), gets (1000, 1333) and returns width 1333, height
        // 1000.
        if (originalHeight < originalWidth) {
            Pair<Integer, Integer> targetDimension = calculateDimensions(originalHeight, originalWidth, requiredTargetSize);
            desirableDimension = new Pair<>(targetDimension.second, targetDimension.first);
        } else {
            desirableDimension = calculateDimensions(originalWidth, originalHeight, requiredTargetSize);
        }
        return desirableDimension;
    }

    /**
     * @param path path of the image
     * @return bounds of the bitmap, read without decoding its pixels
     */
    public static Pair<Integer, Integer> getOriginalBitmapDimensions(String path) {
        Bitmap originalBitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight and returns no
        // bitmap.
        originalBitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath(), options);
        Timber.i("originalBitmap should be null here, check: originalBitmap = %s", originalBitmap);

        return new Pair<>(options.outWidth, options.outHeight);
    }

    /**
     * @param originalWidth  Original width of the image.
     * @param originalHeight Original height of the image.
     * @param reqWidth       Required width of the image
     * @param reqHeight      Required height of the image
     * @return The sample size to load the resized image
     */
    public static int calculateInSampleSize(int originalWidth,
                                            int originalHeight,
                                            int reqWidth,
                                            int reqHeight) {
        int inSampleSize = 1;

        // No downsampling when the image already fits the required size in both dimensions.
        if (originalHeight > reqHeight || originalWidth > reqWidth) {

            final int heightRatio = Math.round((float) originalHeight / (float) reqHeight);
            final int widthRatio = Math.round((float) originalWidth / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // Example: 4000x3000 with required 1333x1000 gives both ratios 3; 12,000,000 pixels over 9
        // is about 1,333,333, under the cap of 2,666,000, so 3 is kept. The loop below only raises
        // the factor until the sampled pixel count is at most twice the requested one.
        final float totalPixels = originalWidth * originalHeight;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Calculates dimension as required
     *
     * @return new calculated dimension as required
     */
    public static Pair<Integer, Integer> calculateDimensions(int originalWidthOfTheBitmap, int originalHeightOfTheBitmap, int requiredWidth) {
        // Never enlarges: a width already within the required width keeps the original size.
        if (originalWidthOfTheBitmap <= requiredWidth) {
            return new Pair<>(originalWidthOfTheBitmap, originalHeightOfTheBitmap);
        }
        // The height keeps the aspect ratio, with integer division rounding down: width 3000,
        // height 4000 and required 1000 give 1000 * 4000 / 3000 = 1333.
        int height = requiredWidth * originalHeightOfTheBitmap / originalWidthOfTheBitmap;
        return new Pair<>(requiredWidth, height);
    }

    /**
     * Returns null when the URI has neither a content nor a file scheme, when a downloads document
     * id is neither numeric nor a raw path, or when the query yields no cursor or no row.
     */
    public static String getFilePathFromUri(Context context, Uri uri) throws URISyntaxException {
        // Document URIs are first resolved by provider: external storage ids become a path
        // directly, downloads ids become either a raw path or a public downloads content URI, and
        // media ids become a query by _id. Whatever URI remains is then read by its scheme.
        String selection = null;
        String[] selectionArgs = null;
        Uri finalUri = uri;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // The second colon-separated field of the document id is taken as the path below
                // the external storage root.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                if (id.startsWith("raw:")) {
                    // Ids of the form raw:<path> already carry the file path, which is returned
                    // after the four-character prefix.
                    return id.substring(4);
                }
                try {
                    finalUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    Timber.w(e, "Unsupported downloads document id");
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];

                Uri contentUri = uri;
                // Example: a media id image:42 queries the MediaStore images table with _id = 42.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[]{
                        split[1]
                };
                finalUri = contentUri;
            }
        }
        if ("content".equalsIgnoreCase(finalUri.getScheme())) {
            String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(finalUri, projection, selection, selectionArgs, null);
                int column_index = 0;
                if (cursor != null) {
                    // getColumnIndexOrThrow throws an IllegalArgumentException if the provider
                    // does not expose the data column.
                    column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (cursor.moveToFirst()) {
                        return cursor.getString(column_index);
                    }
                }
            } finally {
                // Closing in finally also covers the early return of the found path.
                if (cursor != null)
                    cursor.close();
            }
        } else if ("file".equalsIgnoreCase(finalUri.getScheme())) {
            // For file URIs the path part is the file path itself.
            return finalUri.getPath();
        }
        return null;
    }

    /**
     * These three checks pick the provider branch by comparing the URI authority with the system
     * document providers.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
