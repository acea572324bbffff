/*
 * Keeps the last category list handed to populate in memory and answers lookups from it without
 * touching the network. Until populate is called the list is empty, so every lookup returns an
 * empty list or null. loadSectionsMinified matches one category on component1 and returns its
 * sections. loadCategoriesMinified returns id-and-title copies whose sections are null.
 * loadArticle searches every article of every section of every category by id. Each populate call
 * replaces the whole list; nothing is merged.
 */
package com.oblera.android.rocket.helpcenter.content.data;

import kotlin.collections.CollectionsKt;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.helpcenter.content.model.Article;
import com.oblera.android.rocket.helpcenter.content.model.Category;
import com.oblera.android.rocket.helpcenter.content.model.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@ModuleScope
public final class CachedContentDataSource {

    /**
     * Starts as Kotlin's shared empty list. populate stores the caller's list by reference, so
     * later reads iterate that same object.
     */
    public List<Category> categories = EmptyList.INSTANCE;

    public final void populate(List<Category> categoryList) {
        if (categoryList == null) {
            Intrinsics.checkParameterIsNotNull(null, "categoryList");
            throw null;
        }
        categories = categoryList;
    }

    public final List<Section> loadSectionsMinified(String categoryId) {
        if (categoryId == null) {
            Intrinsics.checkParameterIsNotNull(null, "categoryId");
            throw null;
        }
        // Snapshots the categories into a new list sized to the source. collectionSizeOrDefault
        // falls back to a capacity of 10 when the source is not a Collection.
        List<Category> categoriesCopy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.categories, 10));
        for (Category element : this.categories) {
            categoriesCopy.add(element);
        }
        Iterator<Category> categoryIterator = categoriesCopy.iterator();

        Object found;
        // Linear search for the first category whose component1 equals categoryId. With duplicate
        // ids the earliest one wins, and found ends as null when nothing matches.
        while (true) {
            if (categoryIterator.hasNext()) {
                found = categoryIterator.next();
                Category candidate = (Category) found;
                if (Intrinsics.areEqual(candidate.component1(), categoryId)) {
                    break;
                }
                continue;
            }
            found = null;
            break;
        }

        Category it = (Category) found;
        List sections;
        // A missing category and a category whose getSections is null both end up as the shared
        // empty list, so callers never receive null.
        if (it != null) {
            sections = it.getSections();
        } else {
            sections = null;
        }

        Iterable sectionsCopy = sections;
        if (sections == null) {
            sectionsCopy = EmptyList.INSTANCE;
        }

        Iterator sectionIterator = sectionsCopy.iterator();

        while (sectionIterator.hasNext()) {
            Section section = (Section) sectionIterator.next();
            Iterator<Article> articleIterator = section.getArticles().iterator();

            // Each answer is read, but the result is not kept
            while (articleIterator.hasNext()) {
                articleIterator.next().getAnswer();
            }
        }

        // Returns whatever getSections produced for the match, or the empty list.
        return (List) sectionsCopy;
    }

    /**
     * Builds new Category objects that carry only id and title, with null sections. For example,
     * two cached categories with three sections each yield two categories whose sections are null.
     */
    public final List<Category> loadCategoriesMinified() {
        Iterable<Category> source = this.categories;
        List<Category> allCopy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));

        for (Category element : source) {
            allCopy.add(element);
        }

        // The first pass above is a plain snapshot. This second pass maps each entry to a stripped
        // Category.
        List<Category> minified = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allCopy, 10));

        for (Category category : allCopy) {
            Category categoryCopy = new Category(category.getId(), category.getTitle(), null);
            minified.add(categoryCopy);
        }

        return minified;
    }

    /**
     * Flattens all sections of all categories, then all articles of those sections. Returns the
     * first article whose id equals articleId, or null when none matches or nothing has been
     * cached yet.
     */
    public final Article loadArticle(String articleId) {
        if (articleId == null) {
            Intrinsics.checkParameterIsNotNull(null, "articleId");
            throw null;
        } else {
            List<Section> allSections = new ArrayList<>();

            Iterator<Category> categoryIterator = categories.iterator();

            while (categoryIterator.hasNext()) {
                Category category = categoryIterator.next();
                List sections = category.getSections();
                // A category with null sections contributes nothing instead of stopping the
                // flattening.
                if (sections == null) sections = EmptyList.INSTANCE;
                CollectionsKt.addAll(allSections, sections);
            }

            Iterator<Section> sectionIterator = allSections.iterator();
            List<Article> allArticles = new ArrayList<>();

            while (sectionIterator.hasNext()) {
                Section section = sectionIterator.next();

                List<Article> articles = section.getArticles();
                CollectionsKt.addAll(allArticles, articles);
            }

            Iterator<Article> articleIterator = allArticles.iterator();
            Article found = null;

            while (articleIterator.hasNext()) {
                Article article = articleIterator.next();

                // areEqual is null-safe, but articleId is non-null here, so an article with a null
                // id never matches.
                if (Intrinsics.areEqual(article.getId(), articleId)) {
                    found = article;
                    break;
                }
            }

            return found;
        }
    }

}
