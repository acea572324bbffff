/*
 * Wraps another SSLSocketFactory, forwarding each socket creation to that delegate and then
 * narrowing any returned SSLSocket to TLS 1.2 as its only enabled protocol. The cipher suite
 * queries pass straight through, so the protocol list is the only thing that differs from what the
 * delegate produces.
 */
package app.config.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.TlsVersion;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    /**
     * A null delegate fails here, so every later method can call it without checks.
     */
    public TlsSocketFactory(SSLSocketFactory delegate) {
        if(delegate != null) {
            this.delegate = delegate;
        } else  {
            Intrinsics.checkParameterIsNotNull(null, "delegate");
            throw null;
        }
    }

    /**
     * Sockets that are not SSLSocket come back unchanged. setEnabledProtocols replaces the whole
     * list, so afterwards the socket offers only "TLSv1.2", even if it would otherwise enable
     * other versions.
     */
    public final Socket enableTls12(Socket socket) {
        if ((socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{TlsVersion.TLS_1_2.javaName()});
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over the existing socket s; autoClose decides whether closing
        // the result also closes s.
        Socket socket = this.delegate.createSocket(s, host, port, autoClose);
        // Throws if the delegate returns null, rather than letting enableTls12 pass a null
        // through.
        Intrinsics.checkExpressionValueIsNotNull(socket,"delegate.createSocket(s, host, port, autoClose)");
        return enableTls12(socket);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        String[] defaultCipherSuites = this.delegate.getDefaultCipherSuites();
        Intrinsics.checkExpressionValueIsNotNull(defaultCipherSuites, "delegate.defaultCipherSuites");
        return defaultCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        String[] supportedCipherSuites = this.delegate.getSupportedCipherSuites();
        Intrinsics.checkExpressionValueIsNotNull(supportedCipherSuites,"delegate.supportedCipherSuites");
        return supportedCipherSuites;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket socket = this.delegate.createSocket(host, port);
        Intrinsics.checkExpressionValueIsNotNull(socket,"delegate.createSocket(host, port)");
        return enableTls12(socket);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(address, port, localAddress, localPort);
        Intrinsics.checkExpressionValueIsNotNull(socket,"delegate.createSocket(ad\u2026 localAddress, localPort)");
        return enableTls12(socket);
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = this.delegate.createSocket(address, port);
        Intrinsics.checkExpressionValueIsNotNull(socket, "delegate.createSocket(host, port)");
        return enableTls12(socket);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = this.delegate.createSocket(host, port, localAddress, localPort);
        Intrinsics.checkExpressionValueIsNotNull(socket,"delegate.createSocket(ho\u2026rt, localHost, localPort)");
        return enableTls12(socket);

    }
}
