/*
 * Serves categories from three layers: a BehaviorSubject held in memory, a network source, and
 * local storage. Online reads try memory, then the network, then local storage; offline reads try
 * memory, then local storage. Every load goes through Companion.toCategoriesListAndMap, which sets
 * each category's index and parent and indexes every level by id. Each successful load is
 * published to the in-memory cache, and network results and saveCategories input are also written
 * to local storage. Lookups by id use the map; the slug search walks top-level categories and
 * their direct subcategories.
 */
package com.oblera.android.rocket.categories;

import com.oblera.android.rocket.di.AppScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import arrow.core.None;
import arrow.core.Option;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

@AppScope
public final class CategoriesAgent {
    /**
     * Count of resubscriptions after a network failure, so there are at most four attempts in
     * total.
     */
    public static final long NETWORK_RETRIES = 3L;
    public static final Companion Companion = new Companion();
    public final LocalCategoryDataSource localDataSource;
    /**
     * Put into every map under its own id but never into the list, so it can be found by id but is
     * not returned by getCategories or the slug search.
     */
    public final Category allCategoriesOption;
    /**
     * Cold Single: each subscription calls the network source again and repeats the cache and
     * storage updates.
     */
    public final Single<CategoriesListAndMap> categoriesFromNetwork;
    public final Single<CategoriesListAndMap> categoriesFromCache;
    // Last loaded categories; empty until one of the sources has emitted.
    public final BehaviorSubject<CategoriesListAndMap> inMemoryCache;
    // Memory first, then network, then local storage.
    public final Single<CategoriesListAndMap> onlineRepository;
    // Memory first, then local storage.
    public final Single<CategoriesListAndMap> offlineRepository;

    public CategoriesAgent(NetworkCategoryDataSource networkDataSource, LocalCategoryDataSource localDataSource,
            Category allCategoriesOption) {
        this.localDataSource = localDataSource;
        this.allCategoriesOption = allCategoriesOption;
        // Created with no initial value, so getValue returns null until a load succeeds; the
        // repository chains depend on that.
        inMemoryCache = BehaviorSubject.create();

        // On success the converted result is published to memory first and then saved, so storage
        // receives the list whose index and parent fields are already set. An exception from the
        // save turns the success into an error.
        categoriesFromNetwork = networkDataSource.getCategories()
                .subscribeOn(Schedulers.io())
                .retry(NETWORK_RETRIES) // Retries.
                .map(list -> Companion.toCategoriesListAndMap(list, allCategoriesOption))
                .doOnSuccess(it -> inMemoryCache.onNext(it)) // Updates the in memory cache.
                .doOnSuccess(it -> localDataSource.saveCategories(it.getCategoryList()));

        // Reads local storage only when subscribed. The chain has no scheduler of its own, so in
        // the offline path it runs on the thread that blocks.
        categoriesFromCache = Single.fromCallable(() -> localDataSource.getCategories())
                .map(list -> Companion.toCategoriesListAndMap(list, allCategoriesOption))
                .doOnSuccess(it -> inMemoryCache.onNext(it)); // Updates the in memory cache.

        // A null from getValue makes fromCallable signal an error, which moves on to the network.
        // Example: with nothing loaded yet, the first call tries the network up to four times; if
        // that succeeds, the result is published and later calls are answered from memory.
        onlineRepository = Single.fromCallable(() -> inMemoryCache.getValue())
                .onErrorResumeNext(categoriesFromNetwork)
                .onErrorResumeNext(categoriesFromCache);

        // Never contacts the network; with an empty cache it reads local storage.
        offlineRepository = Single.fromCallable(() -> inMemoryCache.getValue())
                .onErrorResumeNext(categoriesFromCache);
    }

    /**
     * Returns top-level categories only; subcategories are reached through each parent, and
     * allCategoriesOption is left out.
     */
    public final Single<List<Category>> getCategories() {
        return onlineRepository.map(CategoriesAgent$categories$1.INSTANCE);
    }

    /**
     * Blocks the calling thread. If both memory and local storage fail, blockingGet rethrows the
     * error to the caller.
     */
    public final List<Category> getCategoriesOffline() {
        return offlineRepository
                .map(CategoriesAgent$categoriesOffline$1.INSTANCE)
                .blockingGet();
    }

    /**
     * The map holds categories at every nesting depth plus allCategoriesOption.
     */
    public final Map<String, Category> getCategoriesMapOffline() {
        return offlineRepository
                .map(CategoriesAgent$categoriesMapOffline$1.INSTANCE)
                .blockingGet();
    }

