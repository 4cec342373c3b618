/*
 * Builds a TLSv1.2 SSL context from an optional PKCS12 key store. It then publishes the context's
 * socket factory and an X509 trust manager in shared fields, which DLRequest reads when it opens
 * HTTPS connections. initSslSocketFactory loads the key store and sets up a trust manager factory
 * from the platform's default trust store. Only after both steps does it replace the two fields,
 * so a failure there leaves the earlier values in place. Errors are logged, not thrown.
 */
package com.seldetia.decorelink.net.util

import com.seldetia.decorelink.base.util.Logger
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Https请求工具
 */
object HttpsUtils {
    /**
     * Stays null until initSslSocketFactory completes once; exposed to Java as a plain static
     * field.
     */
    @JvmField
    var sSLSocketFactory: SSLSocketFactory? = null
    var trustManager: X509TrustManager? = null
    private const val KEY_STORE_TYPE_BKS = "bks"
    private const val KEY_STORE_TYPE_P12 = "PKCS12"

    @JvmStatic
    fun initSslSocketFactory(p12Stream: InputStream?, psd: String?) {
        try {
            val sslContext = SSLContext.getInstance("TLSv1.2")
            var keyStore: KeyStore? = null
            var tmf: TrustManagerFactory? = null
            try {
                keyStore = KeyStore.getInstance(KEY_STORE_TYPE_P12)
                // With a null stream the load creates an empty key store, so no client certificate
                // is offered; psd unlocks the PKCS12 data.
                keyStore.load(p12Stream, psd?.toCharArray())
                val cf = CertificateFactory.getInstance("X.509")
                tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the system's default trusted certificates,
                // so servers are checked against the platform trust store.
                tmf.init(null as KeyStore? )
            } catch (e: CertificateException) {
                e.printStackTrace()
                Logger.i("initSslSocketFactory:CertificateException" + e.message)
            } catch (e: IOException) {
                e.printStackTrace()
                Logger.i("initSslSocketFactory:IOException " + e.message)
            } catch (e: NoSuchAlgorithmException) {
                Logger.i("initSslSocketFactory:NoSuchAlgorithmException " + e.message)
                e.printStackTrace()
            } finally {
                // The stream is closed here whether or not loading worked, so the caller must not
                // reuse it.
                if (p12Stream != null) {
                    try {
                        p12Stream.close()
                    } catch (e: IOException) {
                        Logger.i("initSslSocketFactory:IOException " + e.message)
                        e.printStackTrace()
                    }
                }
            }
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, psd?.toCharArray())
            sslContext.init(keyManagerFactory.keyManagers, tmf?.trustManagers, null)
            sSLSocketFactory = sslContext.socketFactory
            // Takes the first X509 trust manager from the factory, or null when the trust setup
            // failed above.
            trustManager = tmf?.trustManagers?.filterIsInstance<X509TrustManager>()?.firstOrNull()
        } catch (e: Exception) {
            Logger.i("initSslSocketFactory " + e.message)
            e.printStackTrace()
        }
    }
}
