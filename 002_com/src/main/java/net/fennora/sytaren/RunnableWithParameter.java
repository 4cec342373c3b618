package net.fennora.sytaren;

/**
 * A task that carries the parameter it runs with, set before it is posted.
 */
public interface RunnableWithParameter<T> extends Runnable {

    T getParameter();

    void setParameter(T parameter);
}
