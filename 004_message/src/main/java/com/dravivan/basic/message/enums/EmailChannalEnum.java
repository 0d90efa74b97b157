/*
 * Names the email sending channels, with JAVA_EMAIL_SENDER as its sole constant.
 */
package com.dravivan.basic.message.enums;

public enum EmailChannalEnum {
    JAVA_EMAIL_SENDER
}
