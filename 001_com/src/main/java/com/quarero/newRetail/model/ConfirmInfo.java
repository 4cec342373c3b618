package com.quarero.newRetail.model;

import java.io.Serializable;

/**
 * The certification form kept between its pages: the owner's name and ID number, the ID card
 * pictures (front, back, person) and the vehicle licence pictures (front, back).
 */
public class ConfirmInfo implements Serializable {
    private String user_id;
    private String name;
    private String id_number;
    private String id_front;
    private String id_back;
    private String id_body;
    private String car_front;
    private String car_back;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getId_front() {
        return id_front;
    }

    public void setId_front(String id_front) {
        this.id_front = id_front;
    }

    public String getId_back() {
        return id_back;
    }

    public void setId_back(String id_back) {
        this.id_back = id_back;
    }

    public String getId_body() {
        return id_body;
    }

    public void setId_body(String id_body) {
        this.id_body = id_body;
    }

    public String getCar_front() {
        return car_front;
    }

    public void setCar_front(String car_front) {
        this.car_front = car_front;
    }

    public String getCar_back() {
        return car_back;
    }

    public void setCar_back(String car_back) {
        this.car_back = car_back;
    }
}
