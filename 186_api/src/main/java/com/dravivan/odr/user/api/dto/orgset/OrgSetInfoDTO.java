/*
 * Groups an institution's settings into six nested setting objects, one per management area, with
 * the dossier and SMS-confirmation areas sharing one type. Lombok's all-argument constructor takes
 * them in declaration order, so reordering the fields changes its signature.
 */
package com.dravivan.odr.user.api.dto.orgset;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 类描述：机构设置信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OrgSetInfoDTO implements Serializable{
    private static final long serialVersionUID = 1L;

    //案件分流管理
    private OrgSetCaseRegisterDTO caseRegisterManage;
    //案件分案管理
    private OrgSetCaseTransferDTO caseTransferManage;
    //案件处理管理
    private OrgSetCaseHandleDTO caseHandleManage;
    //案件登记管理
    private OrgSetCaseRecordDTO caseRecordManage;
    //在线卷宗管理
    private OrgSetDossierDTO dossierManage;
    //案件短信确认
    private OrgSetDossierDTO caseSmsManage;

}
