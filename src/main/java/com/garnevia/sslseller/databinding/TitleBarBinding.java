/*
 * View binding for title_bar that keeps one Titlebar variable and copies its title into the root
 * TextView. setTitle and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and updates the text only when a
 * bit was set. hasPendingBindings reports whether any bit is still waiting.
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.garnevia.sslseller.Titlebar;

public class TitleBarBinding extends ViewDataBinding {
    private final TextView mboundView0;
    private long mDirtyFlags;
    private Titlebar mTitle;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass sets the text even if no title
        // is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 a title change; executeBindings tests both.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 10 is the only variable id accepted. It routes to setTitle, and any other id returns
            // false to show that nothing was set.
            case 10:
                setTitle((Titlebar) variable);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(Titlebar Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing in one lock means a setTitle during the text update sets a
            // fresh bit and gets its own pass. Example: construction leaves 2 and setTitle makes
            // 3. This pass reads 3 and leaves 0, so the text is set and hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0;
        }
        Titlebar Title = this.mTitle;
        if ((dirtyFlags & 3) != 0) {
            // A null Titlebar sets null text, which leaves the view empty.
            this.mboundView0.setText(Title != null ? Title.getTitle() : null);
        }
    }

    public static TitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/title_bar_0".equals(view.getTag())) {
            return new TitleBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
