/*
 * Hosts the conversation screen. On creation it adds a ConversationFragment, built from the extras
 * of the launching intent, to the activity's content view under a fixed tag. The companion builds
 * the intents that start this activity. Looking the fragment up by tag first keeps a recreated
 * activity from adding a second fragment on top of one the fragment manager already restored.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationUserData;
import com.oblera.domain.messaging.utils.Mockable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity which represents a conversation.
 * <p/>
 * This activity attaches the {@link ConversationFragment} to the content of this activity.
 */
@Mockable
public class ConversationActivity extends AppCompatActivity {

	/**
	 * Static holder in the shape of a Kotlin companion object; callers reach newIntent through
	 * this field.
	 */
	public static final Companion Companion = new Companion(null);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which restores earlier fragments, so the tag lookup can find
		// them.
		showConversationFragment();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkParameterIsNotNull(item, "item");
		// The toolbar home button acts like back and then finishes the activity explicitly.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void showConversationFragment() {
		// This tag must match the one passed to add below, or a restored fragment would be missed
		// and a duplicate added.
		Fragment fragment = getSupportFragmentManager().findFragmentByTag("ConversationPresenterUi");
		if (fragment == null) {
			ConversationFragment.Companion companion = ConversationFragment.Companion;
			Intent intent = getIntent();
			Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
			fragment = companion.newInstance(intent.getExtras());
		}
		Intrinsics.checkExpressionValueIsNotNull(fragment, "supportFragmentManager.f…ewInstance(intent.extras)");
		// A found fragment that is already added is left alone; only a ConversationFragment that
		// is not yet added gets committed.
		if ((fragment instanceof ConversationFragment) && !fragment.isAdded()) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.add(android.R.id.content, fragment, "ConversationPresenterUi");
			transaction.commit();
		}
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final Intent newIntent(Context context) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			return new Intent(context, ConversationActivity.class);
		}

		/**
		 * The conversation id and creation data are always stored. The partner username extra is
		 * added only when the creation data has a partner.
		 */
		public final Intent newIntent(Context context, String conversationId, CreateConversationData createConversationData) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(conversationId, "conversationId");
			Intrinsics.checkParameterIsNotNull(createConversationData, "createConversationData");
			Intent intent = newIntent(context);
			intent.putExtra("CONVERSATION_ID", conversationId);
			intent.putExtra("CREATE_CONVERSATION_DATA", createConversationData);
			CreateConversationUserData partner = createConversationData.getPartner();
			if (partner != null) {
				intent.putExtra("PARTNER_USERNAME", partner.getName());
			}
			return intent;
		}
	}
}
