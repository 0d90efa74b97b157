/*
 * Four plain status constants (SUCCESS, FAILED, WAIT_CONFIRM, INIT), with no fields or methods.
 */
package com.dravivan.odr.arbitration.enums;

public enum QuerySuitStatusEnum {

    SUCCESS,
    FAILED,
    WAIT_CONFIRM,
    INIT;

}
