/*
 * Inflates every layout file under src/main/res/layout in a started AppCompatActivity and binds
 * it, so one run reports all broken layouts at once. Failures are gathered in a list instead of
 * stopping at the first one. Layouts whose root tag starts with layout/ are data-binding layouts
 * and go through DataBindingUtil.bind. The rest are bound by the view-binding class whose name
 * bindingClass builds from the file name.
 */
package com.lorvirex.rent.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;
import com.lorvirex.rent.RentTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app inflates, and its binding class finds the views it maps (the app starting against the stand-in server). */
public class LayoutBindingTest extends RentTestSupport {

    @Test
    public void everyLayoutInflatesIntoItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory; if the folder is absent, list returns
        // null and the loop fails at once.
        String[] names = new File("src/main/res/layout").list();
        for (String file : names) {
            String name = file.replace(".xml", "");
            try {
                // The layout id is read reflectively from the R.layout field named like the file
                // without .xml.
                int id = R.layout.class.getField(name).getInt(null);
                View root = inflater.inflate(id, null, false);
                if (root.getTag() instanceof String && ((String) root.getTag()).startsWith("layout/")) {
                    assertNotNull(name, DataBindingUtil.bind(root));
                } else {
                    Class<?> binding = bindingClass(name);
                    // Layouts without a matching class, or with a class that is not a ViewBinding,
                    // are only inflated.
                    if (binding != null && ViewBinding.class.isAssignableFrom(binding)) {
                        binding.getMethod("bind", View.class).invoke(null, root);
                    }
                }
            } catch (Throwable e) {
                // Reflection wraps errors thrown by bind in an InvocationTargetException, so the
                // cause is reported when there is one.
                failed.add(name + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // Comparing with an empty list puts every failed layout and its error into the assertion
        // message.
        assertEquals(new ArrayList<String>(), failed);
    }

    private static Class<?> bindingClass(String layout) {
        // Turns snake_case into PascalCase, so activity_main becomes ActivityMainBinding. A
        // doubled or leading underscore gives an empty part whose charAt(0) throws, and the
        // caller's catch records that layout as failed.
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName("com.lorvirex.rent.databinding." + name + "Binding");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
