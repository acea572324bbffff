/*
 * Serves the popular-category map from an in-memory BehaviorSubject. It loads the map from
 * SharedPreferences on the first read and writes to both layers on save. Reads block the calling
 * thread.
 */
package com.oblera.android.rocket.categories;

import com.oblera.android.rocket.di.AppScope;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

@AppScope
public final class PopularCategoriesAgent {
  public static final int NO_CATEGORY_FOUND_POSITION = -1;

  public final LocalPopularCategoryDataSource localDataSource;
  public final Single<Map<String, List<String>>> offlineRepository;
  /**
   * Holds the latest map. It stays empty until the first disk read or save.
   */
  public final BehaviorSubject<Map<String, List<String>>> inMemoryCache;
  public final Single<Map<String, List<String>>> categoriesFromCache;

  public PopularCategoriesAgent(
      LocalPopularCategoryDataSource localDataSource) {
    this.localDataSource = localDataSource;
    inMemoryCache = BehaviorSubject.create();
    // Reads the stored map and pushes it into inMemoryCache, so later reads skip
    // SharedPreferences.
    categoriesFromCache = Single
        .fromCallable(new Callable<Map<String, List<String>>>() {
          @Override
          public Map<String, List<String>> call() throws Exception {
            return localDataSource.getPopularCategories();
          }
        })
        .doOnSuccess(new Consumer<Map<String, List<String>>>() {
          @Override
          public void accept(Map<String, List<String>> it) throws Exception {
            inMemoryCache.onNext(it);
          }
        });

    // Serves the in-memory value and falls back to the stored one when there is none.
    offlineRepository = Single
        .fromCallable(new Callable<Map<String, List<String>>>() {
          @Override
          public Map<String, List<String>> call() throws Exception {
            // getValue() returns null while the subject is empty. RxJava 2 turns a null from
            // fromCallable into a NullPointerException error, and onErrorResumeNext then switches
            // to the disk read.
            return inMemoryCache.getValue();
          }

        })
        .onErrorResumeNext(categoriesFromCache);
  }

  public final Map<String, List<String>> getCategories() {
    // Blocks the caller, and on first use that wait includes reading and parsing
    // SharedPreferences.
    Map<String, List<String>> popularCategories = offlineRepository.blockingGet();
    return popularCategories != null ? popularCategories : Collections.<String, List<String>>emptyMap();
  }

  /**
   * With {"10": ["3","7","5"]}, asking for "7" under host "10" gives 1. An id missing from the
   * list gives -1 from indexOf, and an unknown host gives NO_CATEGORY_FOUND_POSITION, which is
   * also -1.
   */
  public final int getPopularityIndexInCategory(String categoryId, String hostCategoryId) {
    List<String> popularCategories = getCategories().get(hostCategoryId);
    return popularCategories != null ? popularCategories.indexOf(categoryId) : NO_CATEGORY_FOUND_POSITION;
  }

  /**
   * Nothing happens until the Completable is subscribed. Memory is updated before the disk write,
   * so a write that throws still leaves the new map in memory.
   */
  public final Completable savePopularCategories$app_tayaraRelease(
      final Map<String, ? extends List<String>> popularCategories) {
    return Completable.fromAction(new Action() {
      @Override
      public void run() throws Exception {
        inMemoryCache.onNext((Map<String, List<String>>) popularCategories);
        localDataSource.setPopularCategories(popularCategories);
      }
    });
  }
}
