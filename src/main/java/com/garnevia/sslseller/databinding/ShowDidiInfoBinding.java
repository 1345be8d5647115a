/*
 * View binding for show_didi_info that exposes one TextView, tvInfo, into which MainActivity
 * writes the new-order text. It has no variables, so nothing is rebound automatically. bind
 * accepts only the tag "layout/show_didi_info_0".
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public class ShowDidiInfoBinding extends ViewDataBinding {
    public final TextView tvInfo;

    public ShowDidiInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot and no id map: slot 0 is cast to TextView, so the view mapped there must be a
        // TextView or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.tvInfo = (TextView) bindings[0];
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

    public static ShowDidiInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/show_didi_info_0".equals(view.getTag())) {
            return new ShowDidiInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
