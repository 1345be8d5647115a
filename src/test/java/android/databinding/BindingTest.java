/*
 * Checks the generated data binding classes under Robolectric. Every View field of
 * FragmentSettingBinding must point at the view whose id has the matching name. Every layout in
 * R.layout must inflate to its own binding class, and DataBinderMapper must know it by a
 * "layout/<name>_0" tag. camel lets snake-case resource names be compared with camel-case field
 * names.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnevia.sslseller.R;
import com.garnevia.sslseller.Titlebar;
import com.garnevia.sslseller.databinding.FragmentSettingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * Upper-cases the first letter of each underscore-separated part, so both "tv_title" and the
     * field "tvTitle" become "TvTitle". An empty part, such as the one from a doubled or leading
     * underscore, makes charAt(0) throw.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    @Test
    public void settingsBindEachViewToItsFieldAndShowTheTitle() throws Exception {
        FragmentSettingBinding binding = FragmentSettingBinding.inflate(inflater);
        int views = 0;
        // getFields gives every public field, including inherited ones, and only those typed as
        // View are counted.
        for (Field field : FragmentSettingBinding.class.getFields()) {
            if (!View.class.isAssignableFrom(field.getType())) {
                continue;
            }
            View view = (View) field.get(binding);
            assertEquals(camel(field.getName()), camel(view.getResources().getResourceEntryName(view.getId())));
            views++;
        }
        // Pins the layout's view count, so a view added to or removed from it fails here.
        assertEquals(14, views);

        binding.setTitle(new Titlebar("设置"));
        // Applies setTitle now; without this the binding would only update on a later frame.
        binding.executePendingBindings();
        TextView title = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("设置", title.getText().toString());
    }

    @Test
    public void eachLayoutGetsTheMappersBindingAndTagLookup() throws Exception {
        DataBinderMapper mapper = new DataBinderMapper();
        Field[] layouts = R.layout.class.getFields();
        // Pins the number of layouts, so each new layout must also be known to the mapper.
        assertEquals(16, layouts.length);
        for (Field layout : layouts) {
            int id = layout.getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(camel(layout.getName()) + "Binding", binding.getClass().getSimpleName());
            assertEquals(id, mapper.getLayoutId("layout/" + layout.getName() + "_0"));
        }
        // A tag that no layout has, and a null tag, both give 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
    }
}
