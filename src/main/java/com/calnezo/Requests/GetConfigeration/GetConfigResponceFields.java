/*
 * Empty type; parsing any reply into it keeps no values.
 */
package com.calnezo.Requests.GetConfigeration;

public class GetConfigResponceFields {

}
