/*
 * Wraps one Smack TCP connection for real-time messaging and exposes connect, reconnect,
 * disconnect and chat-state sends as RxJava streams that do their work on the io scheduler once
 * subscribed. connect stores the credentials, releases any old connection, builds a new one and
 * logs in; reconnect instead connects and logs in again on the connection already held. This
 * object is the connection, stanza and ping listener: incoming error-free stanzas become
 * RtmMessage objects for the XmppConnectionListener, error closes are forwarded to it, and every
 * other event is only logged. The connection and credentials fields are shared by all of these
 * paths, so reconnect and login work only with what an earlier connect left behind.
 */
package com.oblera.domain.messaging.rtm.source;

import com.oblera.domain.messaging.model.rtm.RtmMessage;
import com.oblera.domain.messaging.rtm.XmppMessageFactory;
import com.oblera.domain.messaging.utils.Mockable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.UUID;

import javax.net.SocketFactory;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.parsing.ExceptionLoggingCallback;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.chatstates.ChatState;
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension;
import org.jivesoftware.smackx.ping.PingFailedListener;
import org.jivesoftware.smackx.ping.PingManager;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;

import timber.log.Timber;

@Mockable
public class XmppConnection implements ConnectionListener, StanzaListener, PingFailedListener {
    /**
     * Receives converted messages and error-close events; the constructor rejects null.
     */
    public final XmppConnectionListener listener;
    /**
     * Null until setupConnection runs unless one is passed to the constructor; every use checks it
     * for null, and each connect replaces it with a new connection.
     */
    public XMPPTCPConnection connection;
    public final XMPPTCPConnectionConfiguration.Builder connectionBuilder;
    /**
     * Created once per instance, so every connection this object builds, including after a new
     * connect, uses the same resource part.
     */
    public final String randomResource;
    /**
     * Set by connect when it is called, before anything subscribes; login reads the id, site and
     * password from it.
     */
    public XmppCredentialsDTO credentialsDTO;
    /**
     * Set to true on the first authentication and never cleared in this class, so every later
     * login, including one on a connection built by a new connect, is reported as a reconnection.
     */
    public boolean wasAuthenticated;

