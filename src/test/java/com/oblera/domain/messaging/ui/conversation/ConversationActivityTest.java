/*
 * Tests the messaging screens against the back end through StubData and the InboxActivityTest
 * helpers signedIn, partnerWrites and API. Each test signs in, sets up a conversation as the
 * partner over HTTP and opens it from the inbox or an ad. It then acts as the user and reads the
 * partner's side back over HTTP to check what arrived. Static helpers collect shown texts, find
 * chips, open the first inbox row, send text, pick files through a registered files app, and
 * upload or download attachments. Two Robolectric shadows make WebView.restoreState and
 * MediaStore.Images.Media.getBitmap act as on a device, for the tests that opt in with @Config.
 */
package com.oblera.domain.messaging.ui.conversation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Bundle;
import android.webkit.WebBackForwardList;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.StartApp;
import com.oblera.android.rocket.StubData;
import com.oblera.android.rocket.features.messaging.MessagingModule;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationUserData;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.inbox.InboxActivity;
import com.oblera.domain.messaging.ui.integration.IntegrationWebViewFragment;
import com.oblera.domain.messaging.ui.workers.InitializeConversationListMessagesWorker;
import static com.oblera.domain.messaging.ui.inbox.InboxActivityTest.*;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** A conversation opened from the inbox shows, reads and sends messages, attachments, templates and integrations, live over XMPP. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConversationActivityTest {

    /**
     * Walks depth-first in child order. isShown is false for a view that is hidden itself or under
     * a hidden ancestor, so those texts are skipped while the walk still descends.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Whether the inbox's syncs of the conversations' messages have all run. */
    static boolean synced(Application app) throws Exception {
        // Gets every WorkManager job tagged with the worker's class name; get() blocks on the
        // future. An empty list counts as synced.
        for (WorkInfo work : WorkManager.getInstance(app).getWorkInfosByTag(InitializeConversationListMessagesWorker.class.getName()).get()) {
            if (!work.getState().isFinished()) return false;
        }
        return true;
    }

    /**
     * Returns a fresh list so callers can use contains and toString on it in assertions.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    /** Opens the inbox's first conversation, as the user taps it. */
    static Activity open(Application app) throws Exception {
        // Shows a new inbox, taps its row at position 0 and shows the Activity that tap started.
        // findViewByPosition returns null if that row is not laid out, so a conversation must
        // already exist.
        Activity inbox = StartApp.show(new Intent(app, InboxActivity.class));
        RecyclerView list = inbox.findViewById(R.id.mc_recycler_view);
        list.getLayoutManager().findViewByPosition(0).performClick();
        StartApp.idle(500);
        return StartApp.show(StartApp.nextStarted(app));
    }

    /**
     * Replaces the field's text rather than appending to it, then taps send.
     * typingCollapsesTheAttachmentOptions uses append instead, where a real keystroke matters.
     */
    static void send(Activity conversation, String text) throws Exception {
        ((EditText) conversation.findViewById(R.id.mc_text_message)).setText(text);
        conversation.findViewById(R.id.mc_send_button).performClick();
        StartApp.idle(300);
    }

    @Test
    public void conversationShowsReadsAndSendsMessages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A random partner id per test keeps other tests' conversations out of this one.
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String text = "Is it still for sale? " + UUID.randomUUID();
        String conversationId = partnerWrites(partner, user, text);
        Activity conversation = open(app);
        assertTrue("the message is not shown", texts(conversation.getWindow().getDecorView()).contains(text));
        // Read from the partner's side: opening the conversation must have marked the partner's
        // message as read.
        JSONObject fromPartner = messages(partner, conversationId).getJSONObject(0);
        assertTrue("the message was not marked read", fromPartner.getBoolean("partnerRead"));

        // Two replies in a row both reach the partner and neither shows as failed
        send(conversation, "Yes, come and see it");
        send(conversation, "I am home all day");
        StartApp.idle(5000);
        // Three messages: the partner's first one, then the two replies in order, so index 2 is
        // the second reply. Seen from the partner's side, the user's reply is not outgoing.
        JSONArray all = messages(partner, conversationId);
        assertEquals(3, all.length());
        assertEquals("I am home all day", all.getJSONObject(2).getString("text"));
        assertTrue(!all.getJSONObject(2).getBoolean("outgoing"));
        assertFalse(texts(conversation.getWindow().getDecorView()).contains("Failed"));
    }

    /** A first message to a seller, in the conversation an ad's screen opens: the server has no conversation yet, which is no error. */
    @Test
    public void firstMessageToASellerAboutAnAd() throws Exception {
        // The seven-digit tail runs from 1000000 to 9999998 after "+2162", giving a fresh seller
        // phone per run.
        String seller = StubData.seller("Sam", "+2162" + (1000000 + new java.util.Random().nextInt(8999999)), false);
        String ad = StubData.postAd(seller, "Bike", "2", "100", null, new HashMap<>());
        Application app = RuntimeEnvironment.getApplication();
        signedIn(app);
        // Starts the conversation from the messaging SDK's locator with the ad's data and "{}" as
        // the last argument, as an ad screen would, while the server has no conversation yet.
        Activity conversation = StartApp.show(MessagingUI.INSTANCE.getObjectLocator().provideConversationActivityIntent(app,
                new CreateConversationData(ad, "ad", seller, null, null, new CreateConversationUserData("Sam", null, false)), "{}"));
        List<String> shown = texts(conversation.getWindow().getDecorView());
        // The generic error must not show even though no conversation exists yet, and the ad's
        // title must.
        assertFalse(shown.contains(app.getString(R.string.mc_generic_error_message)));
        assertTrue(shown.toString(), shown.contains("Bike"));

        send(conversation, "Is the bike still for sale?");
        StartApp.idle(4000);
        // The seller's conversation list must now hold the text, so the first send created the
        // conversation.
        assertTrue(StubData.http("GET", API + seller + "/conversations", null, null).contains("Is the bike still for sale?"));
    }

    /** Over the XMPP server, a partner's new conversation reaches the open inbox, and the partner's message and typing the open conversation. */
    @Test
    public void partnerReachesInboxAndConversationLive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        // The inbox is shown before the partner writes, so the conversation can only reach it
        // live, not from the first load.
        Activity inbox = StartApp.show(new Intent(app, InboxActivity.class));
        String conversationId = partnerWrites(partner, user, "Is the bike still for sale?");
        StartApp.idle(3000);
        assertTrue(texts(inbox.findViewById(R.id.mc_recycler_view)).toString().contains("Is the bike still for sale?"));

        ((RecyclerView) inbox.findViewById(R.id.mc_recycler_view)).getLayoutManager().findViewByPosition(0).performClick();
        StartApp.idle(500);
        Activity conversation = StartApp.show(StartApp.nextStarted(app));
        StubData.http("POST", API + partner + "/conversations/" + conversationId + "/messages", null, "{\"text\":\"I can pay cash\"}");
        // the partner types again once the message is in and the inbox behind the conversation has synced it
        for (int i = 0; i < 20 && !(texts(conversation.getWindow().getDecorView()).contains("I can pay cash") && synced(app)); i++) StartApp.idle(500);
        // Posts to /_stub/typing as the partner for this conversation; the typing label is then
        // expected among the conversation's shown texts.
        StubData.http("POST", "/_stub/typing", null, "{\"userId\":\"" + partner + "\",\"conversationId\":\"" + conversationId + "\",\"typing\":true}");
        StartApp.idle(2000);
        List<String> shown = texts(conversation.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("I can pay cash"));
        assertTrue(shown.toString(), shown.contains(conversation.getString(R.string.mc_user_typing)));
    }

    /** The partner's file downloads and opens; a photo and a file the user picks reach the partner. */
    @Test
    @Config(shadows = DecodingMedia.class)
    public void attachmentsDownloadOpenAndSend() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String conversationId = partnerWrites(partner, user, "Here is the invoice");
        byte[] invoice = ("Invoice " + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8);
        // The partner's file is sent before the screen opens, so it is the second message; the
        // user's photo and notes become the third and fourth.
        partnerSendsFile(partner, conversationId, "text/plain", invoice);
        // one process here for every test: the app keeps the external storage it found when first loaded
        ShadowEnvironment.setExternalStorageDirectory(MessagingModule.PATH_TO_STORAGE.toPath());
        // The write permission and a files app that resolves VIEW are both needed for the
        // downloaded file to be opened in another app.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installFilesApp(app);
        Activity conversation = open(app);

        ((View) conversation.findViewById(R.id.mc_message_file).getParent()).performClick();
        // The file message's parent view takes the tap. The VIEW Intent it starts must have a data
        // URI that reads back exactly the partner's bytes.
        Intent view = shadowOf(conversation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertArrayEquals(invoice, read(app.getContentResolver().openInputStream(view.getData())));

        File photo = new File(app.getCacheDir(), "bike.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG, so the DecodingMedia shadow can decode it, unlike the notes
            // file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pick(conversation, photo);
        // A picture opens a preview dialog with its own send button, while the text file opens an
        // AlertDialog confirmed with its positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.mc_picture_preview_send_button).performClick();
        File notes = new File(app.getCacheDir(), "notes.txt");
        try (OutputStream out = new FileOutputStream(notes)) {
            out.write("Frame size 54".getBytes(StandardCharsets.UTF_8));
        }
        pick(conversation, notes);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.idle(5000);

        JSONArray all = messages(partner, conversationId);
        // Four messages: the partner's text and file, then the photo and the notes, in that order.
        assertEquals(4, all.length());
        JSONObject sentPhoto = all.getJSONObject(2).getJSONArray("attachments").getJSONObject(0);
        assertEquals("image/jpeg", sentPhoto.getString("contentType"));
        // The bytes downloaded as the partner must equal the photo file as written, so the picture
        // was sent unaltered.
        assertArrayEquals(read(new java.io.FileInputStream(photo)), download(partner, sentPhoto.getString("path")));
        JSONObject sentNotes = all.getJSONObject(3).getJSONArray("attachments").getJSONObject(0);
        assertEquals("text/plain", sentNotes.getString("contentType"));
        assertEquals("Frame size 54", new String(download(partner, sentNotes.getString("path")), StandardCharsets.UTF_8));
    }

    /** The conversation's templates show as chips; a picked one is sent and leaves the chips. */
    @Test
    public void aPickedTemplateIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String conversationId = partnerWrites(partner, user, "Is it still for sale?");
        Activity conversation = open(app);
        RecyclerView chips = conversation.findViewById(R.id.mc_recycler_view_input_action);
        String template = "Yes, it is still available";
        assertTrue(texts(chips).toString(), texts(chips).contains(template));

        chip(chips, template).performClick();
        StartApp.idle(5000);
        JSONArray all = messages(partner, conversationId);
        assertEquals(template, all.getJSONObject(all.length() - 1).getString("text"));
        // The chips are read again after the send: the picked template must no longer be among
        // their shown texts.
        assertFalse(texts(chips).contains(template));
    }

    /** The screen turns: the conversation is recreated from its saved state and shows once, as before. */
    @Test
    public void aTurnedScreenStillShowsTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        String text = "Can I see it tomorrow? " + UUID.randomUUID();
        partnerWrites(partner, user, text);
        Activity inbox = StartApp.show(new Intent(app, InboxActivity.class));
        ((RecyclerView) inbox.findViewById(R.id.mc_recycler_view)).getLayoutManager().findViewByPosition(0).performClick();
        StartApp.idle(500);
        // Built with a controller rather than shown, so recreate can destroy the Activity and
        // rebuild it from its saved state as a turned screen does.
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class, StartApp.nextStarted(app)).setup();
        StartApp.idle(3000);

        controller.recreate();
        StartApp.idle(2000);
        ConversationActivity conversation = controller.get();
        List<String> shown = texts(conversation.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(text));
        // Exactly one ConversationFragment after the rebuild: a restored fragment plus a newly
        // added one would count as two.
        assertEquals(1, conversation.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ConversationFragment).count());
    }

    /** The attachment options collapse as soon as the user types a reply. */
    @Test
    public void typingCollapsesTheAttachmentOptions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app), partner = "partner-" + UUID.randomUUID();
        partnerWrites(partner, user, "Is it still for sale?");
        Activity conversation = open(app);
        View photos = conversation.findViewById(R.id.mc_add_photos_and_documents);
        View showOptions = conversation.findViewById(R.id.mc_show_attachment_options);
        // Before typing, the photos and documents button is visible and the show-options button is
        // gone; one typed character must swap them.
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(View.GONE, showOptions.getVisibility());

        // a typed key edits the field's own text, as append does (setText would replace it)
        ((EditText) conversation.findViewById(R.id.mc_text_message)).append("Y");
        StartApp.idle(300);
        assertEquals(View.GONE, photos.getVisibility());
        assertEquals(View.VISIBLE, showOptions.getVisibility());
    }

    /** The ad's integration opens the SDK's web view on the flow the back end gives, with the SDK's callback. */
    @Test
    @Config(shadows = NullStateWebView.class)
    public void integrationOpensItsFlowInTheWebView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String user = signedIn(app);
        String seller = StubData.seller("Sam", "+2162" + (1000000 + new java.util.Random().nextInt(8999999)), false);
        String ad = StubData.postAd(seller, "Bike", "2", "100", null, new HashMap<>());
        // Creates the conversation from the user's side about the seller's ad, with item type
        // classified, so it is the inbox's first row and the ad's integrations apply.
        StubData.http("POST", API + user + "/conversations", null, "{\"partnerId\":\"" + seller + "\",\"itemId\":\"" + ad
                + "\",\"itemType\":\"classified\",\"subject\":\"Bike\",\"message\":{\"text\":\"Can you send it?\"}}");
        Activity conversation = open(app);

        // The Delivery chip comes from the ad's integrations; tapping it adds
        // IntegrationWebViewFragment under its TAG.
        chip(conversation.findViewById(R.id.mc_recycler_view_input_action), "Delivery").performClick();
        StartApp.idle(2000);
        IntegrationWebViewFragment web = (IntegrationWebViewFragment) ((FragmentActivity) conversation)
                .getSupportFragmentManager().findFragmentByTag(IntegrationWebViewFragment.TAG);
        String url = shadowOf((WebView) web.requireView().findViewById(R.id.mc_web_view_integration)).getLastLoadedUrl();
        // The loaded URL must name the item, its type and the partner as query parameters of the
        // delivery flow, and must also carry mc_callback_url.
        assertTrue(url, url.startsWith(StubData.BASE + "/messaging/integrations/delivery?item=" + ad + "&type=classified&partner=" + seller));
        assertTrue(url, url.contains("mc_callback_url="));
    }

    /** A device's WebView restores nothing from a null state (a view shown for the first time); Robolectric's throws. */
    @Implements(WebView.class)
    public static class NullStateWebView extends ShadowWebView {
        @Implementation
        protected WebBackForwardList restoreState(Bundle inState) {
            // A null state returns null without calling Robolectric's implementation; any other
            // bundle is passed on to it.
            return inState == null ? null : super.restoreState(inState);
        }
    }

    /** A device decodes the picture behind a URI and fails on anything else; Robolectric's pretends every URI is one. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws Exception {
            // decodeStream returns null for bytes that are not an image, and that becomes an
            // IOException. This is why notes.txt takes the file path and not the picture preview.
            Bitmap bitmap = BitmapFactory.decodeStream(resolver.openInputStream(uri));
            if (bitmap == null) throw new java.io.IOException("not a picture: " + uri);
            return bitmap;
        }
    }

    /** The shown TextView with this text (a chip's label takes the tap). */
    static View chip(View root, String text) {
        // Depth-first; only a shown TextView whose whole text equals the label matches, so a
        // hidden chip with the same text is skipped. Returns null if none matches.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = chip(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A files app on the device: it picks a file for GET_CONTENT and shows one for VIEW. */
    static void installFilesApp(Application app) throws Exception {
        // Registers a component in package com.example.files; addActivityIfNotPresent leaves it
        // alone if it is already registered.
        ComponentName files = new ComponentName("com.example.files", "com.example.files.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addAction(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("*/*");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(files);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(files, filter);
    }

    /** The user taps photos and documents and picks the file in the picker, which answers a content URI. */
    static void pick(Activity conversation, File file) throws Exception {
        conversation.findViewById(R.id.mc_add_photos_and_documents).performClick();
        StartApp.idle(500);
        // peek leaves the started Intent in the queue; it must be a GET_CONTENT picker.
        Intent picker = shadowOf(conversation).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The result is a FileProvider content URI under the package's ".fileprovider" authority,
        // so the file has to sit in a directory the provider shares; the tests use the cache dir.
        Intent result = new Intent().setData(FileProvider.getUriForFile(conversation, conversation.getPackageName() + ".fileprovider", file));
        // Delivers the pick as a result for the same picker Intent, as the system does after the
        // user chooses a file.
        shadowOf(conversation).receiveResult(picker, Activity.RESULT_OK, result);
        StartApp.idle(1000);
    }

    /** The partner sends a file as the SDK does: upload credentials, the upload, then a message naming it. */
    static void partnerSendsFile(String partner, String conversationId, String contentType, byte[] bytes) throws Exception {
        // The credentials give an upload URL and a post key; the key names the uploaded object and
        // later becomes the attachment's path.
        JSONObject credentials = new JSONObject(StubData.http("GET", API + partner + "/attachments/credentials?contentType=" + contentType, null, null))
                .getJSONObject("credentials");
        String key = credentials.getJSONObject("post").getString("key");
        HttpURLConnection c = (HttpURLConnection) new URL(credentials.getString("upload_url")).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The body is built by hand as multipart/form-data with the boundary "part": a key field,
        // then a file field holding the raw bytes, then the closing boundary.
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--part\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + key
                    + "\r\n--part\r\nContent-Disposition: form-data; name=\"file\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.write("\r\n--part--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The upload must answer 204 before the message naming the key is posted.
        assertEquals(204, c.getResponseCode());
        // Posted as the partner with empty text and a single attachment whose path is the upload
        // key.
        StubData.http("POST", API + partner + "/conversations/" + conversationId + "/messages", null, "{\"text\":\"\",\"type\":\"ApiTextMessage\","
                + "\"attachments\":[{\"path\":\"" + key + "\",\"contentType\":\"" + contentType + "\"}]}");
    }

    static byte[] download(String user, String path) throws Exception {
        // Fetches the object at the path through the given user's attachment access URL and reads
        // the whole response.
        return read(new URL(StubData.BASE + API + user + "/attachments/access?objectPath=" + path).openStream());
    }

    static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            // try-with-resources closes the stream even when reading throws.
            return stream.readAllBytes();
        }
    }

    static JSONArray messages(String user, String conversationId) throws Exception {
        // The messages are under _embedded.messages in the response, in the order the tests index
        // them.
        return new JSONObject(StubData.http("GET", API + user + "/conversations/" + conversationId + "/messages", null, null))
                .getJSONObject("_embedded").getJSONArray("messages");
    }
}
