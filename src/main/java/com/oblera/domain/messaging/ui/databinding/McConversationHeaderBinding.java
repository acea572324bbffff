/*
 * Binds the conversation header layout, a RelativeLayout root with title, content and show-more
 * TextViews, to a ConversationHeaderModel and a HeaderRenderer. Each setter sets a dirty bit (1
 * for the renderer, 2 for the model, 4 for full invalidation) and requests a rebind.
 * executeBindings takes and clears those bits under the object lock, copies the model's three
 * texts into the TextViews when bit 2 or 4 is set, and attaches the root click callback only on
 * full invalidation. A click on the root is routed through _internalCallbackOnClick to the
 * renderer's onHeaderClicked along with the current model. Instances are created by the static
 * inflate and bind methods.
 */
package com.oblera.domain.messaging.ui.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

public class McConversationHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to bit 4.
     */
    private long mDirtyFlags = -1;
    public final TextView mcConversationHeaderContent;
    public final TextView mcConversationHeaderShowMore;
    public final TextView mcConversationHeaderTitle;
    private HeaderRenderer mHeaderRenderer;
    private ConversationHeaderModel mHeaderModel;
    private final RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public McConversationHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the four views by index: 0 is the root, 1 the title, 2 the content, 3 the
        // show-more text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mcConversationHeaderContent = (TextView) bindings[2];
        this.mcConversationHeaderContent.setTag(null);
        this.mcConversationHeaderShowMore = (TextView) bindings[3];
        this.mcConversationHeaderShowMore.setTag(null);
        this.mcConversationHeaderTitle = (TextView) bindings[1];
        this.mcConversationHeaderTitle.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 4 alone, which is enough because both masks
                // tested in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the renderer and id 1 the model; any other id is left unset and false is
        // returned.
        if (2 == variableId) {
            setHeaderRenderer((HeaderRenderer) variable);
        }
        else if (1 == variableId) {
            setHeaderModel((ConversationHeaderModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 1, but no view reads the renderer during binding; the click callback reads the
     * field at click time.
     */
    public void setHeaderRenderer(HeaderRenderer HeaderRenderer) {
        this.mHeaderRenderer = HeaderRenderer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public HeaderRenderer getHeaderRenderer() {
        return mHeaderRenderer;
    }

    /**
     * Marks bit 2, so the next binding pass rewrites all three texts.
     */
    public void setHeaderModel(ConversationHeaderModel HeaderModel) {
        this.mHeaderModel = HeaderModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ConversationHeaderModel getHeaderModel() {
        return mHeaderModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerModelTitle = null;
        java.lang.String headerModelContent = null;
        com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer headerRenderer = mHeaderRenderer;
        java.lang.String headerModelShowMoreText = null;
        com.oblera.domain.messaging.ui.model.ConversationHeaderModel headerModel = mHeaderModel;

        // Mask 0x6 is the model bit (2) plus the invalidate bit (4). For example, flags of 0x1
        // from setting only the renderer skip this block and leave the texts unchanged.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model all three texts stay null and are still written to the
                // TextViews below.
                if (headerModel != null) {
                    // read headerModel.content
                    headerModelContent = headerModel.getContent();
                    // read headerModel.title
                    headerModelTitle = headerModel.getTitle();
                    // read headerModel.showMoreText
                    headerModelShowMoreText = headerModel.getShowMoreText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on full invalidation; a later renderer change needs no
            // rebind because the click handler reads mHeaderRenderer when it runs.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcConversationHeaderContent, headerModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcConversationHeaderShowMore, headerModelShowMoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mcConversationHeaderTitle, headerModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerModel
        com.oblera.domain.messaging.ui.model.ConversationHeaderModel headerModel = mHeaderModel;
        // headerRenderer
        com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer headerRenderer = mHeaderRenderer;
        // headerRenderer != null
        boolean headerRendererJavaLangObjectNull = false;



        headerRendererJavaLangObjectNull = (headerRenderer) != (null);
        // Clicks are ignored while no renderer is set; the model is passed even when it is null.
        if (headerRendererJavaLangObjectNull) {




            headerRenderer.onHeaderClicked(callbackArg_0, headerModel);
        }
    }
    public static McConversationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static McConversationHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the layout to the given parent.
        return (McConversationHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mc_conversation_header, root, attachToRoot, bindingComponent);
    }
    public static McConversationHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static McConversationHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and binds the result through bind.
        return bind(inflater.inflate(R.layout.mc_conversation_header, null, false), bindingComponent);
    }
    public static McConversationHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static McConversationHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws a RuntimeException.
        if (!"layout/mc_conversation_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new McConversationHeaderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
