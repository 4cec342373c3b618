package net.fennora.sytaren.navi.driver.model;

public class SearchResultDriverModel {
}
