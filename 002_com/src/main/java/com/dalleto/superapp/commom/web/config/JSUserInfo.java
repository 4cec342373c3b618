package com.dalleto.superapp.commom.web.config;

public class JSUserInfo {
}
