/*
 * Fixed set of three case events: add, update and delete.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum SanJinEventEnum {

    ADD_CASE, UPDATE_CASE, DELETE_CASE
}
