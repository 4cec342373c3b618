package com.quarero.newRetail.event;

import java.io.Serializable;

/**
 * A product of the mall list kept by the home screen.
 */
public class ProductListBean implements Serializable {
}
