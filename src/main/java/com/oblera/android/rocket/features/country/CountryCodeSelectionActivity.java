/*
 * Screen where the user picks a country calling code, which is returned to the caller as an
 * activity result. The presenter loads the codes when the activity starts and drops the view when
 * it stops. showCountryCodes turns the codes into header and row items for the adapter and hands
 * the same items to a search filter. Typed text passes first through an analytics decorator, which
 * sends at most one event, and then to SearchFilter, which replaces the adapter's list with the
 * matches. Tapping a row puts the code and country name into the result intent and finishes the
 * activity.
 */
package com.oblera.android.rocket.features.country;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.Filter;
import android.widget.TextView;

import com.oblera.android.rocket.R;
import com.oblera.android.rocket.mvp.custom.BaseActivity;
import com.oblera.android.rocket.northstarui.components.LoadingScreen;
import com.oblera.android.rocket.northstarui.components.textinput.SearchField;
import com.oblera.android.rocket.utils.StringUtils;
import com.oblera.android.rocket.utils.analytics.AnalyticUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeSelectionActivity extends BaseActivity implements
    CountryCodeSelectionPresenter.View {

  /**
   * Intent extra holding the analytics event name; null or empty means no search event is sent.
   */
  private static final String SEARCH_TRACK_ANALYTICS_EVENT_PARAMETER = "SEARCH_TRACK_ANALYTICS_EVENT_PARAMETER";

  private static final String CALLING_CODE_RESULT_KEY = "CALLING_CODE_RESULT_KEY";
  private static final String COUNTRY_NAME_RESULT_KEY = "COUNTRY_NAME_RESULT_KEY";

  /**
   * Set by CountryCodeSelectionActivity_MembersInjector, as is presenter.
   */
  AnalyticUtils analyticUtils;

  SearchField searchField;
  RecyclerView recyclerView;
  Toolbar toolbar;
  LoadingScreen loadingScreen;
  private CountryCodesAdapter countryCodesAdapter;
  private SearchFilter searchFilter;

  CountryCodeSelectionPresenter presenter;

  /**
   * Intent without an analytics event, so searching sends nothing.
   */
  public static Intent createIntent(Context context) {
    return createIntent(context, null);
  }

  public static Intent createIntent(Context context, String searchTrackAnalyticsEvent) {
    Intent intent = new Intent(context, CountryCodeSelectionActivity.class);
    intent.putExtra(SEARCH_TRACK_ANALYTICS_EVENT_PARAMETER, searchTrackAnalyticsEvent);
    return intent;
  }

  /**
   * Reads the extras written by the row click handler in onCreate, so the intent must be the one
   * that came back with RESULT_OK.
   */
  public static String getCallingCodeResult(Intent intent) {
    return intent.getExtras().getString(CALLING_CODE_RESULT_KEY);
  }

  public static String getCountryNameResult(Intent intent) {
    return intent.getExtras().getString(COUNTRY_NAME_RESULT_KEY);
  }

  private void initToolbar() {
    toolbar.setTitle(R.string.registration_country_code_selector_title);
    toolbar.setNavigationIcon(R.drawable.back_arrow_grey);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
  }

  private void initViews() {
    toolbar = findViewById(com.oblera.android.rocket.yams.R.id.toolbar);
    recyclerView = findViewById(R.id.rv_country_codes);
    searchField = findViewById(R.id.sf_search_country_codes);
    loadingScreen = findViewById(R.id.ls_loading_indicator);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // initViews must run first, because initToolbar and the rest of onCreate use the fields it
    // assigns.
    initViews();
    initToolbar();
    countryCodesAdapter = new CountryCodesAdapter();
    recyclerView.setAdapter(countryCodesAdapter);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    // The filter shares this adapter, so its results replace what the list shows. It has no items
    // until showCountryCodes supplies them.
    searchFilter = new SearchFilter(countryCodesAdapter);
    searchField.setOnQueryTextListener(new QueryTextListenerAnalyticsDecorator());

    // Both extras go back with RESULT_OK and the screen closes. Callers read them with
    // getCallingCodeResult and getCountryNameResult.
    countryCodesAdapter.setCountryCodeClickedListener(item -> {
      Intent returnIntent = new Intent();
      CountryCodesQuery.Country country = item.getCountry();
      returnIntent.putExtra(CALLING_CODE_RESULT_KEY, country.callingCode());
      returnIntent.putExtra(COUNTRY_NAME_RESULT_KEY, country.countryName());
      setResult(RESULT_OK, returnIntent);
      finish();
    });
  }

  @Override
  public void onStart() {
    super.onStart();
    // Attaching the view starts a new load, so the codes are fetched again each time the activity
    // starts.
    presenter.setView(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Cancels any pending load and detaches this activity from the presenter.
    presenter.resetView();
  }

  /**
   * The list holds an optional popular header with its rows, then the alphabetical header and
   * every country. With 3 popular and 200 total countries the list has 205 items and the
   * alphabetical header sits at index 4. With no popular codes the list starts at the alphabetical
   * header.
   */
  public List<CountryCodeItem> getItemsList(List<CountryCodesQuery.Country> popularCountryCodes,
      List<CountryCodesQuery.Country> countryCodes) {

    List<CountryCodeItem> items = new ArrayList<>();

    if (!popularCountryCodes.isEmpty()) {
      items.add(new CountryCodeItem(R.string.registration_country_code_popular));
      addCountryCodesAsItems(items, popularCountryCodes);
    }

    items.add(new CountryCodeItem(R.string.registration_country_code_alphabetical));
    addCountryCodesAsItems(items, countryCodes);

    return items;
  }

  private void addCountryCodesAsItems(List<CountryCodeItem> items,
      List<CountryCodesQuery.Country> countryCodes) {
    for (CountryCodesQuery.Country country : countryCodes) {
      items.add(new CountryCodeItem(country));
    }
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.activity_phone_country_selection;
  }

  @Override
  public void setLoading(boolean isLoading) {
    // The loading screen and the list are always shown opposite each other.
    loadingScreen.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showCountryCodes(CountryCodes codes) {
    List<CountryCodeItem> items = getItemsList(codes.getPopular(), codes.getAll());
    // The filter gets the same item list and the number of popular rows. The adapter shows the
    // unfiltered list until the next query.
    searchFilter.setItems(items, codes.getPopular().size());
    countryCodesAdapter.setItemList(items);
    countryCodesAdapter.notifyDataSetChanged();
  }

  @Override
  public void showGenericError() {
    showDialogError(getString(R.string.signup_error_generic_message));
  }

  /**
   * The dismiss handler is set after show() because it needs the dialog that show() returns.
   */
  private void showDialogError(String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);

    View dialogView = getLayoutInflater().inflate(R.layout.dialog_northstar_warning, null);
    builder.setView(dialogView);

    TextView title = dialogView.findViewById(R.id.dialog_title);
    title.setText(message);

    Button dismissButton = dialogView.findViewById(R.id.button_dismiss_dialog);
    final AlertDialog dialog = builder.show();
    dismissButton.setOnClickListener(v -> {
      dialog.dismiss();
    });
  }

  /**
   * Wraps SearchFilter so that the first non-empty query can send one analytics event before
   * filtering.
   */
  private class QueryTextListenerAnalyticsDecorator implements SearchView.OnQueryTextListener {

    private final String eventName;
    private boolean analyticsSent;

    QueryTextListenerAnalyticsDecorator() {
      eventName = getIntent().getStringExtra(SEARCH_TRACK_ANALYTICS_EVENT_PARAMETER);
      // No event name, so the event counts as already sent and onQueryTextChange never tracks.
      if (StringUtils.isNullOrEmpty(eventName)) {
        analyticsSent = true;
      }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
      // Fires once per activity instance, on the first non-empty text; clearing the field and
      // typing again does not resend.
      if (!analyticsSent && !newText.isEmpty()) {
        analyticUtils.sendTrackSegment(
            getIntent().getStringExtra(SEARCH_TRACK_ANALYTICS_EVENT_PARAMETER));
        analyticsSent = true;
      }
      return searchFilter.onQueryTextChange(newText);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
      return searchFilter.onQueryTextSubmit(query);
    }
  }

  /**
   * Android's Filter runs performFiltering on a worker thread and publishResults on the UI thread.
   * Matching therefore happens off the UI thread, while the adapter is updated on it.
   */
  private static class SearchFilter extends Filter implements SearchView.OnQueryTextListener {

    private final CountryCodesAdapter adapter;
    private final SearchFilterHandler searchFilterHandler;

    @Override
    public boolean onQueryTextChange(String newText) {
      filter(newText);
      // Returning true marks the change as handled by this listener.
      return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
      // Returning false leaves submit to the SearchView's default handling.
      return false;
    }

    SearchFilter(CountryCodesAdapter adapter) {
      this.adapter = adapter;
      this.searchFilterHandler = new SearchFilterHandler();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
      // Matching is left to SearchFilterHandler; its list supplies both values and count.
      List<CountryCodeItem> filteredItems = searchFilterHandler.filter(constraint);
      FilterResults searchResults = new FilterResults();
      searchResults.values = filteredItems;
      searchResults.count = filteredItems.size();
      return searchResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
      // Replaces the adapter's whole list with the matches and redraws; an empty result empties
      // the list.
      adapter.setItemList((List<CountryCodeItem>) results.values);
      adapter.notifyDataSetChanged();
    }

    void setItems(List<CountryCodeItem> items, int position) {
      this.searchFilterHandler.setItems(items, position);
    }
  }
}
