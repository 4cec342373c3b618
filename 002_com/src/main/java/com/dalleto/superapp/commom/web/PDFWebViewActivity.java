/*
 * Shows a PDF whose URL and title come from intent extras, caching it in one of two fixed files.
 * If a non-empty cached copy exists it is shown at once, and a background thread still downloads
 * the URL and rewrites the cache when the reported length differs. The stream fields are opened in
 * receiverStream and closed in the finally block of downloadPdfFile. UI work from the download
 * thread is posted back to the main thread, and onDestroy interrupts the thread if it is still
 * running.
 */
package com.dalleto.superapp.commom.web;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.dalleto.superapp.commom.log.LogUtil;
import com.dalleto.superapp.commom.mvvm.view.BaseActivity;
import com.dalleto.superapp.commom.mvvm.viewmodel.BaseViewModel;
import com.dalleto.superapp.commom.utils.CacheUtils;
import com.dalleto.superapp.common.databinding.CommonPdfviewBinding;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PDFWebViewActivity extends BaseActivity<CommonPdfviewBinding, BaseViewModel> {
    private static final String TAG = "PDFWebViewActivity";
    private String pdfUrl;
    private File pdfFile;
    private Thread loadPdfThread;
    /**
     * Set once a cached copy is shown, so download failures are only logged and no error toast is
     * shown over a visible document.
     */
    private boolean hasPdfFile;
    //下载用
    private InputStream iStream;
    /**
     * Kept as fields so the finally block in downloadPdfFile can close whatever receiverStream
     * opened. Any that were never opened stay null.
     */
    private BufferedInputStream bis;
    private FileOutputStream fos;

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void observeLiveData() {

    }

    @Override
    protected void applyViewBinding() {
        //状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.parseColor("#00000000"));
        // This second call replaces the flags set two lines above, so the window ends with
        // fullscreen layout and dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //获取intent参数，pdf文件地址路径
        pdfUrl = getIntent().getStringExtra("url").trim();
        LogUtil.i(TAG, " pdf文件：pdf网页url打印：" + pdfUrl);
        String title = getIntent().getStringExtra("title").trim();
        mBinding.include.tvTitle.setText(title);
        mBinding.include.ivBack.setOnClickListener(v -> {
            finish();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        showPdfFile();
    }

    private void showPdfFile() {
        //判断pdf文件是否存在，存在则使用本地的
        if(pdfUrl.contains("RFtips.pdf")){
            pdfFile = new File(CacheUtils.getElectricFileCache(), "electrical_instruction.pdf");
        }else{
            pdfFile = new File(CacheUtils.getElectricFileCache(), "service_workorder.pdf");
        }

        // A zero-length file counts as absent, so an empty leftover file is never handed to the
        // viewer.
        if (pdfFile.exists() && pdfFile.length() > 0) {
            loadPdfFromFile();
            hasPdfFile = true;
        }

        //重新下载
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtils.showShort("打开pdf文件异常，原因：url为空！");
            return;
        }

        // The download runs off the main thread, because Android rejects network calls made on it.
        loadPdfThread = new Thread(this::downloadPdfFile);
        loadPdfThread.start();
    }

    private void downloadPdfFile() {
        HttpURLConnection conn = null;
        try {
            conn = connection(pdfUrl);
            // 206 is accepted as well as 200 because the request sends a Range header.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK || conn.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                receiverStream(conn);
            } else if (conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                // Redirects are turned off in connection, so one 302 is followed by hand. Any
                // other 3xx code, or a second redirect, is handled as a failure.
                receiverStream(connection(conn.getHeaderField("Location")));
            } else {
                LogUtil.i(TAG, " pdf文件：请求失败 code:" + conn.getResponseCode());
                if (!hasPdfFile) {
                    ToastUtils.showShort("pdf文件请求失败，请稍候再试！");
                }
            }
        } catch (Exception e) {
            LogUtil.i(TAG, " pdf文件：请求失败，原因：" + e.getMessage());
            if (!hasPdfFile) {
                ToastUtils.showShort("pdf文件请求失败，原因：" + e.getMessage());
            }
        } finally {
            // Closes the stream fields in every case. closeStream skips null entries, so this
            // works when nothing was downloaded.
            closeStream(iStream, bis, fos);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private HttpURLConnection connection(String newUrl) throws IOException {
        URL url = new URL(newUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(20000);
        // "bytes=0-" asks for the whole file from its start.
        conn.setRequestProperty("Range", "bytes=0-");
        conn.setInstanceFollowRedirects(false);
        return conn;
    }

    /**
     * 接收文件流，保存到文件中，刷新pdf展示
     *
     * @param conn
     */
    private void receiverStream(HttpURLConnection conn) {
        try {
            //对比文件长度
            int contentLength = conn.getContentLength();
            if (!pdfFile.exists() || contentLength != pdfFile.length()) {
                ThreadUtils.runOnUiThread(() -> showLoading("正在加载..."));
                iStream = conn.getInputStream();
                bis = new BufferedInputStream(iStream);
                // Opening the stream truncates the cache file at once, so an interrupted download
                // leaves a partial file until the delete below runs.
                fos = new FileOutputStream(pdfFile);
                byte[] buffer = new byte[1024];
                int len;
                int downLen = 0;
                LogUtil.i(TAG, " pdf文件：开始下载");
                // Copies in 1 KB chunks until the stream reports end of data, counting the bytes
                // for the check below.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    downLen += len;
                }

                // When Content-Length is known, the file counts as complete only if the byte count
                // equals it. Otherwise the partial file is deleted so it isn't reused as a cache.
                if (contentLength < 0 || downLen == contentLength) {
                    LogUtil.i(TAG, " pdf文件：下载结束");
                    loadPdfFromFile();
                } else {
                    LogUtil.i(TAG, " pdf文件：下载失败");
                    pdfFile.delete();
                    ToastUtils.showShort("pdf文件下载失败，请稍后再试！");
                }
            }
        } catch (IOException e) {
            LogUtil.i(TAG, " pdf文件：下载失败");
            // Deleting the partial file stops the next visit from showing a broken document from
            // the cache.
            pdfFile.delete();
            ToastUtils.showShort("pdf文件下载失败，请稍后再试！");
        } finally {
            // Runs even when the download was skipped, so cancelLoading must tolerate being called
            // when no loading dialog is showing.
            ThreadUtils.runOnUiThread(this::cancelLoading);
            conn.disconnect();
        }

    }

    /**
     * 关闭流
     *
     * @param closeables
     */
    private void closeStream(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (Exception e) {
                LogUtil.i(TAG, " 下载pdf：关闭流出错，原因：" + e.getMessage());
            }
        }

    }

    private void loadPdfFromFile() {
        // The PDF view may only be touched on the main thread, and this method is also called from
        // the download thread.
        ThreadUtils.runOnUiThread(() -> {
            mBinding.pdfview.fromFile(pdfFile)
                    .defaultPage(0)
                    .enableDoubletap(false)
                    .scrollHandle(null)
                    .enableAnnotationRendering(true)
                    .password(null)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .autoSpacing(false)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .fitEachPage(false)
                    .pageSnap(false)
                    .pageFling(false)
                    .nightMode(false)
                    .enableSwipe(true)
                    .onPageChange(null)
                    .load();//FitPolicy.WIDTH 控制PDF宽度自适应屏幕宽度
            // Resets zoom so a document reloaded after a download starts at fit-to-width, not at
            // the previous zoom.
            mBinding.pdfview.resetZoom();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadPdfThread != null && loadPdfThread.isAlive()) {
            loadPdfThread.interrupt();
        }
    }
}
