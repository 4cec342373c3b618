package com.dalleto.superapp.commom.banner;

/**
 * The banner of pages whose adapters report a tap on a page by its index.
 */
public class BannerLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
