/*
 * Stands in for the Android keystore on the host JVM. A JCA provider registered as
 * "AndroidKeyStore" maps a keystore type and an AES key generator to the in-memory classes here.
 * Both classes share one process-wide map of keys. The generator, once initialised with a
 * KeyGenParameterSpec, makes a plain AES key through SunJCE and files it under the spec's alias,
 * and the store answers lookups by alias from that same map. install must run before any code asks
 * for the provider, and prepareAppStart wraps it for tests that start the application.
 */
package app.di

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The host JVM has no Android keystore, which the token file's master key lives in: this provider
 * keeps AES keys in memory under the name "AndroidKeyStore", so the encrypted settings open.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by every Store and Generator instance in the process, so a key generated in one test
     * stays readable until it is deleted. The synchronized wrapper keeps puts and reads from
     * different threads from corrupting the map.
     */
    private val keys = Collections.synchronizedMap(HashMap<String, SecretKey>())

    fun install() {
        // Adding the provider only when the name is unregistered makes repeated calls from each
        // test class harmless. addProvider appends after the built-in providers, so only lookups
        // that name "AndroidKeyStore" reach the classes below.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    /**
     * Readies a test class whose test starts the application: the keystore, and the ads settings
     * cleared, since they may be set once per process and the test JVM starts the application once
     * per test.
     */
    fun prepareAppStart() {
        install()
        advertising.AdvertisingConfig.id = null
    }

    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore") {
        init {
            // The JCA turns these "Type.Algorithm" entries into instances by class name, so Store
            // and Generator must keep public no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias yields null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * Entries are secret keys only, so every certificate query answers null or false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any present alias reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            // Only SecretKey values are accepted; any other key fails this cast with a
            // ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The key set is copied into a list first, so the enumeration never walks the live map
         * while it changes.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing is a no-op because the keys live only in memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        /**
         * This must still succeed, because KeyStore refuses any use until load has been called,
         * even with a null stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        /**
         * The spec is held per instance between init and generateKey.
         */
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only the spec-based init below is supported; size-only and random-only inits throw.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any AlgorithmParameterSpec other than KeyGenParameterSpec fails this cast.
            spec = params as KeyGenParameterSpec
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineGenerateKey(): SecretKey {
            // Calling generateKey before init fails here.
            val parameters = spec ?: throw IllegalStateException("not initialised")
            // SunJCE is named explicitly so that this request cannot resolve back to Generator
            // itself.
            val generator = KeyGenerator.getInstance("AES", "SunJCE")
            // The key length comes from the spec; for example, a spec built with setKeySize(256)
            // yields a 256-bit key.
            generator.init(parameters.keySize)
            // The key is returned and also stored under the spec's alias, where Store.engineGetKey
            // finds it later.
            return generator.generateKey().also { keys[parameters.keystoreAlias] = it }
        }
    }
}
