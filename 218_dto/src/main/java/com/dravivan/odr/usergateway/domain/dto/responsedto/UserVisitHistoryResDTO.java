/*
 * Empty response type: it declares no fields or methods of its own.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

public class UserVisitHistoryResDTO {
}
