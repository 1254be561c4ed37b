package com.calnezo.Requests.GetCategoyRateCard;

/**
 * Body of the category list call; it has no fields, so Gson sends an empty object.
 */
public class GetCategoryRateCardRequestFields {
}
