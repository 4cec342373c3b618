package net.fennora.sytaren.thirdapp.inter;

/**
 * A package was installed (or removed) on the phone.
 */
public interface InstallPackageAction {
    void onResult(String packageName, String path_url, boolean isSuccess);
}
