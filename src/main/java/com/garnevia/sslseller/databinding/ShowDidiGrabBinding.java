/*
 * View binding for show_didi_grab with no exposed views or variables, so every update hook is
 * empty. bind requires the tag "layout/show_didi_grab_0" and throws RuntimeException for any other
 * view.
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ShowDidiGrabBinding extends ViewDataBinding {

    public ShowDidiGrabBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are declared, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ShowDidiGrabBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/show_didi_grab_0".equals(view.getTag())) {
            return new ShowDidiGrabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
