/*
 * Binds the fragment_setting layout. mapBindings fills a 16-slot array: slot 0 is the root
 * LinearLayout, slot 1 the included title_bar binding, and slots 2 to 15 the views with ids, which
 * the constructor casts into public fields. The only stored variable is a Titlebar, which is
 * forwarded to the included binding. Setters mark bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and pushes the title down. Instances come from
 * the inflate methods or from bind, which checks the root view's tag first.
 */
package com.garnevia.sslseller.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnevia.sslseller.R;
import com.garnevia.sslseller.Titlebar;
import com.garnevia.sslseller.main.SetFragmentModel;

public class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Describes the single include: inside the root at slot 0, the title_bar layout fills slot 1.
     * The size of 16 covers every slot.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because they
     * are the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnExit;
    public final CheckBox cbMsg;
    public final ImageView ivRight;
    public final LinearLayout llGuest;
    private long mDirtyFlags;
    private Titlebar mTitle;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlCache;
    public final RelativeLayout rlChangepsw;
    public final RelativeLayout rlFeedback;
    public final RelativeLayout rlGuestFull;
    public final RelativeLayout rlGuestNowork;
    public final RelativeLayout rlUpdate;
    private final TitleBarBinding titleBarBinding;
    public final TextView tvCache;
    public final TextView tvSellername;
    public final TextView tvUpdate;
    public final TextView tvVersion;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sellername, 2);
        sViewsWithIds.put(R.id.ll_guest, 3);
        sViewsWithIds.put(R.id.rl_guest_full, 4);
        sViewsWithIds.put(R.id.rl_guest_nowork, 5);
        sViewsWithIds.put(R.id.rl_changepsw, 6);
        sViewsWithIds.put(R.id.cb_msg, 7);
        sViewsWithIds.put(R.id.rl_cache, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.tv_cache, 10);
        sViewsWithIds.put(R.id.rl_update, 11);
        sViewsWithIds.put(R.id.tv_update, 12);
        sViewsWithIds.put(R.id.tv_version, 13);
        sViewsWithIds.put(R.id.rl_feedback, 14);
        sViewsWithIds.put(R.id.btn_exit, 15);
    }

    public FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields, which matches onFieldChange returning false for any
        // change.
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll below then replaces this with 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnExit = (Button) bindings[15];
        this.cbMsg = (CheckBox) bindings[7];
        this.ivRight = (ImageView) bindings[9];
        this.llGuest = (LinearLayout) bindings[3];
        this.titleBarBinding = (TitleBarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it.
        this.rootLayout.setTag(null);
        this.rlCache = (RelativeLayout) bindings[8];
        this.rlChangepsw = (RelativeLayout) bindings[6];
        this.rlFeedback = (RelativeLayout) bindings[14];
        this.rlGuestFull = (RelativeLayout) bindings[4];
        this.rlGuestNowork = (RelativeLayout) bindings[5];
        this.rlUpdate = (RelativeLayout) bindings[11];
        this.tvCache = (TextView) bindings[10];
        this.tvSellername = (TextView) bindings[2];
        this.tvUpdate = (TextView) bindings[12];
        this.tvVersion = (TextView) bindings[13];
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind. It is assigned rather than ORed, so it replaces any
            // earlier pending bits.
            this.mDirtyFlags = 4;
        }
        // The include is invalidated too, so its views are refreshed on the next pass.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has dirty bits or if the included title bar
            // does.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the title, the same id setTitle reports through notifyPropertyChanged.
        // Unknown ids return false so the caller can tell they were not handled.
        switch (variableId) {
            case 9:
                return true;
            case 10:
                setTitle((Titlebar) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(SetFragmentModel Model) {
    }

    public SetFragmentModel getModel() {
        return null;
    }

    public void setTitle(Titlebar Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 2 marks the title as changed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public Titlebar getTitle() {
        return this.mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, then applied outside it, so a setter that runs
        // meanwhile sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Titlebar Title = this.mTitle;
        // Mask 6 covers bits 2 and 4, so the title is pushed after setTitle or after
        // invalidateAll. For example, flags 4 gives 4 & 6 = 4, which is non-zero.
        if ((dirtyFlags & 6) != 0) {
            this.titleBarBinding.setTitle(Title);
        }
        // Runs unconditionally, so the include flushes its own pending changes even when the title
        // did not change.
        this.titleBarBinding.executePendingBindings();
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding created for this layout.
        return (FragmentSettingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    public static FragmentSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/fragment_setting_0"; any other tag, including none,
        // throws.
        if ("layout/fragment_setting_0".equals(view.getTag())) {
            return new FragmentSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
