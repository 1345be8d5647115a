/*
 * View binding for the bottom tab bar that exposes the order and account buttons, which
 * MainActivity enables, disables and listens to. It is built as the child binding of
 * activity_main's include. No variables exist and the update hooks are empty. bind requires the
 * tag "layout/tab_btn_bottom_0".
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.garnevia.sslseller.R;

public class TabBtnBottomBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final Button btnAccount;
    public final Button btnOrder;

    static {
        // btn_order goes to slot 1 and btn_account to slot 2. The constructor reads them back by
        // those numbers, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_order, 1);
        sViewsWithIds.put(R.id.btn_account, 2);
    }

    public TabBtnBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, because 2 is the highest index used.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        this.btnOrder = (Button) bindings[1];
        this.btnAccount = (Button) bindings[2];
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

    public static TabBtnBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/tab_btn_bottom_0".equals(view.getTag())) {
            return new TabBtnBottomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
