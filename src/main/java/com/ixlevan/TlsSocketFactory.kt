/*
 * Wraps another SSLSocketFactory so that every socket it creates comes back with its enabled
 * protocols replaced by a fixed list chosen by API level. Cipher-suite queries pass straight
 * through to the delegate.
 */
package com.ixlevan

import android.os.Build
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import strings.StringTable

class TlsSocketFactory(val delegate: SSLSocketFactory) : SSLSocketFactory() {

    // TLSv1.3 is only added from Android 10 (API 29) on.
    val enabledProtocols = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(StringTable.get(159), "TLSv1.3")
    } else {
        arrayOf(StringTable.get(159))
    }

    private val enabledCipherSuites = delegate.supportedCipherSuites.filterNot { suite ->
        suite.startsWith("SSL_") ||
            suite.contains("_anon_") ||
            suite.contains("RC4") ||
            suite.contains("NULL") ||
            suite == "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
    }.toTypedArray()

    fun applyProtocols(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // This replaces the socket's whole protocol list, so any protocol not listed is turned
            // off; JSSE throws IllegalArgumentException if a listed one is unsupported.
            socket.enabledProtocols = enabledProtocols
        }
        // Sockets that are not SSLSocket are returned unchanged.
        return socket
    }

    /**
     * Reports the delegate's suites as they are, with no filtering.
     */
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(): Socket = applyProtocols(delegate.createSocket())
    override fun createSocket(host: String, port: Int): Socket = applyProtocols(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket = applyProtocols(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int): Socket = applyProtocols(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket = applyProtocols(delegate.createSocket(address, port, localAddress, localPort))
    /**
     * Layered sockets over an existing connection get the same protocol list.
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = applyProtocols(delegate.createSocket(s, host, port, autoClose))
}
