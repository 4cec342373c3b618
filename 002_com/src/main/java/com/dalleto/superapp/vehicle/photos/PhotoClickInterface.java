/*
 * Callback a photo grid uses to tell its host that an item was tapped.
 */
package com.dalleto.superapp.vehicle.photos;

public interface PhotoClickInterface {
    /**
     * Description:注册大图回调
     */
     void onClickPhoto();
}
