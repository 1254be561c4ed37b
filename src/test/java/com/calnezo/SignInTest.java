/*
 * Drives Login, OTP and SignUp in Robolectric and checks the intents each screen starts, the
 * toasts it shows, and what reaches Host.backend and the session. Each test begins from
 * Host.start. The login helper types a number and returns the intent the login button leads to.
 * The otp helper builds the OTP screen from that intent and types a code, and enter can be called
 * again on the same screen for a second try.
 */
package com.calnezo;

import android.content.Intent;
import com.calnezo.SessionManager.SessionManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 4 to 6: Login, OTP and SignUp against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so numbers and codes issued in one test never carry into the
        // next; the sign-in test below relies on 9876543210 already being registered as user 101.
        Host.start();
    }

    private Intent login(String number) throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.loginMobileNumber)).setText(number);
        login.findViewById(R.id.loginButton).performClick();
        // The OTP screen opens only once the code request has answered, so this waits for the
        // started intent instead of reading it at once.
        return Host.awaitStarted();
    }

    private OTP otp(Intent intent, String code) {
        return enter(Robolectric.buildActivity(OTP.class, intent).setup().get(), code);
    }

    /**
     * Puts one character of the code in each of the four boxes, so "4821" becomes 4, 8, 2 and 1; a
     * code shorter than four characters makes substring throw before the button is pressed.
     */
    private OTP enter(OTP otp, String code) {
        int[] boxes = {R.id.editTextOtp1, R.id.editTextOtp2, R.id.editTextOtp3, R.id.editTextOtp4};
        for (int i = 0; i < 4; i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
        otp.findViewById(R.id.otpButton).performClick();
        return otp;
    }

    @Test
    public void aValidNumberGetsACodeAndOpensOtp() throws Exception {
        Intent next = login("9876543210");
        assertEquals(OTP.class.getName(), next.getComponent().getClassName());
        assertEquals(Host.backend.lastOtp("9876543210"), next.getStringExtra("otp"));
        // "1" marks a number the backend already knows; a new number gets "0", as the sign-up test
        // checks.
        assertEquals("1", next.getStringExtra("is_user_exista"));
        assertEquals("9876543210", next.getStringExtra("mob_num"));
    }

    @Test
    public void anInvalidNumberIsRefusedWithoutARequest() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.loginMobileNumber)).setText("12");
        login.findViewById(R.id.loginButton).performClick();
        // A two-digit number is refused on the device, so no code is issued for it and nothing is
        // started.
        assertEquals("Enter valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(Host.backend.lastOtp("12"));
        assertNull(Host.nextStarted());
    }

    @Test
    public void theIssuedCodeSignsARegisteredNumberIn() throws Exception {
        Intent toOtp = login("9876543210");
        otp(toOtp, toOtp.getStringExtra("otp"));
        assertEquals(MainActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        SessionManager session = Host.session();
        assertTrue(session.isLoggedIn());
        assertEquals("101", session.getUserId());
        // A token has to be stored, or later calls that need a session would be refused.
        assertNotEquals("", session.getAuthToken());
    }

    @Test
    public void aWrongCodeIsRefusedAndResendGetsANewOne() throws Exception {
        Intent toOtp = login("9000054321");
        String first = toOtp.getStringExtra("otp");
        // Picks a code that is sure to differ from the issued one: an issued "0000" gets "1111",
        // and any other code gets "0000".
        String wrong = first.equals("0000") ? "1111" : "0000";
        OTP screen = otp(toOtp, wrong);
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.resendOtp).performClick();
        // The resend answers asynchronously, so this waits until its toast appears before reading
        // the new code.
        Host.waitFor(() -> "OTP resend successfully".equals(ShadowToast.getTextOfLatestToast()));
        String second = Host.backend.lastOtp("9000054321");
        assertNotEquals(first, second);
        // After a resend, the first code no longer signs in.
        enter(screen, first);
        assertEquals("Incorrect OTP", ShadowToast.getTextOfLatestToast());
        enter(screen, second);
        // The right code for a number that is not registered leads to SignUp, not MainActivity.
        assertEquals(SignUp.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewNumberSignsUpAndOpensMain() throws Exception {
        Intent toOtp = login("9000012345");
        assertEquals("0", toOtp.getStringExtra("is_user_exista"));
        otp(toOtp, toOtp.getStringExtra("otp"));
        Intent toSignUp = Host.nextStarted();
        assertEquals(SignUp.class.getName(), toSignUp.getComponent().getClassName());

        SignUp signUp = Robolectric.buildActivity(SignUp.class, toSignUp).setup().get();
        // An empty name is refused before any request is made, so nothing is started.
        signUp.findViewById(R.id.signUpButton).performClick();
        assertEquals("Enter valid name", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted());

        ((EditText) signUp.findViewById(R.id.name)).setText("Neha Singh");
        signUp.findViewById(R.id.signUpButton).performClick();
        assertEquals(MainActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        // A fresh SessionManager on the same context reads back the number that sign-up stored.
        assertEquals("9000012345", new SessionManager(signUp).getUserMob());
    }
}
