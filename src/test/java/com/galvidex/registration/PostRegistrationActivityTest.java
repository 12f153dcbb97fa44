/*
 * Robolectric tests of the post-registration screen's two buttons. Rating sends a view Intent to
 * the market link and shows a toast when nothing can handle it, and sharing sends plain text that
 * ends with the store web link.
 */
package com.galvidex.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PostRegistrationActivityTest {

    @Test
    public void rateOpensTheMarketOrToastsWhenNoneIsThere() {
        PostRegistrationActivity post = Robolectric.setupActivity(PostRegistrationActivity.class);
        post.findViewById(R.id.btnRate).performClick();
        // getNextStartedActivity removes the recorded Intent, so the second click below is checked
        // against an empty queue.
        Intent rate = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.galvidex.registration", rate.getDataString());

        // With activity checking on, Robolectric throws ActivityNotFoundException for an Intent
        // that no app resolves, which is how the no-market branch is reached.
        shadowOf(post.getApplication()).checkActivities(true);
        post.findViewById(R.id.btnRate).performClick();
        assertNull(shadowOf(post).getNextStartedActivity());
        // The expected toast text keeps its leading space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheStoreLink() {
        PostRegistrationActivity post = Robolectric.setupActivity(PostRegistrationActivity.class);
        post.findViewById(R.id.btnShare).performClick();
        Intent share = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith(" https://play.google.com/store/apps/details?id=com.galvidex.registration"));
    }
}
