/*
 * View binding for activity_main. Its only member is the binding of the included tab_btn_bottom
 * layout, through which MainActivity reaches the two tab buttons. There are no variables or
 * observed fields, so the update hooks are empty. bind requires the tag "layout/activity_main_0".
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnevia.sslseller.R;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public final TabBtnBottomBinding tabBtnBottom;

    static {
        // Two slots: the include is declared under slot 0, and its TabBtnBottomBinding is placed
        // in slot 1, which the constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"tab_btn_bottom"}, new int[]{1}, new int[]{R.layout.tab_btn_bottom});
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the existing view tree and fills the slots, including the child binding created
        // for the include.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, null);
        this.tabBtnBottom = (TabBtnBottomBinding) bindings[1];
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

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_main_0".equals(view.getTag())) {
            return new ActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
