/* Stand-in for the Baidu map SDK: the texture surface a second-screen map is drawn on (nothing is drawn). */
package com.baidu.platform.comapi.map;

import android.content.Context;
import android.view.TextureView;

public class MapTextureView extends TextureView {
    public MapTextureView(Context context) {
        super(context);
    }
}
