/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.dalleto.superapp.commom.base;

/**
 * @description: 我们自定义的异常
 */
public class RefineException extends RuntimeException{

    public RefineException(String message) {
        super(message);
    }
}
