/*
 * One organization row for dispute statistics: its Long id, courtCode, name and type name.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgDisputeStatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String courtCode;

    private String orgName;

    private String orgTypeName;
}