    public XmppConnection(XmppConnectionListener listener, XMPPTCPConnection connection, XMPPTCPConnectionConfiguration.Builder connectionBuilder) {
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "listener");
            throw null;
        } else if (connectionBuilder != null) {
            this.listener = listener;
            this.connection = connection;
            this.connectionBuilder = connectionBuilder;
            this.randomResource = "android_" + UUID.randomUUID().toString();
        } else {
            Intrinsics.checkParameterIsNotNull(connectionBuilder, "connectionBuilder");
            throw null;
        }
    }

    /**
     * Builds a new XMPPTCPConnection from the credentials and makes it the current one, with this
     * object attached as listener; it does not connect or log in. The shared builder is updated in
     * place on every call.
     */
    private final void setupConnection(XmppCredentialsDTO credentials) {
        SocketFactory socketFactory = new HostCheckingSocketFactory();
        // The credentials' domain serves as both service name and host. Security mode disabled
        // turns STARTTLS off; encryption comes instead from the socket factory, whose sockets are
        // TLS from the start.
        XMPPTCPConnectionConfiguration configuration = this.connectionBuilder.setServiceName(credentials.getDomain()).setDebuggerEnabled(false).setCompressionEnabled(true).setSendPresence(true).setHost(credentials.getDomain()).setPort(credentials.getXmppPort()).setResource(this.randomResource).setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).setSocketFactory(socketFactory).build();
        XMPPTCPConnection tcpConnection = new XMPPTCPConnection(configuration);
        tcpConnection.addConnectionListener(this);
        // Stanzas accepted by the given filter reach processPacket through Smack's asynchronous
        // delivery.
        tcpConnection.addAsyncStanzaListener(this, XmppConnection$setupConnection$1$1.INSTANCE);
        tcpConnection.setParsingExceptionCallback(new ExceptionLoggingCallback());
        this.connection = tcpConnection;
        // This is a static setting for the whole process, so rosters are not fetched at login on
        // any connection.
        Roster.setRosterLoadedAtLoginDefault(false);
        PingManager instanceFor = PingManager.getInstanceFor(this.connection);
        Intrinsics.checkExpressionValueIsNotNull(instanceFor, "PingManager.getInstanceFor(this.connection)");
        // The server is pinged every 40 seconds; a failed ping reaches pingFailed, which only
        // logs.
        instanceFor.setPingInterval(40);
        PingManager.getInstanceFor(this.connection).registerPingFailedListener(this);
        // ProviderManager registrations are process-wide and keyed by element name and namespace,
        // so each setup registers the same pairs again. The chat-state provider is registered
        // under the element name of the active state.
        ProviderManager.addExtensionProvider(ChatState.active.name(), "http://jabber.org/protocol/chatstates", new ChatStateExtension.Provider());
        ProviderManager.addExtensionProvider("direction", "urn:mc:direction:2", new DirectionExtension.Provider());
        ProviderManager.addExtensionProvider("messageUri", "urn:mc:messageURI:2", new MessageUriExtensionProvider());
        ProviderManager.addExtensionProvider("received", "urn:xmpp:receipts", new DeliveryReceipt.Provider());
        ProviderManager.addIQProvider("data", "urn:mc:delete", new IQDeleteProvider());
        ProviderManager.addIQProvider("query", "jabber:x:data", new IQQueryProvider());
        ProviderManager.addIQProvider("block", "urn:xmpp:blocking", new IQBlockUserProvider());
        ProviderManager.addIQProvider("unblock", "urn:xmpp:blocking", new IQUnblockUserProvider());
    }

    /**
     * The first authentication only sets the flag; each later one also calls
     * reconnectionSuccessful, which just logs. The resumed argument is not consulted.
     */
    @Override
    public void authenticated(XMPPConnection connectionLocal, boolean resumed) {
        if (connectionLocal == null) {
            Intrinsics.checkParameterIsNotNull(connectionLocal, "connectionLocal");
            throw null;
        }
        Timber.d("authenticated", new Object[0]);
        if (this.wasAuthenticated) {
            reconnectionSuccessful();
        }
        this.wasAuthenticated = true;
    }

    /**
     * Returns a cold Observable: the stored credentials change at once, but release, setup and
     * login wait for a subscriber and run on the io scheduler. It emits true and completes after
     * login, or fails with the IOException, XMPPException or SmackException that was thrown.
     */
    public Observable<Boolean> connect(final XmppCredentialsDTO credentialsDTOLocal) {
        if (credentialsDTOLocal != null) {
            this.credentialsDTO = credentialsDTOLocal;
            Observable<Boolean> subscribeOn = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> subscriber) {
                    // Drops any previous connection and builds a fresh one before logging in
                    try {
                        XmppConnection.this.release();
                        // Setup must come after release so the old connection is detached before
                        // the field is overwritten; internalConnect then reads the credentials
                        // stored above.
                        XmppConnection.this.setupConnection(credentialsDTOLocal);
                        XmppConnection.this.internalConnect$messagingxmpp_release();
                        // A disposed subscriber receives nothing, although the connection and
                        // login have already taken place.
                        if (!subscriber.isDisposed()) {
                            subscriber.onNext(true);
                            subscriber.onComplete();
                        }
                    } catch (IOException | XMPPException | SmackException e) {
                        Timber.e(e, "connect (...) IOException, XMPPException, SmackException", new Object[0]);
                        if (!subscriber.isDisposed()) {
                            subscriber.onError(e);
                        }
                    }
                }
            }).subscribeOn(Schedulers.io());
            Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "Observable.create<Boolea…scribeOn(Schedulers.io())");
            return subscribeOn;
        }
        Intrinsics.checkParameterIsNotNull(credentialsDTOLocal, "credentialsDTOLocal");
        throw null;
    }

    @Override
    public void connected(XMPPConnection connectionLocal) {
        if (connectionLocal != null) {
            Timber.d("connected", new Object[0]);
        } else {
            Intrinsics.checkParameterIsNotNull(connectionLocal, "connectionLocal");
            throw null;
        }
    }

    /**
     * A normal close is only logged; the listener is not told.
     */
    @Override
    public void connectionClosed() {
        Timber.d("connectionClosed", new Object[0]);
    }

    /**
     * Only closes caused by an error are passed on to the XmppConnectionListener.
     */
    @Override
    public void connectionClosedOnError(Exception e) {
        if (e != null) {
            Timber.d("connectionClosedOnError", new Object[0]);
            this.listener.connectionClosedOnError(e);
            return;
        }
        Intrinsics.checkParameterIsNotNull(e, "e");
        throw null;
    }

    /**
     * Unlike release, this leaves this object's listeners attached to the connection. It emits
     * true whether or not a connection existed.
     */
    public Observable<Boolean> disconnect() {
        Observable<Boolean> subscribeOn = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) {
                AbstractXMPPConnection connection = XmppConnection.this.connection;
                if (connection != null) {
                    connection.disconnect();
                }
                if (!subscriber.isDisposed()) {
                    subscriber.onNext(true);
                    subscriber.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "Observable.create<Boolea…scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    /**
     * Connects the current connection, then logs in if it is not yet authenticated, using the
     * username id_site (for example id 42 and site 7 give 42_7) and the stored password. With no
     * connection it does nothing and returns normally; with no stored credentials it throws
     * UninitializedPropertyAccessException. Smack's connect and login exceptions pass straight to
     * the caller.
     */
    public void internalConnect$messagingxmpp_release() throws IOException, XMPPException, SmackException {
        AbstractXMPPConnection connection = this.connection;
        if (connection != null) {
            connection.connect();
        }
        // The field is read again after connect so that a connection that is already authenticated
        // skips login.
        AbstractXMPPConnection connectedConnection = this.connection;
        if (connectedConnection != null && !connectedConnection.isAuthenticated()) {
            AbstractXMPPConnection loginConnection = this.connection;
            if (loginConnection != null) {
                StringBuilder sb = new StringBuilder();
                XmppCredentialsDTO idCredentials = this.credentialsDTO;
                if (idCredentials != null) {
                    sb.append(idCredentials.getId());
                    sb.append("_");
                    XmppCredentialsDTO siteCredentials = this.credentialsDTO;
                    if (siteCredentials != null) {
                        sb.append(siteCredentials.getSite());
                        String username = sb.toString();
                        XmppCredentialsDTO passwordCredentials = this.credentialsDTO;
                        if (passwordCredentials != null) {
                            loginConnection.login(username, passwordCredentials.getPassword());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("credentialsDTO");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("credentialsDTO");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("credentialsDTO");
                    throw null;
                }
            } else {
                return;
            }
        }
    }

    /**
     * False when no connection has been built yet.
     */
    public boolean isAuthenticated() {
        AbstractXMPPConnection connection = this.connection;
        if (connection != null) {
            return connection.isAuthenticated();
        }
        return false;
    }

    /**
     * False when no connection has been built yet.
     */
    public boolean isConnected() {
        AbstractXMPPConnection connection = this.connection;
        if (connection != null) {
            return connection.isConnected();
        }
        return false;
    }

    @Override
    public void pingFailed() {
        Timber.d("pingFailed", new Object[0]);
    }

    /**
     * Stanzas that carry an error are dropped without notice; every other stanza is converted by
     * XmppMessageFactory and passed to the listener.
     */
    @Override
    public void processPacket(Stanza packet) throws SmackException.NotConnectedException {
        if (packet != null) {
            if (packet.getError() == null) {
                RtmMessage message = XmppMessageFactory.INSTANCE.create(packet);
                this.listener.processPacket(message);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(packet, "packet");
            throw null;
        }
    }

    /**
     * Reuses the current connection instead of building one: it re-adds this object's listeners,
     * which release removes, then connects and logs in again on the io scheduler. With no
     * connection it emits true without doing anything.
     */
    public Observable<Boolean> reconnect() {
        Observable<Boolean> subscribeOn = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> subscriber) {
                try {
                    Timber.d("Reconnecting", new Object[0]);
                    AbstractXMPPConnection current = XmppConnection.this.connection;
                    if (current != null) {
                        current.addConnectionListener(XmppConnection.this);
                        current.addAsyncStanzaListener(XmppConnection.this, XmppConnection$setupConnection$1$1.INSTANCE);
                    }
                    XmppConnection.this.internalConnect$messagingxmpp_release();
                    // True is emitted only after login succeeds, or when the connection was
                    // already authenticated and needed no login.
                    if (!subscriber.isDisposed()) {
                        subscriber.onNext(true);
                        subscriber.onComplete();
                    }
                } catch (Exception e) {
                    // Connection failures also tear the current connection down
                    if (e instanceof XMPPException || e instanceof IOException || e instanceof SmackException) {
                        XmppConnection.this.release();
                        Timber.e(e, "Reconnecting error: ", new Object[0]);
                        if (!subscriber.isDisposed()) {
                            subscriber.onError(e);
                        }
                        AbstractXMPPConnection connection = XmppConnection.this.connection;
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // Exceptions of other types, such as the one thrown when credentials are
                    // missing, come straight here without releasing the connection.
                    if (!subscriber.isDisposed()) {
                        subscriber.onError(e);
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(subscribeOn, "Observable.create<Boolea…scribeOn(Schedulers.io())");
        return subscribeOn;
    }

    /**
     * Smack's automatic reconnection countdown is only logged; seconds is not used.
     */
    @Override
    public void reconnectingIn(int seconds) {
        Timber.d("reconnectingIn", new Object[0]);
    }

    @Override
    public void reconnectionFailed(Exception e) {
        if (e != null) {
            Timber.d("reconnectionFailed", new Object[0]);
        } else {
            Intrinsics.checkParameterIsNotNull(e, "e");
            throw null;
        }
    }

    /**
     * Also called by authenticated on every login after the first; it only logs.
     */
    @Override
    public void reconnectionSuccessful() {
        Timber.d("reconnectionSuccessful", new Object[0]);
    }

    /**
     * Detaches this object from the current connection and disconnects it, but the field still
     * points to that connection, so isConnected and reconnect still see it. Does nothing when
     * there is no connection.
     */
    public void release() {
        AbstractXMPPConnection connection = this.connection;
        if (connection != null) {
            connection.removeConnectionListener(this);
            connection.removeAsyncStanzaListener(this);
            connection.removePacketSendingListener(this);
            connection.disconnect();
        }
    }

    /**
     * Sends a chat message to to, with stanza id itemId, carrying composing when isComposing is
     * true and active otherwise. It succeeds with false and sends nothing when not connected or
     * when to is empty.
     */
    public Single<Boolean> sendComposing(final String to, final String itemId, final boolean isComposing) {
        if (to == null) {
            Intrinsics.checkParameterIsNotNull(to, "to");
            throw null;
        } else if (itemId != null) {
            // retry(2) subscribes again after an error up to two times, so a NotConnectedException
            // leads to at most three attempts before the error reaches the caller.
            Single<Boolean> retry = Single.create(new SingleOnSubscribe<Boolean>() {
                @Override
                public void subscribe(SingleEmitter<Boolean> subscriber) {
                    try {
                        if (!XmppConnection.this.isConnected() || to.length() <= 0) {
                            if (!subscriber.isDisposed()) {
                                subscriber.onSuccess(false);
                            }
                            return;
                        }
                        Stanza stanza = new Message(to, Message.Type.chat);
                        stanza.addExtension(new ChatStateExtension(isComposing ? ChatState.composing : ChatState.active));
                        stanza.setStanzaId(itemId);
                        AbstractXMPPConnection connection = XmppConnection.this.connection;
                        if (connection != null) {
                            connection.sendStanza(stanza);
                        }
                        if (!subscriber.isDisposed()) {
                            subscriber.onSuccess(true);
                        }
                    } catch (SmackException.NotConnectedException e) {
                        // Only NotConnectedException is caught; each failed attempt, including
                        // those that retry repeats, is logged once.
                        if (!subscriber.isDisposed()) {
                            subscriber.onError(e);
                        }
                        Timber.e(e, "Error sending composing, isComposing: %s", new Object[]{isComposing});
                    }
                }
            }).retry(2);
            Intrinsics.checkExpressionValueIsNotNull(retry, "Single.create<Boolean> {…try(MAX_RETRY_XMPP_EVENT)");
            return retry;
        } else {
            Intrinsics.checkParameterIsNotNull(itemId, "itemId");
            throw null;
        }
    }

    /**
     * Default-argument constructor: mask bit 2 sets connection to null and bit 4 swaps builder for
     * a new XMPPTCPConnectionConfiguration.builder(); for example, mask 6 does both.
     */
    public XmppConnection(XmppConnectionListener listener, XMPPTCPConnection connection, XMPPTCPConnectionConfiguration.Builder builder, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(listener, (mask & 2) != 0 ? null : connection, (mask & 4) != 0 ? XMPPTCPConnectionConfiguration.builder() : builder);
    }

    /**
     * The default TLS sockets, with the server's certificate checked against the host they connect
     * to, as HTTPS does: Smack checks the host itself only after STARTTLS, which direct TLS skips.
     */
    private static final class HostCheckingSocketFactory extends SocketFactory {
        /**
         * The platform's default TLS socket factory; every createSocket variant delegates to it.
         */
        private final SocketFactory factory = SSLSocketFactory.getDefault();

        /**
         * Turns on HTTPS-style endpoint identification so the handshake checks the certificate's
         * names against the host. The changed parameters are written back with setSSLParameters,
         * because editing the returned object alone does not change the socket. The cast fails if
         * the default factory returns something other than an SSLSocket.
         */
        private static Socket checkHost(Socket socket) {
            SSLParameters parameters = ((SSLSocket) socket).getSSLParameters();
            parameters.setEndpointIdentificationAlgorithm("HTTPS");
            ((SSLSocket) socket).setSSLParameters(parameters);
            return socket;
        }

        /**
         * The unconnected variant gets the same setting before it is connected, so its later
         * handshake is checked too.
         */
        @Override
        public Socket createSocket() throws IOException {
            return checkHost(factory.createSocket());
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return checkHost(factory.createSocket(host, port));
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return checkHost(factory.createSocket(host, port, localHost, localPort));
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return checkHost(factory.createSocket(host, port));
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return checkHost(factory.createSocket(address, port, localAddress, localPort));
        }
    }
}
