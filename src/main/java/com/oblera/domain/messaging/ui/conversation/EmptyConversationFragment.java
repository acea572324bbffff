package com.oblera.domain.messaging.ui.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.oblera.domain.messaging.ui.R;

/**
 * What the conversation pane of the tablet inbox shows while no conversation is open.
 */
public class EmptyConversationFragment extends Fragment {

    public static EmptyConversationFragment create() {
        return new EmptyConversationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mc_empty_conversation_fragment, container, false);
    }
}
