/*
 * Stand-in for the data binding runtime, which no registry here serves: the base of the generated
 * binding classes, with the members that they call.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    /**
     * The component and localFieldCount are ignored, so unlike the library no field listeners are
     * set up.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Binds on the root's UI thread once it runs its queue, as the next frame does on a device.
     */
    protected void requestRebind() {
        // Each call posts again, while the library sets a pending flag so that repeated requests
        // before a frame bind once.
        mRoot.post(mRebindRunnable);
    }

    /**
     * No property callbacks can be registered in this runtime, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        // The library keeps the binding under its own tag key on API 14 and up; this overwrites
        // the view's plain tag.
        view.setTag(this);
    }

    /**
     * Slot 0 holds the root; each view whose id viewsWithIds holds sits at its slot; each included
     * layout, known by its root tag, is bound through the mapper into the slot that includes gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(bindingComponent, root, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includes != null && includes.bind(bindingComponent, child, bindings)) {
                continue;
            }
            // Only ids and include tags place views here; the library also places views tagged
            // binding_N.
            int index = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index >= 0) {
                bindings[index] = child;
            }
            mapChildren(bindingComponent, child, bindings, includes, viewsWithIds);
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        boolean bind(DataBindingComponent bindingComponent, View view, Object[] bindings) {
            for (int i = 0; i < layouts.length; i++) {
                for (int j = 0; layouts[i] != null && j < layouts[i].length; j++) {
                    if (("layout/" + layouts[i][j] + "_0").equals(view.getTag())) {
                        bindings[indexes[i][j]] = DataBindingUtil.bind(bindingComponent, view, layoutIds[i][j]);
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
