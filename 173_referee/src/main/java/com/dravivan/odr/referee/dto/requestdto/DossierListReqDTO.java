/*
 * Paged filter for listing electronic dossiers: it inherits paging from PageQuery and adds
 * optional criteria such as applicant, dispute type, case number, a creation date range,
 * organisation, case type, check statuses and dossier name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok's generated equals and hashCode leave out the inherited paging fields unless callSuper is
 * set.
 */
@Data
public class DossierListReqDTO extends PageQuery implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * 申请人
     */
    private String createUser;

    /**
     * 纠纷类型名称
     */
    private String disputeType;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 申请日期
     */
    private String createStartTime;

    /**
     * 申请结束日期
     */
    private String createEntTime;

    /**
     * 节点ID：当前用户所属组织ID
     */
    private Long orgId;

    /**
     * 案件类型
     */
    private String caseType;

    /**
     * 检查状态
     */
    private List<String> checkStatusList;
    
    /**
     * 电子卷宗名称
     */
    private String dossierName;
}
