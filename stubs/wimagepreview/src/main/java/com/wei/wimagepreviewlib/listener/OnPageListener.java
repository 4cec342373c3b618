// Stand-in for WImagePreview: what the preview tells its caller about its pages.
package com.wei.wimagepreviewlib.listener;

public abstract class OnPageListener {

    /**
     * A page of the preview was tapped; the preview closes after this call.
     *
     * @param data     the address of the picture on that page
     * @param position the page
     */
    public void onClick(Object data, int position) {
    }
}
