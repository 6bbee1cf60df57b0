/*
 * Mutable holder for a customer id, an email and a name. All three start null and are read and
 * replaced only through plain getters and setters, with no validation.
 */
package com.sollario.reader_sdk.component.security;

public class UserProfile
{
    protected String mCustomerId    = null;
    protected String mUserEmail     = null;
    protected String mUserName      = null;

    public UserProfile()
    {

    }

    public String getCustomerId()
    {
        return mCustomerId;
    }

    public String getUserEmail()
    {
        return mUserEmail;
    }

    public String getUserName()
    {
        return mUserName;
    }

    public void setCustomerId(String customerId)
    {
        mCustomerId = customerId;
    }

    public void setUserEmail(String userEmail)
    {
        mUserEmail = userEmail;
    }

    public void setUserName(String userName)
    {
        mUserName = userName;
    }
}
