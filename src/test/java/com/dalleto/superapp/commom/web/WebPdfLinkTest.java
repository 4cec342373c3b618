package com.dalleto.superapp.commom.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page that names a PDF (its pdfUrl parameter) hands it to the PDF viewer once loaded, and
 * the web page goes back to where it was.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPdfLinkTest {

    @Test
    public void pageNamingAPdfOpensTheViewer() {
        TestBackend.consentGiven();
        String manual = "http://localhost/pages/manual?type=1&pdfUrl=http%3A%2F%2Flocalhost%2Fmanual.pdf&v=2";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("WEB_URL", manual);
        WebActivity screen = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(R.id.fl_container)).getChildAt(0);
        assertEquals(manual, shadowOf(page).getLastLoadedUrl());

        // the page was reached from another one
        shadowOf(page).pushEntryToHistory("http://localhost/pages/service");
        shadowOf(page).pushEntryToHistory(manual);
        shadowOf(page).getWebViewClient().onPageFinished(page, manual);

        Intent viewer = TestBackend.nextStarted();
        assertNotNull("no viewer opened", viewer);
        assertEquals(PDFWebViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("http://localhost/manual.pdf", viewer.getStringExtra("url"));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
    }
}
