package com.dalleto.superapp.commom.banner;

public class BannerLayout {
}
