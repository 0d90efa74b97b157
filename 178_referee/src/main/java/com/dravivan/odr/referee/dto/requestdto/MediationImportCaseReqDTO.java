/*
 * Import-mode case request that adds source-system details, import result, raw third-party JSON
 * and flags to the fields inherited from MediationCaseReqDTO. Lombok generates accessors, and
 * because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * requests differing only in inherited fields count as equal.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ImportCaseResultEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 导入模式新增申请入参REQ
 *
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class MediationImportCaseReqDTO extends MediationCaseReqDTO {
    
    /**
     * Fills only the three source-system fields; every other field, inherited ones included, keeps
     * its default until set through setters.
     */
    public MediationImportCaseReqDTO(String originalCaseNo, String originalFileName,
            String processingOrgName) {
        super();
        this.originalCaseNo = originalCaseNo;
        this.originalFileName = originalFileName;
        this.processingOrgName = processingOrgName;
    }

    /**
     * 源系统案件ID
     */
    private String originalCaseNo;

    /**
     * 源系统文件名称定义
     */
    private String originalFileName;
    
    /**
     * 源系统申请人所属组织
     */
    private String processingOrgName;
    
    /**
     * 导入结果
     */
    private ImportCaseResultEnum importCaseResultEnum;
    
    /**
     * 登记时间
     */
    private String registrantTime;
    
    /**
     * 二级组织名字
     */
    private String environment;
    
    /**
     * 第三方的原始json信息
     */
    private String thirdCaseJson;

    /**
     * Boxed Boolean, so besides true and false it can stay null when the caller never sets it.
     */
    private Boolean docket;

    private String fileName;

}
