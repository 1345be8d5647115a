/*
 * View binding for show_didi_result that exposes one TextView, tvResult, where ShowResultDialog
 * writes the grab-result message. No variables exist, so the update hooks do nothing. bind
 * requires the tag "layout/show_didi_result_0".
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class ShowDidiResultBinding extends ViewDataBinding {
    public final TextView tvResult;

    public ShowDidiResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot with no id map. Slot 0 is cast to TextView, so the view placed there must
        // be a TextView or the constructor throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.tvResult = (TextView) bindings[0];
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

    public static ShowDidiResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/show_didi_result_0".equals(view.getTag())) {
            return new ShowDidiResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
