package com.galdarix.rendanheyi.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * Inflates every layout through its view-binding class: a layout whose ids or view types drift
 * from what the binding looks up fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws URISyntaxException {
        File dir = new File(LayoutBindingTest.class.getResource("LayoutBindingTest.class").toURI())
                .getParentFile().getAbsoluteFile();
        // The binding classes live in the main classes folder, beside test-classes.
        File main = new File(dir.getPath().replace("test-classes", "classes"));
        List<Object[]> names = new ArrayList<>();
        for (String file : main.list()) {
            if (file.endsWith("Binding.class")) {
                names.add(new Object[] {file.substring(0, file.length() - ".class".length())});
            }
        }
        names.sort((a, b) -> ((String) a[0]).compareTo((String) b[0]));
        return names;
    }

    private final String binding;

    public LayoutBindingTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflatesThroughItsBinding() throws Exception {
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + binding);
        // In an activity, as the screens inflate them: a <fragment> tag needs its fragment manager.
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).create().get().getLayoutInflater();
        ViewGroup parent = new FrameLayout(inflater.getContext());
        Object result;
        try {
            try {
                Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                result = inflate.invoke(null, inflater, parent, false);
            } catch (NoSuchMethodException merge) {
                // A <merge> layout inflates straight into its parent.
                result = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
        assertNotNull(((ViewBinding) result).getRoot());
    }
}
