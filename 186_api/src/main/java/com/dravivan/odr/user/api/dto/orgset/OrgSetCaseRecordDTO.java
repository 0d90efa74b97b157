/*
 * Serializable @Data class with only serialVersionUID, fixed at 1.
 */
package com.dravivan.odr.user.api.dto.orgset;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgSetCaseRecordDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
