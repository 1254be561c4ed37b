/*
 * Declares an empty class; Gson serializes an instance as an empty object.
 */
package com.calnezo.Requests.GetConfigeration;

public class GetConfigRequestFields {

}
