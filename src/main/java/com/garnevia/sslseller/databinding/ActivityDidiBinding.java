/*
 * View binding for activity_didi that exposes its WebView, loading container and loading image as
 * final fields, found once in the constructor. It holds no variables, so setVariable rejects every
 * id and the update hooks do nothing. bind accepts only a view tagged "layout/activity_didi_0" and
 * otherwise throws RuntimeException.
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnevia.sslseller.R;

public class ActivityDidiBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds;
    public final ImageView loadingImageView;
    public final RelativeLayout llLoadingProgress;
    public final WebView wv;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 3 are
        // read into the fields below, so these numbers and the constructor's indexes must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv, 1);
        sViewsWithIds.put(R.id.ll_loading_progress, 2);
        sViewsWithIds.put(R.id.loading_image_view, 3);
    }

    public ActivityDidiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 for the tagged root and 1 to 3 for the id-mapped views. The count must
        // exceed the largest slot index used.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.wv = (WebView) bindings[1];
        this.llLoadingProgress = (RelativeLayout) bindings[2];
        this.loadingImageView = (ImageView) bindings[3];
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

    public static ActivityDidiBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_didi_0".equals(view.getTag())) {
            return new ActivityDidiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
