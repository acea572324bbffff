/*
 * Handles the camera's image files. It saves captured image bytes to a new file in imagesDirectory
 * and stamps an EXIF orientation, compresses images into cacheDir with their EXIF rotation passed
 * along, deletes files, and uploads images as one multipart request. It also parses the upload
 * response into image URLs plus a suggested category id. Saving, compressing and deleting are
 * built from Callables, so they run only when the returned RxJava source is subscribed. Category
 * parsing sums probabilities per category id across all results, scaling the first result, then
 * picks the top parent and its last child in sorted order.
 */
package com.oblera.android.rocket.features.stepbysteppostlisting.camera;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.oblera.android.rocket.features.stepbysteppostlisting.tracking.StepByStepPostListingEventTracker;
import com.oblera.android.rocket.houston.HoustonConfigs;
import com.oblera.android.rocket.network.RocketAPIEndpoints;
import com.oblera.android.rocket.rest.model.postlisting.RecognisedCategory;
import com.oblera.android.rocket.utils.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class CameraAgent {
  public final RocketAPIEndpoints rocketAPIEndpoints;
  public final File cacheDir;

  public final HoustonConfigs houstonConfigs;
  /**
   * Spaces in a compressed file's path are replaced with this, e.g. "/cache/my photo.jpg" becomes
   * "/cache/my%20photo.jpg".
   */
  public static final String SPACE_URL_ENCODED = "%20";

  /**
   * Serves both as zero degrees in getRotationAngle and as the EXIF orientation value 0 that
   * saveRotationInfoToExif tests for and falls back to.
   */
  public static final int ORIENTATION_UNDEFINED = 0;

  /**
   * Preview rotation codes given to saveToImageFile, not degrees; getExifOrientation and
   * getExifOrientationFor90Rotation map them to EXIF orientation values.
   */
  public static final int ORIENTATION_PORTRAIT = 1;
  public static final int ORIENTATION_PORTRAIT_UPSIDEDOWN = 4;
  public static final int ORIENTATION_LANDSCAPE_LEFT = 2;
  public static final int ORIENTATION_LANDSCAPE_RIGHT = 3;

  public static final int NO_CATEGORY = -1;

  @Retention(RetentionPolicy.SOURCE)
  public @interface OrientationMode {
  }

  public final File imagesDirectory;
  public StepByStepPostListingEventTracker tracker;

  public CameraAgent(RocketAPIEndpoints rocketAPIEndpoints,
      HoustonConfigs houstonConfigs, File imagesDirectory,
      StepByStepPostListingEventTracker tracker, File cacheDir) {
    this.rocketAPIEndpoints = rocketAPIEndpoints;
    this.houstonConfigs = houstonConfigs;
    this.imagesDirectory = imagesDirectory;
    this.cacheDir = cacheDir;
    this.tracker = tracker;
  }

  /**
   * Builds one "image" form part per path, with the path as file name and image/jpeg as type; the
   * array keeps one slot per input path, so a path whose file does not exist leaves its slot null.
   */
  public Single<ResponseBody> uploadImages(List<String> imagePaths) {
    MultipartBody.Part[] imageParts = new MultipartBody.Part[imagePaths.size()];
    for (int i = 0; i < imagePaths.size(); i++) {
      Timber.i("Url to add %s", imagePaths.get(i));
      File file = new File(imagePaths.get(i));
      if (file.exists()) {
        Timber.i("File exists");
        // add another part within the multipart request
        imageParts[i] =
            MultipartBody.Part.createFormData("image", imagePaths.get(i),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
      }
    }

    // With auto-category on, the query asks the server to classify the images, which fills the
    // "categories" read during parsing; the base URL must carry no query string of its own since
    // "?" is appended.
    String imageUrl = houstonConfigs.getEndpointImageUrl()
        + (houstonConfigs.getImagerecognitionAutocategoryEnabled() ? "?classify=true&level=all" : "");
    return rocketAPIEndpoints.singleUploadImages(imageUrl, imageParts);
  }

  /**
   * A failed File.delete, for example on a missing file, is reported as false rather than as an
   * error.
   */
  private Callable<Boolean> delete(final String pathToDelete) {
    return () -> {
      File fileToDelete = new File(pathToDelete);
      boolean deletedSuccessfully = fileToDelete.delete();
      if (!deletedSuccessfully) {
        Timber.e("File %s was NOT deleted", pathToDelete);
        return false;
      } else {
        Timber.i("File %s was deleted", pathToDelete);
        return true;
      }
    };
  }

  /**
   * Each inner fromCallable source runs synchronously on subscription, so flatMap emits compressed
   * paths in input order, and the first compression that throws ends the stream with an error.
   */
  public Observable<String> compressImages(List<String> imagePaths) {
    return Observable.fromIterable(imagePaths)
        .flatMap(this::compressImageToFile);
  }

  public Observable<Boolean> deleteFile(final String pathToDelete) {
    return Observable.fromCallable(delete(pathToDelete));
  }

  public Observable<Boolean> deleteFiles(List<String> filesPaths) {
    return Observable.fromIterable(filesPaths)
        .flatMap(this::deleteFile);
  }

  private Observable<String> compressImageToFile(final String imageFilePath) {
    Timber.i("compressImageToFile imageFilePath =  %s", imageFilePath);

    return Observable.fromCallable(compress(imageFilePath));
  }

  /**
   * Reads the EXIF orientation, defaulting to ORIENTATION_NORMAL when the tag is missing, converts
   * it to degrees and passes that with cacheDir to ImageUtils.compress; an IOException from
   * ExifInterface becomes the stream's error.
   */
  private Callable<String> compress(final String imageFilePath) {
    return () -> {
      final ExifInterface exif = new ExifInterface(imageFilePath);
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_NORMAL);
      return ImageUtils
          .compress(imageFilePath, 720, Bitmap.CompressFormat.JPEG, 65,
              getRotationAngle(orientation), cacheDir)
          .getAbsolutePath()
          // spaces in the path are url encoded
          .replaceAll(" ", SPACE_URL_ENCODED);
    };
  }

  /**
   * Only the three pure rotations map to degrees, e.g. ROTATE_90 gives 90; NORMAL, UNDEFINED and
   * the flip or transpose values all give 0.
   */
  private int getRotationAngle(int exifOrientation) {
    switch (exifOrientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        return 90;
      case ExifInterface.ORIENTATION_ROTATE_180:
        return 180;
      case ExifInterface.ORIENTATION_ROTATE_270:
        return 270;
      case ExifInterface.ORIENTATION_NORMAL:
      case ExifInterface.ORIENTATION_UNDEFINED:
      default:
        return ORIENTATION_UNDEFINED;
    }
  }

  /**
   * Requires a JSON object. A "results" array yields the URLs and the suggested id as a string, or
   * null if no category qualified; "errors" throws JsonIOException with the raw body, itself a
   * JsonParseException; anything else throws JsonParseException.
   */
  public Pair<List<String>, String> parseToGetImagesUrlsWithCategory(String response)
      throws JsonParseException {
    Timber.w("response is %s", response);
    // Keyed by category id and shared by every result, so one category seen on several images adds
    // up; ascending id order decides ties in getMostProbableCategory.
    Map<Integer, RecognisedCategory> mostProbCategories = new TreeMap<>();
    List<String> urls = new ArrayList<>();

    JsonObject jsonObject = new JsonParser().parse(response).getAsJsonObject();

    if (jsonObject.has("results")) {
      JsonArray thumbnail = jsonObject.get("results").getAsJsonArray();

      parseResults(thumbnail, urls, mostProbCategories);
      String suggestedCategory = null;
      if (mostProbCategories.size() > 0) {
        suggestedCategory = getSuggestedCategory(mostProbCategories);
      }
      return new Pair<>(urls, suggestedCategory);
    } else if (jsonObject.has("errors")) {
      throw new JsonIOException(response);
    } else {
      throw new JsonParseException("Unknown error parsing response " + response);
    }
  }

  private void parseResults(JsonArray results, List<String> urls,
      Map<Integer, RecognisedCategory> mostProbCategories) {
    boolean isFirstResult = true;
    for (JsonElement result : results) {
      JsonObject urlJsonObject = result.getAsJsonObject();
      if (urlJsonObject != null) {
        parseUrl(urls, urlJsonObject);
        parseCategory(mostProbCategories, urlJsonObject, isFirstResult);
      }
      isFirstResult = false;
    }
  }

  /**
   * A parsed category must reach the minimum-children probability, the same threshold used for
   * children, before anything else. The check precedes first-image scaling, so with threshold 0.3
   * and coefficient 2 a first-image category at 0.2 is dropped though it would become 0.4. A known
   * id is merged into the stored entry; a new id is stored as a copy with filtered children, or
   * skipped when none pass. Missing or null "categories" with auto-category on reports
   * categorySuggestionFailed(false).
   */
  private void parseCategory(Map<Integer, RecognisedCategory> mostProbCategories,
      JsonObject urlJsonObject, boolean isFirstResult) {
    if (urlJsonObject.has("categories") && !urlJsonObject.get("categories").isJsonNull()) {
      JsonArray categoriesUnParsed = urlJsonObject.get("categories").getAsJsonArray();
      Type type = new TypeToken<RecognisedCategory>() {
      }.getType();
      Gson gson = new Gson();
      for (JsonElement element : categoriesUnParsed) {
        RecognisedCategory category = gson.fromJson(element, type);
        if (isProbabilityEnough(category,
            houstonConfigs.getImagerecognitionAutocategoryProbabilityMinimumChildren())) {
          if (isFirstResult) {
            multiplyFirstCategoryProbability(category);
          }
          if (mostProbCategories.containsKey(category.getId())) {
            RecognisedCategory updatedResultCategory =
                mergeCategory(mostProbCategories.get(category.getId()), category);
            mostProbCategories.put(category.getId(), updatedResultCategory);
          } else {
            RecognisedCategory newCategory =
                getCategoryWithChildrenFiltered(category, houstonConfigs
                    .getImagerecognitionAutocategoryProbabilityMinimumChildren());
            if (newCategory != null) {
              mostProbCategories.put(newCategory.getId(), newCategory);
            }
          }
        }
      }
      // The map spans all images so far, so this fires for each image with categories while
      // nothing has qualified yet.
      if (mostProbCategories.isEmpty()) {
        tracker.categorySuggestionFailed(true);
      }
    } else if (houstonConfigs.getImagerecognitionAutocategoryEnabled()) {
      tracker.categorySuggestionFailed(false);
    }
  }

  private void multiplyFirstCategoryProbability(RecognisedCategory category) {
    category.setProbability(category.getProbability() * houstonConfigs
        .getImagerecognitionAutocategoryMainimageMultiplyingCoefficient());
  }

  /**
   * Mutates and returns the stored entry: matching children absorb the incoming ones and the
   * probability becomes the sum, e.g. stored 0.5 plus incoming 0.3 gives 0.8; children only on the
   * incoming category are not added.
   */
  private RecognisedCategory mergeCategory(RecognisedCategory mergedCategory,
      RecognisedCategory categoryToMerge) {
    Set<RecognisedCategory> children =
        getCategoryWithChildrenFilteredAndMerged(categoryToMerge, mergedCategory,
            houstonConfigs.getImagerecognitionAutocategoryProbabilityMinimumChildren());
    mergedCategory.setChildren(children);
    mergedCategory.setProbability(mergedCategory.getProbability() + categoryToMerge
        .getProbability());
    return mergedCategory;
  }

  /**
   * Only incoming children equal to a child already under mainParent and meeting minProbability
   * reach addChild; a parent with no children set gains none.
   */
  private void mergeCategories(RecognisedCategory mainParent,
      Set<RecognisedCategory> childrenToMerge, double minProbability) {
    if (mainParent.getChildren() == null) {
      return;
    }
    for (RecognisedCategory childCategoryToMerge : childrenToMerge) {
      for (RecognisedCategory mergedChild : mainParent.getChildren()) {
        if (mergedChild.equals(childCategoryToMerge)
            && childCategoryToMerge.getProbability() >= minProbability) {
          // addChild sums the probabilities and re-inserts the child, so the sorted set stays
          // ordered; the loop ends before the changed set is iterated further.
          mainParent.addChild(childCategoryToMerge);
          break;
        }
      }
    }
  }

  /**
   * Copies id and probability and keeps only children at or above the threshold, e.g. children 0.1
   * and 0.4 with threshold 0.3 keep the 0.4 one. A children set with none passing, empty included,
   * yields null; no children set keeps the parent as a leaf.
   */
  private RecognisedCategory getCategoryWithChildrenFiltered(RecognisedCategory parent,
      double minSubCategoryProbability) {
    RecognisedCategory newCategory = new RecognisedCategory(parent.getId(), parent.getProbability());
    Set<RecognisedCategory> children = parent.getChildren();
    if (children != null) {
      for (RecognisedCategory child : children) {
        if (child.getProbability() >= minSubCategoryProbability) {
          newCategory.addChild(child);
        }
      }
      if (newCategory.getChildren() == null || newCategory.getChildren().isEmpty()) {
        return null;
      }
    }
    return newCategory;
  }

  private Set<RecognisedCategory> getCategoryWithChildrenFilteredAndMerged(
      RecognisedCategory parentToFilter, RecognisedCategory parentToCompare,
      double minSubCategoryProbability) {
    Set<RecognisedCategory> children = parentToFilter.getChildren();
    if (children != null) {
      mergeCategories(parentToCompare, children, minSubCategoryProbability);
    }
    return parentToCompare.getChildren();
  }

  /**
   * Starts at 0 with a strict >, so all probabilities at 0 or below yield null, and on a tie the
   * lowest id wins, e.g. {5: 0.6, 12: 0.6} picks 5.
   */
  private RecognisedCategory getMostProbableCategory(
      Map<Integer, RecognisedCategory> results) {
    double prob = 0;
    RecognisedCategory mostPropbableCategory = null;
    for (Map.Entry<Integer, RecognisedCategory> resultEntry : results.entrySet()) {
      if (resultEntry.getValue().getProbability() > prob) {
        prob = resultEntry.getValue().getProbability();
        mostPropbableCategory = resultEntry.getValue();
      }
    }
    return mostPropbableCategory;
  }

  private boolean isProbabilityEnough(RecognisedCategory parentCategory,
      double minProbabilityToSelect) {
    return parentCategory.getProbability() >= minProbabilityToSelect;
  }

  /**
   * Suggests the top parent's child that sorts last under RecognisedCategory's natural ordering,
   * or the parent when it has no children, and reports the pick to the tracker.
   */
  private String getSuggestedCategory(Map<Integer, RecognisedCategory> results) {
    int suggestedCategoryId = NO_CATEGORY;
    RecognisedCategory mostPropbableCategory = getMostProbableCategory(results);
    if (mostPropbableCategory != null) {

      if (mostPropbableCategory.getChildren() != null
          && mostPropbableCategory.getChildren().size() > 0) {
        SortedSet<RecognisedCategory> sortedSet =
            new TreeSet<>(mostPropbableCategory.getChildren());
        RecognisedCategory sortedSubCategory = sortedSet.last();
        if (sortedSubCategory != null) {
          suggestedCategoryId = sortedSubCategory.getId();
          tracker.categorySuggested(sortedSubCategory, true);
        }
      } else {
        suggestedCategoryId = mostPropbableCategory.getId();
        tracker.categorySuggested(mostPropbableCategory, true);
      }
    }
    return suggestedCategoryId == NO_CATEGORY ? null : String.valueOf(suggestedCategoryId);
  }

  /**
   * Results without a non-null "url" are skipped, so URL indexes need not match result indexes.
   */
  private void parseUrl(List<String> urls, JsonObject urlJsonObject) {
    if (isUrlExist(urlJsonObject)) {
      urls.add(urlJsonObject.get("url").getAsString());
    }
  }

  private boolean isUrlExist(JsonObject jsonObject) {
    return jsonObject.has("url") && !jsonObject.get("url").isJsonNull();
  }

  /**
   * Save raw image data to a file
   */
  public Single<String> saveToImageFile(byte[] imageBytes, int previewRotationAngle) {
    return Single.fromCallable(save(imageBytes, previewRotationAngle));
  }

  /**
   * Writes the bytes unchanged to a new file from ImageUtils, closing the stream even if the write
   * fails; the returned path is not URL-encoded, unlike compress's.
   */
  private Callable<String> save(final byte[] bytes, final int previewRotationAngle) {
    return () -> {
      FileOutputStream fileOutputStream;
      Timber.i("start saving");
      File file = createFile();

      fileOutputStream = new FileOutputStream(file);
      try {
        fileOutputStream.write(bytes);
      } finally {
        fileOutputStream.close();
      }

      Timber.i("File saved successfully to %s", file);

      // ExifInterface reopens the file by path, so this must follow the close; an EXIF failure is
      // only logged and the path is still returned.
      saveRotationInfoToExif(file, previewRotationAngle);

      Timber.i("file saved file.getPath()=%s", file.getPath());
      return file.getPath();
    };
  }

  /**
   * Chooses the mapping by the orientation already in the file; a missing tag reads as
   * ORIENTATION_NORMAL, so only an explicit 0 takes the first branch. E.g. no tag with
   * ORIENTATION_PORTRAIT gives ROTATE_90, a tag of 0 with it gives 1.
   */
  private void saveRotationInfoToExif(File file, int previewRotationAngle) {
    try {
      final ExifInterface exif = new ExifInterface(file.getAbsolutePath());
      int defaultOrientation =
          exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      int exifOrientationAttr;
      Timber.i("defaultExifOrientation = %s, rotation=%s", defaultOrientation, previewRotationAngle);
      if (defaultOrientation == ORIENTATION_UNDEFINED) {
        exifOrientationAttr = getExifOrientation(previewRotationAngle);
        Timber.i("saveRotationInfoToExif (undefined) %s, exifOrientationAttr = %s",
            previewRotationAngle, exifOrientationAttr);
      } else {
        exifOrientationAttr = getExifOrientationFor90Rotation(previewRotationAngle);
        Timber.i("saveRotationInfoToExif (rotate_90) %s, exifOrientationAttr = %s",
            previewRotationAngle, exifOrientationAttr);
      }
      exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientationAttr));
      exif.saveAttributes();
    } catch (IOException e) {
      Timber.e(e, "Cannot create ExifInterface");
    }
  }

  /**
   * Used when the file had orientation 0; ORIENTATION_PORTRAIT is returned as is, and its value 1
   * equals EXIF ORIENTATION_NORMAL; unknown codes give 0.
   */
  private int getExifOrientation(int previewRotationAngle) {
    switch (previewRotationAngle) {
      case ORIENTATION_LANDSCAPE_LEFT:
        return ExifInterface.ORIENTATION_ROTATE_90;

      case ORIENTATION_LANDSCAPE_RIGHT:
        return ExifInterface.ORIENTATION_ROTATE_270;

      case ORIENTATION_PORTRAIT:
        return ORIENTATION_PORTRAIT;

      case ORIENTATION_PORTRAIT_UPSIDEDOWN:
        return ExifInterface.ORIENTATION_ROTATE_180;

      default:
        return ORIENTATION_UNDEFINED;
    }
  }

  /**
   * Each code lands a quarter turn further than in getExifOrientation: portrait 90, landscape left
   * 180, upside down 270, and landscape right wraps from 270 to NORMAL.
   */
  private int getExifOrientationFor90Rotation(int previewRotationAngle) {
    switch (previewRotationAngle) {
      case ORIENTATION_LANDSCAPE_LEFT:
        return ExifInterface.ORIENTATION_ROTATE_180;

      case ORIENTATION_LANDSCAPE_RIGHT:
        return ExifInterface.ORIENTATION_NORMAL;

      case ORIENTATION_PORTRAIT:
        return ExifInterface.ORIENTATION_ROTATE_90;

      case ORIENTATION_PORTRAIT_UPSIDEDOWN:
        return ExifInterface.ORIENTATION_ROTATE_270;

      default:
        return ORIENTATION_UNDEFINED;
    }
  }

  /**
   * Create a new image file.
   *
   * @return The file where the image is to be saved.
   * @throws java.io.IOException if an I/O error occurred
   */
  private File createFile() throws IOException {
    return ImageUtils.createImageFile(imagesDirectory);
  }
}
