/*
 * Launches the manifest's launcher screen and prints its title, then the text of every TextView
 * under the content view in layout order, for a quick console look at the home screen.
 */
package com.galvidex.registration;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric, its host here: mvn -B -q test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity main = ScreensTest.launcher();
        System.out.println(main.getTitle());
        print(main.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Any TextView, buttons included, prints its text, and groups recurse depth-first. Other
        // leaf views print nothing.
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
