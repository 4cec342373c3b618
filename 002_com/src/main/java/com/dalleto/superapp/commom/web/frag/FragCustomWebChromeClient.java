package com.dalleto.superapp.commom.web.frag;

public class FragCustomWebChromeClient {
}
