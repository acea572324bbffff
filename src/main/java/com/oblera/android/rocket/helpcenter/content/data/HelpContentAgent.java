/*
 * Loads help content from the network data source into the cached one, then serves categories,
 * sections and articles from that cache. The read methods are synchronous and delegate straight to
 * the cache. The cache is filled only when a subscription to loadContent succeeds, so lookups made
 * before that see an empty cache.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import io.reactivex.plugins.RxJavaPlugins;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.helpcenter.content.model.Article;
import com.oblera.android.rocket.helpcenter.content.model.Category;
import com.oblera.android.rocket.helpcenter.content.model.Section;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import io.reactivex.internal.functions.ObjectHelper;

import kotlin.jvm.internal.Intrinsics;

@ModuleScope
public final class HelpContentAgent {

    public final NetworkContentDataSource networkContentDataSource;
    public final CachedContentDataSource cachedContentDataSource;

    public HelpContentAgent(
            NetworkContentDataSource networkContentDataSource,
            CachedContentDataSource cachedContentDataSource
    ) {
        if (networkContentDataSource == null) {
            Intrinsics.checkParameterIsNotNull(null, "networkContentDataSource");
            throw null;
        }
        if (cachedContentDataSource == null) {
            Intrinsics.checkParameterIsNotNull(null, "cachedContentDataSource");
            throw null;
        }
        this.networkContentDataSource = networkContentDataSource;
        this.cachedContentDataSource = cachedContentDataSource;
    }

    /**
     * Populates the cache as a side effect of the fetched Single succeeding, then drops the value,
     * so subscribers learn only completion or error. On error populate is not called and the
     * previous cache contents stay.
     */
    public final Completable loadContent() {
        Single single = (Single) this.networkContentDataSource.fetchContentFromServer()
                .doOnSuccess(new Consumer() {
                    @Override
                    public void accept(Object value) {
                        // The Single emits the category list, so the raw Object is cast back to a
                        // List. A null list is rejected with an exception before it reaches
                        // populate.
                        List it = (List) value;
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        cachedContentDataSource.populate(it);
                    }
                });

        ObjectHelper.requireNonNull(single, "single is null");
        // Same as Completable.fromSingle, routed through RxJavaPlugins so any installed assembly
        // hook sees the new Completable.
        Completable completable = RxJavaPlugins.onAssembly((Completable) new CompletableFromSingle(single));

        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromSingle(n\u2026urce.populate(it) }\n    )");
        return completable;
    }

    /**
     * An unknown categoryId gives an empty list rather than null.
     */
    public final List<Section> loadSections(String categoryId) {
        if (categoryId == null) {
            Intrinsics.checkParameterIsNotNull(null, "categoryId");
            throw null;
        }
        return cachedContentDataSource.loadSectionsMinified(categoryId);
    }

    public final List<Category> loadCategories() {
        return cachedContentDataSource.loadCategoriesMinified();
    }

    /**
     * Returns null when no cached article has the id, including before loadContent has succeeded.
     */
    public final Article loadArticle(String articleId) {
        if (articleId == null) {
            Intrinsics.checkParameterIsNotNull(null, "articleId");
            throw null;
        }
        return cachedContentDataSource.loadArticle(articleId);
    }


}
