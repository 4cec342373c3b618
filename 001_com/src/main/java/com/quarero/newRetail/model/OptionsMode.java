package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One line of an order's configuration (version, colour, option).
 */
public class OptionsMode implements Serializable {
    private String name;
    private String optionname;
    private String price;
    private String imageurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptionname() {
        return optionname;
    }

    public void setOptionname(String optionname) {
        this.optionname = optionname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }
}
