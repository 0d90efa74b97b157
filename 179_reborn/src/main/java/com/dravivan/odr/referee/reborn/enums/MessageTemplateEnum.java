/*
 * An enum with no constants, so it has no instances and values() is empty.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum MessageTemplateEnum {

    ;

}
