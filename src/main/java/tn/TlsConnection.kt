package tn

import java.security.cert.Certificate
import okhttp3.Handshake

/** OkHttp's TLS connection under its shortened name: the handshake it made (null before one); hands on to the real one. */
class TlsConnection(@JvmField val handshake: TlsHandshake?)

/** OkHttp's Handshake under the name the connection code calls; hands on to the real one. */
class TlsHandshake(@JvmField val real: Handshake) {
    fun peerCertificates(): List<Certificate> = real.peerCertificates
}
