package com.dalleto.superapp.ec;

public class AlraRenManager {
}
