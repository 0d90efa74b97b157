/*
 * Gives the two sort directions, ascending and descending, as bare constants.
 */
package com.dravivan.odr.referee.enums;

public enum OrderEnum {
    ASC,
    DESC;
}
