/*
 * Drives a three-level help browser: categories, then sections for an id, then a single article.
 * It turns agent data into HelpContentViewModel lists and tells the attached view which screen and
 * toolbar to show. viewCreated stores the view, level and id. Level 0 first loads content
 * asynchronously, showing a loading screen and then the categories or an error. Deeper levels read
 * from the agent directly on the calling thread. destroyView cancels pending loads and detaches
 * the view, and each view call is null-checked, so results arriving after detachment are dropped.
 */
package com.oblera.android.rocket.helpcenter.content;

import io.reactivex.rxkotlin.DisposableKt;

import com.oblera.android.rocket.di.ModuleScope;
import com.oblera.android.rocket.helpcenter.content.data.HelpContentAgent;
import com.oblera.android.rocket.helpcenter.content.model.Article;
import com.oblera.android.rocket.helpcenter.content.model.Category;
import com.oblera.android.rocket.helpcenter.content.model.Section;
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * This presenter is responsible for any logic that needs to be done before
 * showing a content on the screen.
 */
@ModuleScope
public final class HelpContentPresenter {

  /**
   * Null until viewCreated and again after destroyView; every callback checks it before use.
   */
  public HelpContentView view;
  public final HelpContentAgent agent;
  /**
   * 0 means categories, 1 sections, 2 article; any other value gives an empty list and only a
   * toolbar title.
   */
  public int level;
  /**
   * Holds the level-0 load subscription so destroyView can cancel it; clear, unlike dispose,
   * leaves it reusable for the next view.
   */
  public CompositeDisposable compositeDisposable = new CompositeDisposable();
  /**
   * Parent id passed to loadSections at level 1 and loadArticle at level 2; starts as ROOT and is
   * overwritten in viewCreated.
   */
  public String id;

  /**
   * @param agent Helpcenter agent used by the presenter to get helpcontent
   */
  public HelpContentPresenter(HelpContentAgent agent) {
    if (agent == null) {
      Intrinsics.checkParameterIsNotNull(null, "agent");
      throw null;
    }
    this.agent = agent;
    id = "ROOT";
  }

  public final void destroyView() {
    // Clearing first cancels an in-flight load, so its callbacks cannot reach a view being torn
    // down.
    compositeDisposable.clear();
    view = null;
  }

  public final void viewCreated(HelpContentView view, int levelHelp, String id) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(null, "view");
      throw null;
    }
    if (id == null) {
      Intrinsics.checkParameterIsNotNull(null, "id");
      throw null;
    }
    this.view = view;
    level = levelHelp;
    this.id = id;
    // Only the top level asks the agent to load content; levels 1 and 2 query the agent
    // synchronously.
    if (level == 0) {
      loadContent();
    } else {
      setupScreen(loadViewModels());
    }
  }

  private final void loadContent() {
    // The load runs on the io scheduler and results arrive on the main thread; doOnSubscribe shows
    // the loading screen as the subscription starts.
    Disposable disposable = agent.loadContent()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override public final void accept(Disposable it) {
            HelpContentView view = HelpContentPresenter.this.view;
            if (view != null) {
              view.showLoadingScreen();
            }
          }
        })
        .subscribe(new Action() {
              @Override
          public final void run() {
            // Completion carries no data; the categories are then read through loadViewModels on
            // the main thread.
            setupScreen(loadViewModels());
          }
        }, new Consumer<Throwable>() {
              @Override
              public final void accept(Throwable it) {
                HelpContentView view = HelpContentPresenter.this.view;
                if (view != null) {
                  view.showErrorScreen();
                }
              }
        });
    Intrinsics.checkExpressionValueIsNotNull(disposable, "agent.loadContent()\n    \u2026een() }\n                )");
    // Registering the subscription is what lets destroyView cancel a load that has not finished
    // yet.
    DisposableKt.addTo(disposable, compositeDisposable);
  }

  private final void setupScreen(List<HelpContentViewModel> viewModels) {
    switch (level) {
      case 0:
        HelpContentView view = this.view;
        if (view != null) {
          view.showCategoryScreen(viewModels);
        }
        break;
      case 1:
        HelpContentView view1 = this.view;
        if (view1 != null) {
          view1.showSectionsScreen(viewModels);
        }
        break;
      case 2:
        HelpContentView view2 = this.view;
        if (view2 != null) {
          view2.showArticlesScreen(viewModels);
        }
        break;
    }
    // The toolbar is set up after the list on every level, unknown ones included.
    setupToolbar();
  }

  private final void setupToolbar() {
    // Levels 1 and 2 get the full toolbar setup, while level 0 and any other value only set the
    // title.
    switch (level) {
      case 1:
        HelpContentView view = this.view;
        if (view != null) {
          view.setupToolbar();
        }
        break;
      case 2:
        HelpContentView view2 = this.view;
        if (view2 != null) {
          view2.setupToolbar();
        }
        break;
      default:
        HelpContentView view1 = this.view;
        if (view1 != null) {
          view1.setToolbarTitle();
        }
        break;
    }
  }

  private final List<HelpContentViewModel> loadViewModels() {
    switch (level) {
      case 0:
        return categoryMapToViewModel(agent.loadCategories());
      case 1:
        return sectionMapToViewModel(agent.loadSections(id));
      case 2:
        return articleMapToViewModel(agent.loadArticle(id));
      default:
        return EmptyList.INSTANCE;
    }
  }

  /**
   * Each category becomes one type-1 cell row carrying its id; an empty list yields no rows.
   */
  private final List<HelpContentViewModel> categoryMapToViewModel(List<Category> answer) {
    ArrayList<HelpContentViewModel> list = new ArrayList<>();
    for (Category category : answer) {
      CollectionsKt.addAll(list, CollectionsKt.listOf(new HelpContentViewModel(1, category.getTitle(),
          category.getId())));
    }
    return list;
  }

  /**
   * Each section becomes a type-0 title row followed by a type-1 row for each of its articles. For
   * example, section A with articles x and y, plus section B with none, gives A, x, y, B.
   */
  private final List<HelpContentViewModel> sectionMapToViewModel(List<Section> answer) {
    ArrayList<HelpContentViewModel> list = new ArrayList<>();
    for (Section section : answer) {
      list.add(new HelpContentViewModel(0, section.getTitle(), section.getId()));
      for (Article article : section.getArticles()) {
        list.add(new HelpContentViewModel(1, article.getTitle(), article.getId()));
      }
    }
    return list;
  }

  /**
   * A found article yields three rows sharing its id: type 2 with the answer text, then types 3
   * and 4 with the id as text. A null article yields the shared immutable empty list.
   */
  private final List<HelpContentViewModel> articleMapToViewModel(Article article) {
    List<HelpContentViewModel> mutableListOf;
    if (article != null) {
      mutableListOf = CollectionsKt
          .mutableListOf(new HelpContentViewModel(2, article.getAnswer(), article.getId()),
              new HelpContentViewModel(3, article.getId(), article.getId()),
              new HelpContentViewModel(4, article.getId(), article.getId()));
      if (mutableListOf != null) {
        return mutableListOf;
      }
    }
    mutableListOf = EmptyList.INSTANCE;
    return mutableListOf;
  }

  public interface HelpContentView {
    void showCategoryScreen(List<HelpContentViewModel> list);

    void showSectionsScreen(List<HelpContentViewModel> list);

    void showArticlesScreen(List<HelpContentViewModel> list);

    void showLoadingScreen();

    void showErrorScreen();

    void setupToolbar();

    void setToolbarTitle();
  }
}
