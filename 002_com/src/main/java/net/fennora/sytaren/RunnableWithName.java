package net.fennora.sytaren;

/**
 * A task with a readable name: the thread pools show the name instead of the class when a task
 * runs long.
 */
public abstract class RunnableWithName implements Runnable {

    private final String name;

    public RunnableWithName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
