/*
 * Case record received with its attachments, which can be turned into a mediation case request and
 * into a short identifying string.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Date;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class IntranetCaseReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<IntranetAttachmentReqDTO> attachmentList;

    private String caseNo;

    private Date createDate;

    private String disputeType;

    private String disputeTypeCode;

    private String id;

    private String mediatorId;

    private String orgId;

    /**
     * 转换为调解案件登记参数
     */
    public MediationCaseReqDTO convertCaseReqDTO() {
        // Only the case number, dispute type and code, and createDate (stored as createTime) are
        // copied; id, mediatorId, orgId and attachmentList are left out.
        MediationCaseReqDTO reqDTO = new MediationCaseReqDTO();
        reqDTO.setCaseNo(this.caseNo);
        reqDTO.setDisputeTypeCode(this.disputeTypeCode);
        reqDTO.setDisputeType(this.disputeType);
        reqDTO.setCreateTime(this.createDate);
        return reqDTO;
    }

    /**
     * 案件标识参数，用于异常记录
     */
    public String convertIdParamStr() {
        // String concatenation prints null for missing values, so id "7" with no caseNo gives
        // "id=7, caseNo=null".
        return "id=" + this.id + ", caseNo=" + this.caseNo;
    }
}
