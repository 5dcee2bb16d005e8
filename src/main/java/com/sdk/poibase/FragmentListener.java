/*
 * Callback contract for being told when a Fragment is attached or detached.
 */
package com.sdk.poibase;

import androidx.fragment.app.Fragment;

/**
 * Fragment生命周期回调
 */
public interface FragmentListener {
    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
