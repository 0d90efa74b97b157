/*
 * Turns gateway audit requests for appeals into calls on the remote audit API. Each method copies
 * the gateway request DTO into the appeal API's request DTO and adds the current user from
 * JWTContextUtil. Apply and decide operations also add organization details fetched from an
 * organization client. The method then calls the audit API and unwraps the DubboResult, checking
 * for a non-null, successful result before using its data. Apply methods route to a target org
 * (parent or superior center), while audit methods record the handling org. The pending list also
 * derives a day countdown and button names for each row.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyBackReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplySubmitHigherReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditBackReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditSubmitHigherReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AuditInfoResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealAuditResDTO;
import com.dravivan.odr.appeal.api.enums.AuditTypeEnum;
import com.dravivan.odr.appeal.api.enums.ButtonEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyBackRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplySubmitHigherRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditBackRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditSubmitHigherRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealAuditResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealAuditService;
import com.dravivan.odr.appeal.api.AppealAuditServiceApi;
import com.dravivan.odr.user.api.AppealOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AppealAuditServiceImpl implements AppealAuditService {

    private static final Logger log = LoggerFactory.getLogger(AppealAuditServiceImpl.class);

    /**
     * Remote audit API. Every method here ends with a call to it and fails through AssertUtils
     * with ILLEGAL_PARAMETER and the remote message unless the result is non-null and successful.
     */
    @Resource
    private AppealAuditServiceApi appealAuditServiceApiFeign;
    /**
     * Resolves the handling organization's details by id, for auditBack and auditSubmitHigher.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApiFeign;
    /**
     * Finds the receiving organization for applications: the parent for applyBack, the superior
     * center for applySubmitHigher.
     */
    @Resource
    private AppealOrganizationServiceApi appealOrganizationServiceApiFeign;

    /**
     * Fetches one page of audits awaiting handling for dto's org, then converts each row. A row
     * gets a countdown in days when it has a deadline, plus the button names its audit types
     * allow. Paging totals are copied from the remote page, so only the row list changes.
     */
    @Override
    public PageInfo<AppealAuditResponseDTO> getUnAuditList(AuditListRequestDTO dto) {
        // The org id goes through the constructor; page index and size are copied as given, with
        // no defaulting here.
        AuditListReqDTO reqDTO = new AuditListReqDTO(dto.getOrgId());
        reqDTO.setPageIndex(dto.getPageIndex());
        reqDTO.setPageSize(dto.getPageSize());
        DubboResult<PageInfo<AppealAuditResDTO>> dubboResult = appealAuditServiceApiFeign.getUnAuditList(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        PageInfo<AppealAuditResDTO> pageInfo = dubboResult.getData();

        // Rows are converted in order, so the returned list keeps the remote ordering; an empty
        // remote list gives an empty page that still carries the remote totals.
        List<AppealAuditResDTO> list = pageInfo.getList();
        List<AppealAuditResponseDTO> responses = Lists.newArrayList();
        for (AppealAuditResDTO resDTO : list) {
            AppealAuditResponseDTO responseDTO = new AppealAuditResponseDTO(resDTO);
            if (resDTO.getDeadline() != null) {
                // whole days left until the deadline, never below zero
                int day = (int) ((resDTO.getDeadline().getTime() - new Date().getTime()) / (1000 * 60 * 60 * 24));
                // Example: a deadline 36 hours ahead gives 129,600,000 ms / 86,400,000 = 1 after
                // integer truncation, while one 10 hours past gives a negative value that becomes
                // 0. Rows without a deadline never get setDownCount called.
                Integer downCount = day > 0 ? day : 0;
                responseDTO.setDownCount(downCount);
            }
            // Each audit type name found in getAuditType() adds one button, always in this order:
            // reassign, back, finish, delay, join, submit-higher. A row matching none of them gets
            // an empty list, not null.
            List<String> buttonList = Lists.newArrayList();
            if (resDTO.getAuditType().contains(AuditTypeEnum.AUDIT_REASSIGN_HANDLER.name())) {
                buttonList.add(ButtonEnum.BUTTON_REASSIGN_AUDIT.name());
            }
            if (resDTO.getAuditType().contains(AuditTypeEnum.AUDIT_BACK.name())) {
                buttonList.add(ButtonEnum.BUTTON_BACK_AUDIT.name());
            }
            if (resDTO.getAuditType().contains(AuditTypeEnum.AUDIT_FINISH.name())) {
                buttonList.add(ButtonEnum.BUTTON_FINISH_AUDIT.name());
            }
            if (resDTO.getAuditType().contains(AuditTypeEnum.AUDIT_DELAY.name())) {
                buttonList.add(ButtonEnum.BUTTON_DELAY_AUDIT.name());
            }
            if (resDTO.getAuditType().contains(AuditTypeEnum.AUDIT_JOIN.name())) {
                buttonList.add(ButtonEnum.BUTTON_JOIN_AUDIT.name());
            }
            if (resDTO.getAuditType().contains(AuditTypeEnum.AUDIT_SUBMIT_HIGHER.name())) {
                // AUDIT_SUBMIT_HIGHER maps to BUTTON_DIVISION_UP_AUDIT, whose name does not follow
                // the pattern of the other pairs.
                buttonList.add(ButtonEnum.BUTTON_DIVISION_UP_AUDIT.name());
            }
            responseDTO.setButtonList(buttonList);
            responses.add(responseDTO);
        }

        // Total rows, index and size come from the remote page, not from dto, so they reflect what
        // the audit service applied.
        return new PageInfo<>(responses, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Files a request to send an appeal back. The applicant org comes from dto and the applicant
     * user from the JWT context. The receiving org is the applicant org's parent, looked up before
     * the remote call because the request needs its id, name, type, area code and level. Returns
     * the id the audit service gives back.
     */
    @Override
    public Long applyBack(ApplyBackRequestDTO dto) {
        ApplyBackReqDTO reqDTO = new ApplyBackReqDTO();
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setReasonDetail(dto.getReasonDetail());
        reqDTO.setApplyOrgId(dto.getApplyOrgId());
        reqDTO.setApplyOrgName(dto.getApplyOrgName());

        reqDTO.setApplyUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setApplyUserName(JWTContextUtil.getCurrentUserName());

        // The parent lookup is keyed by the applicant org id copied above, so those setters must
        // run first.
        DubboResult<OrganizationResDTO> orgDubbo = appealOrganizationServiceApiFeign
                .getParentOrgInfo(reqDTO.getApplyOrgId());
        AssertUtils.assertTrue(orgDubbo != null && orgDubbo.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, orgDubbo.getMessage());
        OrganizationResDTO data = orgDubbo.getData();
        reqDTO.setToOrgId(data.getId());
        reqDTO.setToOrgName(data.getName());
        reqDTO.setToAppealOrgType(data.getAppealOrgTypeCode());
        // The area code is derived by AppealUtil from the whole org record rather than read from a
        // single field.
        reqDTO.setToOrgAreaCode(AppealUtil.getOrgAreaCode(data));
        reqDTO.setToOrgLevel(data.getGradeLevel());

        DubboResult<Long> dubboResult = appealAuditServiceApiFeign.applyBack(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Reads one send-back audit record by audit id and appeal id, with the type fixed to
     * AUDIT_BACK, and copies its display fields into the gateway response.
     * getAuditSubmitHigherInfo is identical except for the type.
     */
    @Override
    public AuditInfoResponseDTO getAuditBackInfo(GetAuditBackInfoRequestDTO dto) {
        AuditInfoResponseDTO responseDTO = new AuditInfoResponseDTO();
        GetAuditInfoReqDTO reqDTO = new GetAuditInfoReqDTO();
        reqDTO.setAuditId(dto.getId());
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setAuditType(AuditTypeEnum.AUDIT_BACK);

        DubboResult<AuditInfoResDTO> dubboResult = appealAuditServiceApiFeign.getAuditInfo(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        AuditInfoResDTO data = dubboResult.getData();
        responseDTO.setId(data.getId());
        responseDTO.setApplyOrgName(data.getApplyOrgName());
        responseDTO.setApplyUserName(data.getApplyUserName());
        responseDTO.setHandleOrgId(data.getHandleOrgId());
        responseDTO.setHandleOrgName(data.getHandleOrgName());
        responseDTO.setHandleUserName(data.getHandleUserName());
        responseDTO.setAuditDesc(data.getAuditDesc());
        responseDTO.setReasonDetail(data.getReasonDetail());
        responseDTO.setAuditStatus(data.getAuditStatus());

        return responseDTO;
    }

    /**
     * Records the decision on a send-back request. Status and description come from dto, and the
     * handler is the current JWT user. The handling org is re-read by id from the organization
     * service, so its name, type, area code and level come from that record. The returned id is
     * ignored; only success is checked.
     */
    @Override
    public void auditBack(AuditBackRequestDTO dto) {
        AuditBackReqDTO reqDTO = new AuditBackReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setAuditStatus(dto.getAuditStatus());

        DubboResult<OrganizationResDTO> orgDubboResult = organizationServiceApiFeign
                .getOrganizationDetail(dto.getHandleOrgId());
        AssertUtils.assertTrue(orgDubboResult != null && orgDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, orgDubboResult.getMessage());
        OrganizationResDTO org = orgDubboResult.getData();
        // The id set here is the one the organization service returns, not dto's handleOrgId
        // directly.
        reqDTO.setHandleOrgId(org.getId());
        reqDTO.setHandleOrgName(org.getName());
        reqDTO.setHandleOrgType(org.getAppealOrgTypeCode());
        reqDTO.setHandleOrgAreaCode(AppealUtil.getOrgAreaCode(org));
        reqDTO.setHandleOrgLevel(org.getGradeLevel());
        reqDTO.setHandleUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setHandleUserName(JWTContextUtil.getCurrentUserName());
        reqDTO.setAuditDesc(dto.getAuditDesc());

        DubboResult<Long> dubboResult = appealAuditServiceApiFeign.auditBack(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    /**
     * Same flow as applyBack, except the receiving org is the applicant org's superior center from
     * getSuperiorCenter instead of its parent.
     */
    @Override
    public Long applySubmitHigher(ApplySubmitHigherRequestDTO dto) {
        ApplySubmitHigherReqDTO reqDTO = new ApplySubmitHigherReqDTO();
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setReasonDetail(dto.getReasonDetail());
        reqDTO.setApplyOrgId(dto.getApplyOrgId());
        reqDTO.setApplyOrgName(dto.getApplyOrgName());
        reqDTO.setApplyUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setApplyUserName(JWTContextUtil.getCurrentUserName());

        DubboResult<OrganizationResDTO> orgDubbo = appealOrganizationServiceApiFeign
                .getSuperiorCenter(reqDTO.getApplyOrgId());
        AssertUtils.assertTrue(orgDubbo != null && orgDubbo.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, orgDubbo.getMessage());
        OrganizationResDTO data = orgDubbo.getData();
        reqDTO.setToOrgId(data.getId());
        reqDTO.setToOrgName(data.getName());
        reqDTO.setToAppealOrgType(data.getAppealOrgTypeCode());
        reqDTO.setToOrgAreaCode(AppealUtil.getOrgAreaCode(data));
        reqDTO.setToOrgLevel(data.getGradeLevel());

        DubboResult<Long> dubboResult = appealAuditServiceApiFeign.applySubmitHigher(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Same as getAuditBackInfo with the audit type fixed to AUDIT_SUBMIT_HIGHER; it takes the same
     * GetAuditBackInfoRequestDTO as input.
     */
    @Override
    public AuditInfoResponseDTO getAuditSubmitHigherInfo(GetAuditBackInfoRequestDTO dto) {
        AuditInfoResponseDTO responseDTO = new AuditInfoResponseDTO();
        GetAuditInfoReqDTO reqDTO = new GetAuditInfoReqDTO();
        reqDTO.setAuditId(dto.getId());
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setAuditType(AuditTypeEnum.AUDIT_SUBMIT_HIGHER);

        DubboResult<AuditInfoResDTO> dubboResult = appealAuditServiceApiFeign.getAuditInfo(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        AuditInfoResDTO data = dubboResult.getData();
        responseDTO.setId(data.getId());
        responseDTO.setApplyOrgName(data.getApplyOrgName());
        responseDTO.setApplyUserName(data.getApplyUserName());
        responseDTO.setHandleOrgId(data.getHandleOrgId());
        responseDTO.setHandleOrgName(data.getHandleOrgName());
        responseDTO.setHandleUserName(data.getHandleUserName());
        responseDTO.setAuditDesc(data.getAuditDesc());
        responseDTO.setReasonDetail(data.getReasonDetail());
        responseDTO.setAuditStatus(data.getAuditStatus());

        return responseDTO;
    }

    /**
     * Same shape as auditBack, for a submit-higher request. The handling org is re-read through
     * getOrganizationDetail and the handler taken from the JWT context. The remote id is discarded
     * after the success check.
     */
    @Override
    public void auditSubmitHigher(AuditSubmitHigherRequestDTO dto) {
        AuditSubmitHigherReqDTO reqDTO = new AuditSubmitHigherReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setAuditStatus(dto.getAuditStatus());
        reqDTO.setAuditDesc(dto.getAuditDesc());

        DubboResult<OrganizationResDTO> orgDubboResult = organizationServiceApiFeign
                .getOrganizationDetail(dto.getHandleOrgId());
        AssertUtils.assertTrue(orgDubboResult != null && orgDubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, orgDubboResult.getMessage());
        OrganizationResDTO org = orgDubboResult.getData();
        reqDTO.setHandleOrgId(org.getId());
        reqDTO.setHandleOrgName(org.getName());
        reqDTO.setHandleOrgType(org.getAppealOrgTypeCode());
        reqDTO.setHandleOrgAreaCode(AppealUtil.getOrgAreaCode(org));
        reqDTO.setHandleOrgLevel(org.getGradeLevel());
        reqDTO.setHandleUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setHandleUserName(JWTContextUtil.getCurrentUserName());

        DubboResult<Long> dubboResult = appealAuditServiceApiFeign.auditSubmitHigher(reqDTO);
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }
}
