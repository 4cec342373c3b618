package com.dalleto.superapp.commom.view.xrichtext;

public class DeletableEditText {
}
