package com.calnezo.Requests.SendRefferal;

/**
 * Body type of the send-referral call; nothing in the app builds it, so it carries no fields.
 */
public class SendReferalRequestFields {
}
