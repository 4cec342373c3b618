package com.dalleto.superapp.ec;

public class AlraRenChecker {
}
