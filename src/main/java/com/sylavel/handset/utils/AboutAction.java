package com.sylavel.handset.utils;

/**
 * What a tap on com.sylavel.handset.fragment.AboutFragment asks its host for (missing from the tree; written from
 * that page's calls): the privacy page, the Nielsen page or the account deletion.
 */
public enum AboutAction {
    PRIVACY,
    NIELSEN,
    DELETE_MY_ACCOUNT
}
