package com.dalleto.superapp.commom.utils;

public class FloatBtnUtil {
}