    /**
     * Searches parents first, then direct subcategories, in list order. The first slug match wins.
     * No match and any load error both fall back to None.INSTANCE before the final unwrap.
     */
    public final Category getCategoryBySlugOffline(String slug) {
        return offlineRepository
                .map(CategoriesAgent$getCategoryBySlugOffline$1.INSTANCE)
                .map(list -> categoriesAndSubcategories(list))
                .flatMapObservable(CategoriesAgent$getCategoryBySlugOffline$3.INSTANCE)
                .map(CategoriesAgent$getCategoryBySlugOffline$4.INSTANCE)
                .filter(new CategoriesAgent$getCategoryBySlugOffline$5(slug))
                .defaultIfEmpty((Option<Category>) None.INSTANCE)
                .onErrorReturn(CategoriesAgent$getCategoryBySlugOffline$6.INSTANCE)
                .blockingFirst()
                .orNull();
    }

    /**
     * Resolves against the full map, so a category nested at any depth and allCategoriesOption can
     * both be found, with the network as a fallback.
     */
    public final Single<Category> getCategoryById(String id) {
        return onlineRepository
                .map(CategoriesAgent$getCategoryById$1.INSTANCE)
                .map(new CategoriesAgent$getCategoryById$2(id));
    }

    /**
     * Returns null for a null id, an id not in the map, or a failed load.
     */
    public final Category getCategoryByIdOffline(String id) {
        return offlineRepository
                .map(CategoriesAgent$getCategoryByIdOffline$1.INSTANCE)
                .map(new CategoriesAgent$getCategoryByIdOffline$2(id))
                .onErrorReturn(CategoriesAgent$getCategoryByIdOffline$3.INSTANCE)
                .blockingGet()
                .orNull();
    }

    /**
     * Converts, publishes and saves as the loaders do; conversion sets index and parent on the
     * given Category objects themselves, not on copies.
     */
    public final void saveCategories(List<Category> categories) {
        if (categories != null) {
            CategoriesListAndMap categoriesAndMap = Companion.toCategoriesListAndMap(categories, allCategoriesOption);
            if (categoriesAndMap != null) {
                inMemoryCache.onNext(categoriesAndMap);
                localDataSource.saveCategories(categoriesAndMap.getCategoryList());
            }
        }
    }

    /**
     * This will generate all parents, and their sub-categories.
     */
    private final List<Category> categoriesAndSubcategories(List<Category> categories) {
        // plus returns a new list, so the argument is never modified. Example: [A with A1 and A2,
        // B] becomes [A, B, A1, A2], with every top-level entry before any subcategory.
        List<Category> accList = CollectionsKt.plus(EmptyList.INSTANCE, categories);
        for (Category category : categories) {
            // Only one level is added; subcategories of subcategories are not included.
            if (category.hasSubCategories()) {
                List<Category> subCategories = category.getSubCategories();
                if (subCategories != null) {
                    accList = CollectionsKt.plus(accList, subCategories);
                }
            }
        }
        return accList;
    }

    /**
     * Holds the same categories as a top-level ordered list and a flat id map. The no-argument
     * form gives an empty list and an empty map.
     */
    public static final class CategoriesListAndMap {
        public final List<Category> categoryList;
        public final Map<String, Category> categoryMap;

        public CategoriesListAndMap(List<Category> categoryList, Map<String, Category> categoryMap) {
            this.categoryList = categoryList;
            this.categoryMap = categoryMap;
        }

        public CategoriesListAndMap() {
            this(EmptyList.INSTANCE, MapsKt.emptyMap());
        }

        public final List<Category> getCategoryList() {
            return categoryList;
        }

        public final Map<String, Category> getCategoryMap() {
            return categoryMap;
        }
    }

    public static final class Companion {

        public Companion() {}

        /**
         * allCategoriesOption goes into the map first, so a loaded category with the same id
         * replaces it. The map is sized for the top-level count plus that entry and grows as
         * nested categories are added.
         */
        private final CategoriesListAndMap toCategoriesListAndMap(List<Category> categories, Category allCategoriesOption) {
            ArrayList<Category> categoryList = new ArrayList<>(categories);
            Map<String, Category> categoryMap = new HashMap<>(categories.size() + 1);
            categoryMap.put(allCategoriesOption.getId(), allCategoriesOption);
            updateCategoriesWithParents(categoryList, categoryMap, null);
            return new CategoriesListAndMap(categoryList, categoryMap);
        }

        /**
         * Recurses through the tree, setting each category's index to its position among its
         * siblings and its parent to the enclosing category (null at the top level). Example: for
         * [A with A1 and A2, B], A is 0 with no parent, A1 is 0 and A2 is 1 under A, and B is 1;
         * all four go into the map. For duplicate ids, the one visited later in the walk wins.
         */
        private final void updateCategoriesWithParents(List<Category> categories, Map<String, Category> categoryMap,
                Category parent) {
            int index = 0;
            for (Category category : categories) {
                category.setIndex(index);
                category.setParentCategory(parent);
                categoryMap.put(category.getId(), category);
                if (category.hasSubCategories()) {
                    List<Category> subCategories = category.getSubCategories();
                    // A category that reports subcategories but returns a null list is treated as
                    // having none.
                    if (subCategories == null) {
                        subCategories = EmptyList.INSTANCE;
                    }
                    updateCategoriesWithParents(subCategories, categoryMap, category);
                }
                index++;
            }
        }
    }
}
