package net.fennora.sytaren.vm.service;

/**
 * The wrapper services that host the VM's native processes, one per kind of process
 * (ApplicationNativeProcessManager maps argv[0] to one of them). Each runs in its own process,
 * declared in the manifest.
 */
public class ApplicationNativeProcess {

    private ApplicationNativeProcess() {
    }

    public static class Wrapper00 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper01 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper02 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper03 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper04 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper05 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper06 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper07 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper08 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper09 extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper0A extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper0B extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper0C extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper0D extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper0E extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper0F extends ApplicationNativeProcessWrapper {
    }

    public static class Wrapper10 extends ApplicationNativeProcessWrapper {
    }
}
