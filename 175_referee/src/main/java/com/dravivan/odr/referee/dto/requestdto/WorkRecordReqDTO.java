/*
 * Holds one work entry for a law case: work type, content, address and Integer status, creator id
 * and name, a processing organisation and user each as an id and name pair, and a list of
 * WrPersonalReqDTO people.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class WorkRecordReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private String content;

    private String createUser;

    private Long creatorId;

    private Long lawCaseId;

    /**
     * Each element carries its own lawCaseId, an independent field that this class does not keep
     * in step with its own lawCaseId.
     */
    private List<WrPersonalReqDTO> personalList;

    private Long processOrgId;

    private String processOrgName;

    private Long processUserId;

    private String processUserName;

    private Integer status;

    private String workType;

}
