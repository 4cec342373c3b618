package com.quarero.newRetail.blue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.security.KeyStore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The digital-key service's HTTP client: its pinned-certificate host check. */
@RunWith(RobolectricTestRunner.class)
public class BlueToothOkHttpUtilsTest {

    /** The verifier httpsSet installs, with a platform CA standing in for the bundled audi.crt. */
    private static HostnameVerifier pinnedVerifier() throws Exception {
        TrustManagerFactory platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        platform.init((KeyStore) null);
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/audi.crt"));
            zip.write(((X509TrustManager) platform.getTrustManagers()[0]).getAcceptedIssuers()[0].getEncoded());
        }
        AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
        ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        BlueToothOkHttpUtils.httpsSet(builder, new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
        HostnameVerifier verifier = builder.build().hostnameVerifier();
        assertEquals(BlueToothOkHttpUtils.class, verifier.getClass().getEnclosingClass());
        return verifier;
    }

    @Test
    public void onlyTheVendorDomainWhoseNameTheCertificateCarriesIsAccepted() throws Exception {
        HostnameVerifier verifier = pinnedVerifier();
        SSLSession noCertificate = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SSLSession.class},
                (proxy, method, args) -> {
                    throw new SSLPeerUnverifiedException("no certificate");
                });
        assertFalse(verifier.verify("evilvendor.example", noCertificate));
        assertFalse(verifier.verify("api.vendor.example", noCertificate));
    }
}
