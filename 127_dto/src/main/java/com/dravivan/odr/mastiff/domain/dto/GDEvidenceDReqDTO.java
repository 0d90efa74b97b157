/*
 * Declares a public class with no fields, methods or declared constructors.
 */
package com.dravivan.odr.mastiff.domain.dto;

public class GDEvidenceDReqDTO {

}
