package com.oblera.android.rocket.features.details;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.oblera.android.rocket.R;

/**
 * Expandable GridView which provides a boolean flag to know if is expanded or not.
 */
public class ExpandableGridView extends GridView {

  /**
   * Defaults to true, so the grid measures its full content height unless a layout attribute or
   * setExpanded turns this off.
   */
  public boolean isExpanded = true;

  public ExpandableGridView(Context context) {
    super(context);
  }

  public ExpandableGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    handleAttributes(context, attrs);
  }

  public ExpandableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    handleAttributes(context, attrs);
  }

  /**
   * Index 0 is the first attribute of the ExpandableGridView styleable, and it defaults to true
   * when absent. The TypedArray is recycled in finally even if reading throws.
   */
  private void handleAttributes(Context context, AttributeSet attrs) {
    TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableGridView);
    try {
      int attributeCount = attributesArray.getIndexCount();
      for (int i = 0; i < attributeCount; i++) {
        int attribute = attributesArray.getIndex(i);
        switch (attribute) {
          case 0:
            isExpanded = attributesArray.getBoolean(attribute, true);
            break;
        }
      }
    } finally {
      attributesArray.recycle();
    }

  }

  public boolean isExpanded() {
    return isExpanded;
  }

  public void setExpanded(boolean expanded) {
    isExpanded = expanded;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (isExpanded) {
      // Calculate entire height by providing a very large height hint.
      // But do not use the highest 2 bits of this integer; those are
      // reserved for the MeasureSpec mode.
      int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7,
        MeasureSpec.AT_MOST);
      // Integer.MAX_VALUE >> 7 is 16777215. This leaves the grid free to report the height of all
      // rows.
      super.onMeasure(widthMeasureSpec, expandSpec);

      ViewGroup.LayoutParams layoutParams = getLayoutParams();
      // Stores the measured height in the layout params, so the parent lays the grid out at full
      // height instead of scrolling it.
      layoutParams.height = getMeasuredHeight();
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
