/*
 * Extends the mediation case request with details recorded during a case import: the source case
 * number and file, the importing organisation, who imported it and when, the environment and
 * whether the import succeeded.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.ImportCaseResultEnum;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MediationImportCaseReqDTO extends MediationCaseReqDTO {

    /**
     * 原始案件编号
     */
    private String originalCaseNo;


    /**
     * 原始文档名称
     */
    private String originalFileName;

    /**
     * 导入案件机构名称
     */
    private String processingOrgName;

    /**
     * 导入结果 是否成功失败
     */
    private ImportCaseResultEnum importCaseResultEnum;

    /**
     * 导入人
     */
    private String registrant;

    /**
     * 导入时间
     */
    private String registrantTime;

    /**
     * 导入组织未注册当事人电话
     */
    private List<String> needRegisterPhoneList = new ArrayList<>();

    /**
     * 环境
     */
    private String environment;

    /**
     * Sets only the source case number, file name and organisation name. The other fields keep
     * their defaults, and needRegisterPhoneList starts as an empty list rather than null.
     */
    public MediationImportCaseReqDTO(String originalCaseNo,String originalFileName, String processingOrgName) {
        this.originalCaseNo = originalCaseNo;
        this.originalFileName = originalFileName;
        this.processingOrgName = processingOrgName;
    }
}
