/*
 * Feeds a fixed list of help-content view models into a RecyclerView, choosing one of five row
 * layouts from each item's type code and passing row taps to an optional listener. RecyclerView
 * first asks getItemViewType for a position's code. It passes that code to onCreateViewHolder to
 * inflate the matching holder. onBindViewHolder then hands the item at that position to the
 * holder, renders it and attaches a click handler.
 */
package com.oblera.android.rocket.helpcenter.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblera.android.rocket.helpcenter.R;
import com.oblera.android.rocket.helpcenter.content.viewholder.BaseViewHolder;
import com.oblera.android.rocket.helpcenter.content.viewholder.CellViewHolder;
import com.oblera.android.rocket.helpcenter.content.viewholder.HelpContentViewModel;
import com.oblera.android.rocket.helpcenter.content.viewholder.QuestionViewHolder;
import com.oblera.android.rocket.helpcenter.content.viewholder.RequestViewHolder;
import com.oblera.android.rocket.helpcenter.content.viewholder.TextViewHolder;
import com.oblera.android.rocket.helpcenter.content.viewholder.TitleViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HelpContentAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * Kept as passed, not copied; positions index straight into it, so its order and size define the
   * rows.
   */
  public final List<HelpContentViewModel> items;

  /**
   * Null means taps are ignored; the click handler reads it at tap time, so it can be set or
   * replaced after binding.
   */
  public AdapterListener listener;

  public final AdapterListener getListener() {
    return listener;
  }

  public final void setListener(AdapterListener listener) {
    this.listener = listener;
  }

  public HelpContentAdapter(List<HelpContentViewModel> items) {
    // A null list is rejected at once; Intrinsics throws before the throw null line is reached.
    if (items == null) {
      Intrinsics.checkParameterIsNotNull(null, "items");
      throw null;
    }
    this.items = items;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holderItem, int position) {
    if (holderItem == null) {
      Intrinsics.checkParameterIsNotNull(null, "holderItem");
      throw null;
    }
    HelpContentViewModel item = items.get(position);
    holderItem.setItem(item);
    holderItem.render();
    // A new listener is set on every bind and replaces the one from the holder's previous item, so
    // a recycled row never reports a stale item.
    holderItem.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View it) {
        onItemClicked(item, item.getId());
      }
    });
  }

  @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (parent == null) {
      Intrinsics.checkParameterIsNotNull(null, "parent");
      throw null;
    }
    // Codes match the types the presenter builds: 0 section title, 1 cell, 2 text, 3 question, 4
    // request. For example, an article screen yields 2, 3 and 4. Unknown codes fall back to a
    // title row instead of failing.
    switch (viewType) {
      case 0:
        return createSectionTitleViewHolder(parent);
      case 1:
        return createCellViewHolder(parent);
      case 2:
        return createTextViewHolder(parent);
      case 3:
        return createQuestionViewHolder(parent);
      case 4:
        return createRequestViewHolder(parent);
      default:
        return createSectionTitleViewHolder(parent);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override public int getItemViewType(int position) {
    return items.get(position).getType();
  }

  private final void onItemClicked(HelpContentViewModel item, String id) {
    // The field is read into a local once, so a listener cleared between the check and the call
    // cannot cause a null call.
    AdapterListener interfaceListener = listener;
    if (interfaceListener != null) {
      interfaceListener.onItemClicked(item, id);
    }
  }

  private final TitleViewHolder createSectionTitleViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the row itself; parent is already
    // non-null here, since onCreateViewHolder checked it.
    return new TitleViewHolder(LayoutInflater.from(parent != null ? parent.getContext() : null)
        .inflate(R.layout.view_section_title, parent, false));
  }

  private final CellViewHolder createCellViewHolder(ViewGroup parent) {
    return new CellViewHolder(LayoutInflater.from(parent != null ? parent.getContext() : null)
        .inflate(R.layout.view_section_body, parent, false));
  }

  private final TextViewHolder createTextViewHolder(ViewGroup parent) {
    return new TextViewHolder(LayoutInflater.from(parent != null ? parent.getContext() : null)
        .inflate(R.layout.view_article_text, parent, false));
  }

  private final QuestionViewHolder createQuestionViewHolder(ViewGroup parent) {
    return new QuestionViewHolder(LayoutInflater.from(parent != null ? parent.getContext() : null)
        .inflate(R.layout.view_question, parent, false));
  }

  private final RequestViewHolder createRequestViewHolder(ViewGroup parent) {
    return new RequestViewHolder(LayoutInflater.from(parent != null ? parent.getContext() : null)
        .inflate(R.layout.view_request, parent, false));
  }

  public interface AdapterListener {
    void onItemClicked(HelpContentViewModel item, String id);
  }
}
