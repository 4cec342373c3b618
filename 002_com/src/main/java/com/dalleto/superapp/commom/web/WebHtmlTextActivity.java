package com.dalleto.superapp.commom.web;

public class WebHtmlTextActivity {
}
