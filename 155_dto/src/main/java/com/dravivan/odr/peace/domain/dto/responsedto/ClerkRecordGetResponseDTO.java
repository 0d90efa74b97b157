/*
 * Record returned for a clerk view: business ids, case and dispute types, content, location, an
 * org, a send status and the people involved.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.ClerkPersonalDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class ClerkRecordGetResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bizId;

    private String bizNo;

    private String caseType;

    /**
     * clerkPersonal holds ClerkPersonalDTO objects, while selectPersonIds holds bare Long ids,
     * unlike the person objects sent in IntranetSendClerkRecordRequestDTO.
     */
    private List<ClerkPersonalDTO> clerkPersonal;

    private String content;

    private String disputeType;

    private Long docId;

    private String location;

    private Long orgId;

    private String orgName;

    private String remark;

    private List<Long> selectPersonIds;

    private String sendStatus;

    /**
     * time is a String, so its format is set by whoever fills it.
     */
    private String time;

    private String userInfo;

}
