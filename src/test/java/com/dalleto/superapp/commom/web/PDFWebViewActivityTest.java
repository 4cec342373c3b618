package com.dalleto.superapp.commom.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.dalleto.superapp.commom.network.TestBackend;
import com.dalleto.superapp.commom.utils.CacheUtils;
import com.dalleto.superapp.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/**
 * The PDF viewer of the service tab's electronic manual: it downloads the file into its cache and
 * hands the cached file to the PDF view; a failed download with nothing cached is told to the user.
 * (Drawing the pages is pdfium's native code, which does not run on the test JVM.)
 */
@RunWith(RobolectricTestRunner.class)
public class PDFWebViewActivityTest {

    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[]/Count 0>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);

    private static PDFWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFWebViewActivity.class)
                .putExtra("url", url).putExtra("title", "电子说明书");
        return Robolectric.buildActivity(PDFWebViewActivity.class, intent).setup().get();
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            return message == null ? null : message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void manualIsDownloadedIntoTheCacheAndShown() throws Exception {
        MockWebServer server = TestBackend.answerInOrder();
        server.enqueue(new MockResponse().setResponseCode(206).setBody(new Buffer().write(PDF)));
        File cached = new File(CacheUtils.getElectricFileCache(), "electrical_instruction.pdf");

        PDFWebViewActivity viewer = open(server.url("/RF-IMG/static/images/RF8/RFtips.pdf").toString());
        assertEquals("电子说明书", ((TextView) viewer.findViewById(R.id.include).findViewById(R.id.tv_title)).getText().toString());

        assertTrue("nothing was saved", TestBackend.waitFor(() -> cached.length() == PDF.length));
        assertArrayEquals(PDF, Files.readAllBytes(cached.toPath()));
        assertEquals("bytes=0-", server.takeRequest().getHeader("Range"));
    }

    @Test
    public void failedDownloadWithNothingCachedIsToldToTheUser() throws Exception {
        MockWebServer server = TestBackend.answerInOrder();
        server.enqueue(new MockResponse().setResponseCode(404));
        File cached = new File(CacheUtils.getElectricFileCache(), "service_workorder.pdf");

        open(server.url("/order/42.pdf").toString());

        assertTrue(TestBackend.waitFor(() -> "pdf文件请求失败，请稍候再试！".equals(lastToast())));
        assertFalse(cached.exists());
    }

    @Test
    public void manualSentWithoutALengthIsKept() throws Exception {
        MockWebServer server = TestBackend.answerInOrder();
        server.enqueue(new MockResponse().setChunkedBody(new Buffer().write(PDF), 32));
        File cached = new File(CacheUtils.getElectricFileCache(), "electrical_instruction.pdf");

        open(server.url("/RF-IMG/static/images/RF8/RFtips.pdf").toString());

        // the wait shown for the download goes away once it has ended
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing()));
        assertTrue("the downloaded manual was thrown away", cached.exists());
        assertArrayEquals(PDF, Files.readAllBytes(cached.toPath()));
    }
}
