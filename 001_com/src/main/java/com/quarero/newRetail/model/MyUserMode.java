package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * One kind of personal information of the privacy disclosure list.
 */
public class MyUserMode implements Serializable {
    private String name;
    private String title;
    private String scene;

    public MyUserMode() {
    }

    public MyUserMode(String name, String title, String scene) {
        this.name = name;
        this.title = title;
        this.scene = scene;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
