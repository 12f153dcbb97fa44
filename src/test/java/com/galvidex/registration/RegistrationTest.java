/*
 * Robolectric tests of registration and status lookups through the real screens, which share one
 * preferences string of comma-joined mobile numbers under the key data. fill drives the form, and
 * waitDelay advances the main looper so the form's delayed work runs. Robolectric resets
 * preferences between tests, so order matters only inside a test.
 */
package com.galvidex.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Only the number and email vary, and the other fields get fixed valid values. The submit
     * click runs validation at once.
     */
    private FormActivity fill(String number, String email) {
        FormActivity form = Robolectric.setupActivity(FormActivity.class);
        form.edMobileNumber.setText(number);
        form.edName.setText("Asha");
        form.edEmail.setText(email);
        form.edState.setText("Gujarat");
        form.edCity.setText("Surat");
        form.llStubmitData.performClick();
        return form;
    }

    /**
     * The asserts that follow depend on three seconds covering the delayed step.
     */
    private void waitDelay() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private String data(FormActivity form) {
        return form.sharedpreferences.getString("data", null);
    }

    private String status(String number) {
        StatusActivity status = Robolectric.setupActivity(StatusActivity.class);
        status.edMobileNumber.setText(number);
        status.llStubmitData.performClick();
        waitDelay();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registersOnceAndOpensPostRegistration() {
        FormActivity form = fill("9876543210", "asha@example.com");
        assertEquals(View.VISIBLE, form.progress.getVisibility());
        assertEquals(View.GONE, form.llmain.getVisibility());
        waitDelay();
        // Each number is appended after a comma, so the stored string begins with one:
        // ",9876543210", then ",9876543210,9123456780".
        assertEquals(",9876543210", data(form));
        assertEquals("You are successfull registered.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.progress.getVisibility());
        assertEquals(PostRegistrationActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A repeated number leaves the string unchanged and shows a toast. The same email with a
        // new number is accepted, so the email is not part of the duplicate check.
        form = fill("9876543210", "asha@example.com");
        waitDelay();
        assertEquals(",9876543210", data(form));
        assertEquals("You are registared already!.", ShadowToast.getTextOfLatestToast());

        form = fill("9123456780", "asha@example.com");
        waitDelay();
        assertEquals(",9876543210,9123456780", data(form));
    }

    @Test
    public void formRulesSetTheFieldsError() {
        // A five-digit number sets the field's error and never shows the progress view, and
        // nothing is saved even after the delay.
        FormActivity form = fill("98765", "asha@example.com");
        assertEquals("Please Enter Valid Number", form.edMobileNumber.getError().toString());
        assertEquals(View.GONE, form.progress.getVisibility());
        waitDelay();
        assertNull(data(form));

        // An empty email gets the same message as a bad number, while the number field stays free
        // of errors.
        form = fill("9876543210", "");
        assertNull(form.edMobileNumber.getError());
        assertEquals("Please Enter Valid Number", form.edEmail.getError().toString());
        assertEquals(View.GONE, form.progress.getVisibility());
    }

    @Test
    public void statusTellsWhoIsInQueue() {
        assertEquals("You are not registered yet.", status("9876543210"));
        fill("9876543210", "asha@example.com");
        waitDelay();
        assertEquals("You are in Queue!.", status("9876543210"));
        assertEquals("You are not registered yet.", status("9000000000"));
    }
}
