/*
 * Loads country codes through CountryCodeAgent and reports loading state, results and errors to
 * its view. setView attaches a view and starts a load. resetView cancels pending work and swaps in
 * NULL_VIEW, so a load is only started by setView.
 */
package com.oblera.android.rocket.features.country;

import com.oblera.android.rocket.mvp.Presenter;
import com.oblera.android.rocket.utils.NullView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CountryCodeSelectionPresenter implements Presenter<CountryCodeSelectionPresenter.View> {

  /**
   * Shared placeholder view used between resetView and the next setView.
   */
  private static final View NULL_VIEW = NullView.createFor(View.class);

  private final CountryCodeAgent countryCodeAgent;
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  /**
   * Null until the first setView.
   */
  private View view;

  CountryCodeSelectionPresenter(CountryCodeAgent countryApiAgent) {
    this.countryCodeAgent = countryApiAgent;
  }

  @Override
  public void resetView() {
    this.compositeDisposable.clear();
    this.view = NULL_VIEW;
  }

  @Override
  public void setView(View view) {
    this.view = view;
    loadCountryCodes();
  }

  private void loadCountryCodes() {
    view.setLoading(true);
    // The agent's work runs on the io scheduler and callbacks run on the main thread. doFinally
    // hides the loading state after success or error, reading the view field at that moment. Any
    // error from the agent shows the generic error.
    Disposable disposable = countryCodeAgent.getCountryCodes().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doFinally(() -> view.setLoading(false))
        .subscribe((Consumer<CountryCodes>) codes -> view.showCountryCodes(codes),
            throwable -> view.showGenericError());
    // Kept so that resetView can dispose it.
    compositeDisposable.add(disposable);
  }

  interface View {

    void setLoading(boolean isLoading);

    void showCountryCodes(CountryCodes countryCodes);

    void showGenericError();
  }
}
