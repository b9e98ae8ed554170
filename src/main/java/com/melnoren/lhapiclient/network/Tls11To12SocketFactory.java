/*
 * Wraps another SSL socket factory and narrows the protocols on each SSL socket it makes to TLS
 * 1.1 and TLS 1.2. Each createSocket overload calls the matching delegate method and passes the
 * result through setEnabledProtocols. Cipher suite queries go straight to the delegate, so only
 * the protocol list differs from the wrapped factory.
 */
package com.melnoren.lhapiclient.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.TlsVersion;

/**
 * {@link SSLSocketFactory} that wraps another factory and enables only TLS 1.1 and TLS 1.2
 * on the SSL sockets it creates.
 */
public class Tls11To12SocketFactory extends SSLSocketFactory {

    /**
     * Creates every socket and supplies the cipher suite lists; this class only changes protocols
     * on what it returns.
     */
    final SSLSocketFactory delegate;

    /**
     * javaName gives the JSSE protocol strings TLSv1.1 and TLSv1.2 that
     * SSLSocket.setEnabledProtocols expects.
     */
    private static final String[] TLS_V11_TO_V12 = {TlsVersion.TLS_1_1.javaName(), TlsVersion.TLS_1_2.javaName()};

    public Tls11To12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return setEnabledProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return setEnabledProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return setEnabledProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return setEnabledProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return setEnabledProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Sockets that are not SSLSocket come back unchanged. setEnabledProtocols throws
     * IllegalArgumentException if the provider does not support one of the two names, and the
     * exception reaches the createSocket caller.
     */
    private Socket setEnabledProtocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_V11_TO_V12);
        }
        return socket;
    }
}
