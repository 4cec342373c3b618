/*
 * Wraps one MapView and its BaiduMap, passing lifecycle calls and control toggles through to them.
 * It also applies a custom map style by copying the named asset under customConfig into the app's
 * files directory and handing the map that copy's absolute path. An empty style name turns custom
 * styling off.
 */
package net.sytaren.baidumap.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.fennora.sytaren.common.base.MainApplication;
import net.fennora.sytaren.utils.L;

/**
 * 百度地图绘制管理
 */
public class MapViewPresenter {

  private static final String TAG = "MapViewPresenter";

  private final MapView mMapView;
  /**
   * Taken from the view once in the constructor and reused for background and clear calls.
   */
  private BaiduMap mBaiduMap;

  public MapViewPresenter(final MapView mMapView) {
    super();
    this.mMapView = mMapView;
    this.mBaiduMap = mMapView.getMap();
  }

  public MapView getMapView() {
    return mMapView;
  }

  public void onResume() {
    mMapView.onResume();
  }

  public void onPause() {
    mMapView.onPause();
  }

  /**
   * Overlays are cleared while the map is still alive, before the view itself is destroyed.
   */
  public void onDestroy() {
    mBaiduMap.clear();
    mMapView.onDestroy();
  }

  public void showScaleControl(boolean has) {
    mMapView.showScaleControl(has);
  }

  public void showZoomControls(boolean has) {
    mMapView.showZoomControls(has);
  }

  public void setMapBackgroundImage(BitmapDescriptor backgroundDescriptor) {
    mBaiduMap.setMapBackgroundImage(backgroundDescriptor);
  }


  /**
   * An empty name disables the custom style. A failed copy only logs and returns, so whatever
   * style state was active before stays unchanged. The path is set before the style is enabled.
   */
  public void setMapCustomStylePath(final String customFileName) {
    if (TextUtils.isEmpty(customFileName)) {
      mMapView.setMapCustomStyleEnable(false);
      return;
    }
    String customStyleFilePath = getCustomStyleFilePath(MainApplication.getInstance(), customFileName);
    if (TextUtils.isEmpty(customStyleFilePath)) {
      L.e(TAG, "setMapCustomStylePath: customStyleFilePath is null");
      return;
    }
    mMapView.setMapCustomStylePath(customStyleFilePath);
    mMapView.setMapCustomStyleEnable(true);
  }


  /**
   * 它的主要目的将文件从 asset 中提取到应用内部文件目录中
   */
  private String getCustomStyleFilePath(Context context, String customStyleFileName) {
    // Returns the absolute path of the copy, or null if opening, reading, writing or closing
    // throws. The copy is rewritten on every call. Example: the asset "customConfig/x.sty" is
    // copied to filesDir + "/x.sty", and that path is returned.
    InputStream inputStream = null;
    FileOutputStream outputStream = null;
    String filePath = null;
    try {
      //拿到assets下目标文件
      inputStream = context.getAssets()
          .open("customConfig/" + customStyleFileName);
      //读取文件内容
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      //获取应用内部文件目录的地址
      filePath = context.getFilesDir()
          .getAbsolutePath();
      //将内容写入文件
      File file = new File(filePath + "/" + customStyleFileName);
      //文件存在就删除它 然后重新写入
      if (file.exists()) {
        file.delete();
      }
      file.createNewFile();
      //写入目标文件
      outputStream = new FileOutputStream(file);
      outputStream.write(buffer);
    } catch (IOException e) {
      Log.e("CustomMapDemo",
          "Copy custom style file failed",
          e);
      return null;
    } finally {
      try {
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        Log.e("CustomMapDemo",
            "Close stream failed",
            e);
        // A close failure also yields null, even though the file may already have been written.
        return null;
      }
    }
    // Built the same way as the File above, so it names the copy just written.
    return filePath + "/" + customStyleFileName;
  }

}
