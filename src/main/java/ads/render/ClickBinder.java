package ads.render;

/** Binds ad click handlers to a view. */
public final class ClickBinder implements ViewBinder {
  @Override
  public final void bindClick(AdView view, AdClickState clickState) {
    // Each bind sets a new handler, replacing any click listener the view already had.
    view.asView().setOnClickListener(new ClickHandler(clickState, view));
  }
}
