/*
 * Holds a case received from a third party (the case record, its parties, attachments, outcome
 * status and failure reason) and converts it into the CaseInfoReqDTO shape. convertReq builds new
 * target objects rather than reusing the source ones. It copies matching bean properties from
 * caseInfo and from each list element into them. Status, reason and detail text pass through
 * unchanged.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty;

import com.dravivan.odr.referee.dto.requestdto.shewai.CaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.shewai.LawAttachmentDTO;
import com.dravivan.odr.referee.dto.requestdto.shewai.LawCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.shewai.LawCasePersonnelDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.springframework.beans.BeanUtils;

@Data
public class CaseInfoRequestDTO implements Serializable {
    /**
     * 案件信息
     */
    private LawCaseInfoDTO caseInfo;
    /**
     * 当事人信息
     */
    private List<LawCasePersonnelInfoDTO> personnelList;
    /**
     * 附件信息
     */
    private List<LawAttachmentInfoDTO> attachmentList;
    /**
     * 案件状态
     */
    private CaseStatusEnum caseStatus;
    /**
     * 调解失败原因
     */
    private MediationSuccessEnum reasonType;

    /**
     * Free-text detail that goes with reasonType; convertReq reads the field directly.
     */
    private String detailRason;


    /**
     * Precondition: caseInfo, personnelList and attachmentList must be non-null, since
     * copyProperties rejects a null source and the loops dereference the lists; empty lists yield
     * empty target lists. Only properties whose names and types match are copied.
     */
    public static CaseInfoReqDTO convertReq (CaseInfoRequestDTO caseInfoRequestDTO){
        CaseInfoReqDTO caseInfoReqDTO=new CaseInfoReqDTO();
        LawCaseDTO lawCase=new LawCaseDTO();
        BeanUtils.copyProperties(caseInfoRequestDTO.getCaseInfo(),lawCase);
        caseInfoReqDTO.setCaseInfo(lawCase);
        List<LawCasePersonnelDTO> personnelInfoList= new ArrayList<>();
        // Element order is kept, so personnelList[i] maps to the i-th LawCasePersonnelDTO.
        for (LawCasePersonnelInfoDTO lawCasePersonnelInfoDTO : caseInfoRequestDTO.getPersonnelList()) {
            LawCasePersonnelDTO personnelInfo=new LawCasePersonnelDTO();
            BeanUtils.copyProperties(lawCasePersonnelInfoDTO,personnelInfo);
            personnelInfoList.add(personnelInfo);
        }
        List<LawAttachmentDTO> attachmentInfoList=new ArrayList<>();
        for (LawAttachmentInfoDTO lawAttachmentInfoDTO : caseInfoRequestDTO.getAttachmentList()) {
            LawAttachmentDTO attachmentInfo=new LawAttachmentDTO();
            BeanUtils.copyProperties(lawAttachmentInfoDTO,attachmentInfo);
            attachmentInfoList.add(attachmentInfo);
        }
        caseInfoReqDTO.setAttachmentList(attachmentInfoList);
        caseInfoReqDTO.setPersonnelList(personnelInfoList);
        caseInfoReqDTO.setCaseStatus(caseInfoRequestDTO.getCaseStatus());
        caseInfoReqDTO.setReasonType(caseInfoRequestDTO.getReasonType());
        caseInfoReqDTO.setDetailRason(caseInfoRequestDTO.detailRason);
        return caseInfoReqDTO;
    }
}
