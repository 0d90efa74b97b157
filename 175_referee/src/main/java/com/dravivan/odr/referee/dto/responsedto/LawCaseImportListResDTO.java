/*
 * Serializable import-list row that pairs registration summary fields with a nested case DTO and
 * its list of person DTOs.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class LawCaseImportListResDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private Long id;
    
    /**
     * 案件表主键
     */
    private Long lawCaseId;
    
    /**
     * 案件编号
     */
    private String originalCaseNo;
    
    /**
     * 登记人姓名
     */
    private String registrant;
    
    /**
     * 登记时间
     */
    private String registrantTime;
    
    /**
     * 行政区域名
     */
    private String processingOrgName;
    
    /**
     * 事项类别
     */
    private String categoryDirectory;
    
    private String templateEnum;
    
    /**
     * 案件
     */
    LawCaseResDTO lawCaseResDTO;
    
    /**
     * 人员信息
     */
    List<CasePersonResDTO> casePersonResList;
    
}
