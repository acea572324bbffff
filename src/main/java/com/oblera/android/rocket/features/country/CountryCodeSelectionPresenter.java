package com.oblera.android.rocket.features.country;

import com.oblera.android.rocket.mvp.Presenter;
import com.oblera.android.rocket.utils.NullView;

import g.b.b.b_2;
import g.b.b.c_2;
import g.b.e.f_2;

/**
 * Loads country codes whenever a view is attached and forwards the result, the loading state and
 * errors to it.
 */
public class CountryCodeSelectionPresenter implements Presenter<CountryCodeSelectionPresenter.View> {

  /**
   * resetView switches to this view, so view stays non-null once setView has run.
   */
  private static final View NULL_VIEW = NullView.createFor(View.class);

  private final CountryCodeAgent countryCodeAgent;
  private final b_2 compositeDisposable = new b_2();

  private View view;

  CountryCodeSelectionPresenter(CountryCodeAgent countryApiAgent) {
    this.countryCodeAgent = countryApiAgent;
  }

  @Override
  public void resetView() {
    this.compositeDisposable.a();
    this.view = NULL_VIEW;
  }

  @Override
  public void setView(View view) {
    this.view = view;
    loadCountryCodes();
  }

  private void loadCountryCodes() {
    // The callbacks below read view when they fire, so after resetView they reach NULL_VIEW.
    view.setLoading(true);
    c_2 disposable = countryCodeAgent.getCountryCodes().b(g.b.l.b_2.b())
        .a(g.b.a.b.b_2.a())
        .a(() -> view.setLoading(false))
        .a((f_2<CountryCodes>) codes -> view.showCountryCodes(codes),
            throwable -> view.showGenericError());
    // Kept in compositeDisposable, on which resetView calls a() before swapping the view.
    compositeDisposable.b(disposable);
  }

  interface View {

    void setLoading(boolean isLoading);

    void showCountryCodes(CountryCodes countryCodes);

    void showGenericError();
  }
}
