package com.calnezo.Requests.GetCityId;

/**
 * Body of the city list call; it has no fields, so Gson sends an empty object.
 */
public class GetCityIdRequestFields {
}
