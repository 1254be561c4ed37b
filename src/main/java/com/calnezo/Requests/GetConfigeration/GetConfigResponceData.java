/*
 * Has no fields, so Gson drops every key when reading into it.
 */
package com.calnezo.Requests.GetConfigeration;

public class GetConfigResponceData {

}
