package com.dalleto.superapp.mall;

public class MallFragment {
}
