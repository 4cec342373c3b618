package net.fennora.sytaren.utils;

/**
 * Carries a value that may be null through an Rx stream, which takes no nulls.
 */
public class RxJavaNonNull<T> {

    private final T value;

    public RxJavaNonNull() {
        this(null);
    }

    public RxJavaNonNull(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
