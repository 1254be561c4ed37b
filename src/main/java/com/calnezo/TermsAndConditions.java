/*
 * Declares an activity with no members, inheriting everything from AppCompatActivity.
 */
package com.calnezo;

import android.support.v7.app.AppCompatActivity;

public class TermsAndConditions extends AppCompatActivity {
}
