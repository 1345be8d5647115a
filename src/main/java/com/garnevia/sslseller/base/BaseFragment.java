/*
 * Abstract fragment whose subclasses supply lazyLoad, driven by the FragmentManager's show and
 * hide calls.
 */
package com.garnevia.sslseller.base;

import android.app.Fragment;

/**
 * lazyLoad runs each time the fragment is shown again after its view exists.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // getView() is null until onCreateView has returned a view, so a show at that stage loads
        // nothing.
        if (!hidden && getView() != null) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
