/*
 * Links a court case id to one organization's type, id and name, with accessors generated by
 * Lombok's @Data.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;

@Data
public class MediationInfoSyncOrgsResDTO implements Serializable {

    private static final long serialVersionUID = 5594611112762676679L;

    private Long lawCaseId;//法院案件ID

    private String orgType;//机构类别

    private Long orgId;//法院机构ID

    private String orgName;//法院机构名称
}
