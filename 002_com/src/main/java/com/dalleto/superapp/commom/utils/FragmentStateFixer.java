package com.dalleto.superapp.commom.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Keeps a recreated screen from restoring the fragments of its previous instance: the screens add
 * their fragments themselves, so restored ones would lie under the new ones.
 */
public class FragmentStateFixer {

    /** Where FragmentActivity keeps its fragments in the saved state. */
    private static final String FRAGMENTS_TAG = "android:support:fragments";

    /** Where newer AndroidX versions keep the saved-state registry bundle that holds the fragments. */
    private static final String REGISTRY_TAG = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private static final FragmentStateFixer INSTANCE = new FragmentStateFixer();

    private FragmentStateFixer() {
    }

    public static FragmentStateFixer getInstance() {
        return INSTANCE;
    }

    /** Must run before super.onCreate, which restores the fragments. */
    public void fixState(Activity activity, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove(FRAGMENTS_TAG);
            Bundle registryState = savedInstanceState.getBundle(REGISTRY_TAG);
            if (registryState != null) {
                registryState.remove(FRAGMENTS_TAG);
            }
        }
    }
}
