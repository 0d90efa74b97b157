/*
 * Saves a mediation case from an external request in a fixed order. First it checks the applicant
 * and respondent lists for repeats and registers every party. Then it converts the request, fixes
 * its origin, creator and SMS settings, and picks a success or fail status. Next it builds a case
 * number from organization data and inserts the case through Dubbo. Attachments are uploaded last,
 * because they need the new case id. If the insert returns no id, the assertion stops the call
 * before any file is uploaded.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullSupermeCourtService;
import com.dravivan.odr.mastiff.service.utils.CheckCaseUserUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PullSupermeCourtServiceImpl implements PullSupermeCourtService {

    @Resource
    private UserDubboService userDubboService;
    @Resource
    private BackstageOrganizationService backstageOrganizationService;
    @Resource
    private CaseServiceExtendImpl caseServiceExtend;
    @Resource
    private CaseDubboService caseDubboService;
    @Resource
    private FileService fileService;

    @Override
    public MediationCaseResponseDTO saveCase(MediationCaseRequestDTO requestDTO) {
        CaseIdRequestDTO responseDTO = new CaseIdRequestDTO();
        //校验一下数据
        CheckCaseUserUtils.checkRepeat(requestDTO.getApplyUserList(), requestDTO.getRespondentUserList());
        //插入用户
        insertUserNotExist(requestDTO.getApplyUserList());
        // Every applicant and respondent is passed to registration before the case is inserted.
        insertUserNotExist(requestDTO.getRespondentUserList());
        //插入案件
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(requestDTO);
        reqDTO.setCiteCaseId(requestDTO.getCiteCaseId());
        // All SMS sending is switched off for cases created this way.
        reqDTO.setSmsOff(SendSMSTypeEnum.ALL_NOT_SEND.getCode());
        reqDTO.setCreatorType(UserRoleEnum.SJZX);
        reqDTO.setOrigin(CaseOriginEnum.SJZX.getName());
        // Status defaults to failed mediation. Only a request lawCaseStatus equal to "SUCCESS"
        // (the CaseProgressEnum name) switches both fields to success. Any other value, including
        // null, keeps the failed values.
        reqDTO.setLawCaseStatus(CaseStatusEnum.FAIL_MEDIATION.name());
        reqDTO.setCaseProgress(CaseProgressEnum.FAIL.name());
        if (CaseProgressEnum.SUCCESS.name().equals(requestDTO.getLawCaseStatus())) {
            reqDTO.setLawCaseStatus(CaseStatusEnum.SUCCESS_MEDIATION.name());
            reqDTO.setCaseProgress(CaseProgressEnum.SUCCESS.name());
        }
        // The organization lookup runs even when orgId is null. The area and city codes from the
        // request are then copied onto the result.
        BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(requestDTO.getOrgId());
        if (requestDTO.getOrgId() == null) {
            result.setAreaCode(requestDTO.getAreaCode());
            result.setCityCode(requestDTO.getCityCode());
            result.setMediateCode(requestDTO.getDisputeTypeCode().name());
        }
        // mediateCode is taken from the converted request's mediation type in every case. So it
        // replaces the value set in the branch above.
        result.setMediateCode(reqDTO.getMediationType());
        // 补充案件编号
        String lawCaseNo = caseServiceExtend.getLawCaseNo(result);
        reqDTO.setCaseNo(lawCaseNo);
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        // A null id raises SUBMIT_CASE_FAIL with the "{submit.case.fail}" message key.
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, "{submit.case.fail}");
        //上传文件
        saveFile(requestDTO, caseId);

        MediationCaseResponseDTO response = new MediationCaseResponseDTO();
        response.setCaseId(caseId);
        return response;
    }

    /**
     * Calls caseUserRegister once for each entry. An empty list registers nobody.
     */
    private void insertUserNotExist(List<SaveCaseUserRequestDTO> personnelList) {
        for (SaveCaseUserRequestDTO dto : personnelList) {
            userDubboService.caseUserRegister(dto);
        }
    }

    /**
     * Uploads each attachment group for the case, always passing 1L and the FEI_SU_PLATFORM
     * origin. Identity, other-evidence and agent groups are each sent only when the group is
     * non-null, has a non-empty categoryMiddle and a non-empty file list. Document entries are
     * sent without those checks.
     */
    private void saveFile(MediationCaseRequestDTO requestDTO, Long caseId) {
        //身份证
        if (requestDTO.getIdentityCertificate() != null && StringUtils.isNotEmpty(requestDTO.getIdentityCertificate().getCategoryMiddle())) {
            if (!requestDTO.getIdentityCertificate().getFiles().isEmpty()) {
                fileService.batchFilesUpload(caseServiceExtend.batchFiles(requestDTO.getIdentityCertificate(), caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
            }
        }
        //请求证据: the evidence list (file urls) goes into the case through MediationCaseConvert
        //其他证据
        if (requestDTO.getOther() != null && StringUtils.isNotEmpty(requestDTO.getOther().getCategoryMiddle())) {
            if (!requestDTO.getOther().getFiles().isEmpty()) {
                fileService.batchFilesUpload(caseServiceExtend.batchFiles(requestDTO.getOther(), caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
            }
        }
        //代理人证明
        if (requestDTO.getAgentIdentityCertificate() != null && StringUtils.isNotEmpty(requestDTO.getAgentIdentityCertificate().getCategoryMiddle())) {
            if (!requestDTO.getAgentIdentityCertificate().getFiles().isEmpty()) {
                fileService.batchFilesUpload(caseServiceExtend.batchFiles(requestDTO.getAgentIdentityCertificate(), caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
            }
        }
        //文书
        if (requestDTO.getDocumentList() != null && requestDTO.getDocumentList().size() > 0) {
            // Each document is uploaded in its own batch call, so a list of three makes three
            // calls.
            for (SaveFilesRequestDTO document : requestDTO.getDocumentList()) {
                fileService.batchFilesUpload(caseServiceExtend.batchFiles(document, caseId, 1L, CaseOriginEnum.FEI_SU_PLATFORM.getName()));
            }
        }
    }
}
