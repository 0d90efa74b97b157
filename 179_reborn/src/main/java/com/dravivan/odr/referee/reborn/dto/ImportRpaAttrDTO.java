/*
 * Carries imported case attributes plus a user list; instances come from Lombok's builder, since
 * no no-arg constructor is generated.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;
import lombok.ToString;

@Data
@Builder
@ToString
public class ImportRpaAttrDTO implements Serializable {

    private static final long serialVersionUID = 3609072727022673622L;

    List<ImportRpaUser> userList;

    private String originalCaseNo;

    private String disputeAddress;

    private String disputeContent;

    private String appeal;

    private String processingOrgName;

    private String registrant;

    private String disputeTypeCode;
}
