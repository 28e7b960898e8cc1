package com.sylarix.enums;

/**
 * APIStatusCode is enumeration class for the "status" values the cloud service sends in its replies.
 * Any other value is an error whose message the app shows.
 */
public enum APIStatusCode {

    /**
     * SUCCESS
     */
    SUCCESS(1),

    /**
     * TOKEN INVALID: the session has expired
     */
    TOKEN_INVALID(3),

    /**
     * OTP VERIFICATION PENDING: the mobile number is not verified yet
     */
    OTP_VERIFICATION_PENDING(4),

    /**
     * EMAIL VERIFICATION PENDING: the e-mail address is not verified yet
     */
    EMAIL_VERIFICATION_PENDING(5);

    private final int statusCode;

    APIStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
