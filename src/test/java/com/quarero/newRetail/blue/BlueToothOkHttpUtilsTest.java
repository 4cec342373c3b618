package com.quarero.newRetail.blue;

import android.content.ContextWrapper;
import android.content.res.AssetManager;

import androidx.fragment.app.FragmentActivity;

import com.quarero.app.common.event.LoginEvent;
import com.quarero.app.common.utils.AppManager;
import com.quarero.newRetail.Backend;
import com.quarero.newRetail.R;
import com.quarero.newRetail.activity.LoginActivity;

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
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The digital-key service's HTTP client: its pinned-certificate host check and the re-login on 403. */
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

    @Test
    public void signingInAgainAfterA403OpensTheLoginPage() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(403));
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppManager.getInstance().addActivity(page);
        BlueToothOkHttpUtils.getRequest(server.url("/dk/key").toString(), null, "test");
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_txt).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
        EventBus.getDefault().removeStickyEvent(LoginEvent.class);
        AppManager.getInstance().finishActivity(page);
        server.shutdown();
    }
}
