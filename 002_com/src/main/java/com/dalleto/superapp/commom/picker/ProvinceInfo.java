package com.dalleto.superapp.commom.picker;

public class ProvinceInfo {
}
