/*
 * Save payload for a clerk record: business, document, meeting and organization ids, room id,
 * author, mediator, content, remark and a list of selected person ids.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel
public class ClerkRecordSaveRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long bizId;

    private String bizNo;

    private String content;

    private String createUser;

    private Long createUserId;

    private String disputeType;

    private Long docId;

    private String location;

    private String mediatorName;

    private Long meetId;

    private Long orgId;

    private String orgName;

    private String remark;

    private String roomId;

    private List<Long> selectPersonIds;

    /**
     * time is kept as a String, so its format is whatever the sender puts in.
     */
    private String time;

    private String userInfo;

}
