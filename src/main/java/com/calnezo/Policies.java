/*
 * Declares the empty class Policies, with no fields or methods.
 */
package com.calnezo;

public class Policies {
}
