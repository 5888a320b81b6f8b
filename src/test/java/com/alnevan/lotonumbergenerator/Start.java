/*
 * Prints a text outline of the freshly started main screen by walking its decor view tree
 * depth-first. Each visible TextView prints as its class name and text, each CheckBox as [x] or [
 * ] and its text, and empty text falls back to the hint in parentheses.
 */
package com.alnevan.lotonumbergenerator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app under its host, Robolectric, and prints what its screen shows: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        print(Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view's whole subtree is skipped, since the return comes before the children are
        // visited.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().length() > 0 ? textView.getText().toString() : "(" + textView.getHint() + ")";
            // Stripping "AppCompat" prints AppCompatButton as Button, for example.
            System.out.println(view instanceof CheckBox ? (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + text
                    : view.getClass().getSimpleName().replace("AppCompat", "") + ": " + text);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
