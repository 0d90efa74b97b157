/*
 * Declares ODR as the single value for a suit's data source.
 */
package com.dravivan.odr.arbitration.enums;

public enum  SuitDataSource {

    ODR;

}
