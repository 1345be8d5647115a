/*
 * Resolves data-binding lookups for the app's layouts. getDataBinder turns a layout id and its
 * inflated root view into the matching generated binding through that class's static bind.
 * getLayoutId turns a root-view tag such as "layout/title_bar_0" back into a layout id.
 * convertBrIdToString maps a numeric binding-variable id to its name. Both switches cover the same
 * sixteen layouts, so a tag resolved by getLayoutId can be passed straight to getDataBinder. An
 * unknown id or tag gives null or 0 instead of throwing, and the caller decides what a missing
 * binding means.
 */
package android.databinding;

/**
 * Maps layout resource ids and root-view tags to binding classes. Layout ids come from the
 * com.garnevia.ptgseller R class, while the binding classes live under com.garnevia.sslseller.databinding.
 */
class DataBinderMapper {public DataBinderMapper() {}

    static final int TARGET_MIN_SDK = 15;

    /**
     * The layout id alone picks the generated class, and the view and component are passed through
     * to its bind unchanged. A binding is produced only for an id listed here. Any other id, such
     * as one for a layout with no data-binding root, falls out of the switch.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
            case  com.garnevia.ptgseller.R.layout.activity_calendar: {
                return com.garnevia.sslseller.databinding.ActivityCalendarBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.activity_change_psw: {
                return com.garnevia.sslseller.databinding.ActivityChangePswBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.activity_didi: {
                return com.garnevia.sslseller.databinding.ActivityDidiBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.activity_didi_list: {
                return com.garnevia.sslseller.databinding.ActivityDidiListBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.activity_feedback: {
                return com.garnevia.sslseller.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.activity_login: {
                return com.garnevia.sslseller.databinding.ActivityLoginBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.activity_main: {
                return com.garnevia.sslseller.databinding.ActivityMainBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.fragment_didi: {
                return com.garnevia.sslseller.databinding.FragmentDidiBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.fragment_home: {
                return com.garnevia.sslseller.databinding.FragmentHomeBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.fragment_home_month: {
                return com.garnevia.sslseller.databinding.FragmentHomeMonthBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.fragment_setting: {
                return com.garnevia.sslseller.databinding.FragmentSettingBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.show_didi_grab: {
                return com.garnevia.sslseller.databinding.ShowDidiGrabBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.show_didi_info: {
                return com.garnevia.sslseller.databinding.ShowDidiInfoBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.show_didi_result: {
                return com.garnevia.sslseller.databinding.ShowDidiResultBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.tab_btn_bottom: {
                return com.garnevia.sslseller.databinding.TabBtnBottomBinding.bind(view, bindingComponent);
            }
            case  com.garnevia.ptgseller.R.layout.title_bar: {
                return com.garnevia.sslseller.databinding.TitleBarBinding.bind(view, bindingComponent);
            }
        }
        // Null here is the only signal that the id has no binding, so callers must check it before
        // use.
        return null;
    }

    /**
     * There are no cases for the multi-root form, so it returns null for every layout id,
     * including the sixteen handled by the single-view overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A null tag is turned away first, because the hashCode call below would otherwise throw a
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // The switch on hashCode narrows the tag to at most one candidate, and the equals inside
        // each case confirms it. A different string that happened to share a case's hash reaches
        // the break and ends at return 0, never at the wrong layout. For example,
        // "layout/title_bar_0" enters its case, passes equals and returns R.layout.title_bar.
        final int hashCode = tag.hashCode();
        switch(hashCode) {
            case 16810042: {
                if(tag.equals("layout/activity_calendar_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_calendar;
                }
                break;
            }
            case -1407089074: {
                if(tag.equals("layout/tab_btn_bottom_0")) {
                    return com.garnevia.ptgseller.R.layout.tab_btn_bottom;
                }
                break;
            }
            case -1236315931: {
                if(tag.equals("layout/fragment_didi_0")) {
                    return com.garnevia.ptgseller.R.layout.fragment_didi;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return com.garnevia.ptgseller.R.layout.fragment_home;
                }
                break;
            }
            case 1211879289: {
                if(tag.equals("layout/activity_didi_list_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_didi_list;
                }
                break;
            }
            case 920812198: {
                if(tag.equals("layout/show_didi_result_0")) {
                    return com.garnevia.ptgseller.R.layout.show_didi_result;
                }
                break;
            }
            case 1091900181: {
                if(tag.equals("layout/show_didi_grab_0")) {
                    return com.garnevia.ptgseller.R.layout.show_didi_grab;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_feedback;
                }
                break;
            }
            case 174604759: {
                if(tag.equals("layout/fragment_setting_0")) {
                    return com.garnevia.ptgseller.R.layout.fragment_setting;
                }
                break;
            }
            case -73590024: {
                if(tag.equals("layout/title_bar_0")) {
                    return com.garnevia.ptgseller.R.layout.title_bar;
                }
                break;
            }
            case 1145625847: {
                if(tag.equals("layout/show_didi_info_0")) {
                    return com.garnevia.ptgseller.R.layout.show_didi_info;
                }
                break;
            }
            case 173325126: {
                if(tag.equals("layout/activity_didi_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_didi;
                }
                break;
            }
            case -425421247: {
                if(tag.equals("layout/activity_change_psw_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_change_psw;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_main;
                }
                break;
            }
            case 62310203: {
                if(tag.equals("layout/fragment_home_month_0")) {
                    return com.garnevia.ptgseller.R.layout.fragment_home_month;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.garnevia.ptgseller.R.layout.activity_login;
                }
                break;
            }
        }
        // Zero means "no known layout". Any tag not listed above ends here, including a listed
        // name with a different numeric suffix, such as "_1".
        return 0;
    }

    /**
     * Ids outside the array give null, not an exception. With the eleven keys below, -1 and 11
     * both return null, 0 returns "_all" and 10 returns "title".
     */
    String convertBrIdToString(int id) {
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The array index is the binding-variable id, so order matters. Inserting or removing a name
     * shifts the id of every name after it, and "_all" must stay at index 0.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all",
            "didiFram",
            "didigrab",
            "didiinfo",
            "didilist",
            "didiresult",
            "handler",
            "home",
            "login",
            "model",
            "title"};
    }
}
