/*
 * Forwards appeal-delay queries and audits to a remote appeal-delay API and maps the results into
 * gateway response objects. Each read method calls the API, asserts that the payload is non-null,
 * then bean-copies matching properties into a fresh response object. Auditing first re-reads the
 * delay application so it can refuse a second audit. It then stamps the current user, that user's
 * organization and the current time before sending the status update. Export fetches the full list
 * and turns each row into an Excel model with readable status and type labels and a running serial
 * number. It writes the workbook to the HTTP response even when there are no rows.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealDelayReqDTO;
import com.dravivan.odr.appeal.api.dto.request.DelayApplyAuditReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayApplyResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayDetailResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayPlusResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealDelayResDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.AuditStatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.excelmodel.AppealDelayExcelModel;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditDelayApplyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayApplyResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayDetailResonseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealDelayListResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealDelayService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.appeal.api.AppealDelayServiceApi;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.EasyExcelUtil;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AppealDelayServiceImpl implements AppealDelayService {

    private static final Logger log = LoggerFactory.getLogger(AppealDelayServiceImpl.class);

    @Resource
    private AppealHeaderServiceApi appealHeaderServiceApi;

    @Resource
    private AppealDelayServiceApi appealDelayServiceApiFeign;

    @Resource
    private UserDubboService userDubboService;

    @Override
    public AppealDelayListResponseDTO getAppealDelayList(AppealDelayReqDTO appealDelayReqDTO) {

        DubboResult<AppealDelayPlusResDTO> dubboResult = appealDelayServiceApiFeign.getAppealDelayList(appealDelayReqDTO);
        // Only the payload is checked here, not the success flag. A null payload fails the
        // assertion with RESULT_EMPTY.
        AssertUtils.assertNotNull(dubboResult.getData(), APIResultCodeEnums.RESULT_EMPTY, "请求失败");
        AppealDelayListResponseDTO appealDelayApplyResponseDTO = new AppealDelayListResponseDTO();
        // copyProperties fills only same-named properties with assignable types. Any property
        // without a match keeps its default value in the response.
        BeanUtils.copyProperties(dubboResult.getData(), appealDelayApplyResponseDTO);

        return appealDelayApplyResponseDTO;

    }

    @Override
    public AppealDelayDetailResonseDTO getAppealDelayDetail(AppealDelayDetailReqDTO appealDelayDetailReqDTO) {
        DubboResult<AppealDelayDetailResDTO> dubboResult = appealDelayServiceApiFeign.getAppealDelayDetail(appealDelayDetailReqDTO);
        AssertUtils.assertNotNull(dubboResult.getData(), APIResultCodeEnums.RESULT_EMPTY, "请求失败");
        AppealDelayDetailResonseDTO resonseDTO = new AppealDelayDetailResonseDTO();
        BeanUtils.copyProperties(dubboResult.getData(), resonseDTO);
        return resonseDTO;
    }

    @Override
    public AppealDelayApplyResponseDTO getAppealDelayApply(GetAuditBackInfoRequestDTO dto) {
        GetAuditInfoReqDTO reqDTO = new GetAuditInfoReqDTO();
        // The gateway request's id is the audit record id. The appeal id is passed alongside it.
        reqDTO.setAuditId(dto.getId());
        reqDTO.setAppealId(dto.getAppealId());
        DubboResult<AppealDelayApplyResDTO> dubboResult = appealDelayServiceApiFeign.getAppealDelayApply(reqDTO);
        AssertUtils.assertNotNull(dubboResult.getData(), APIResultCodeEnums.RESULT_EMPTY, "延期申请不存在");
        AppealDelayApplyResponseDTO applyResponseDTO = new AppealDelayApplyResponseDTO();
        BeanUtils.copyProperties(dubboResult.getData(), applyResponseDTO);
        return applyResponseDTO;
    }

    @Override
    public void auditAppealDelayApply(AuditDelayApplyRequestDTO dto) {
        GetAuditInfoReqDTO reqDTO = new GetAuditInfoReqDTO();
        reqDTO.setAuditId(dto.getId());
        // Only the audit id is set for this lookup. The application must exist before its status
        // is checked.
        AppealDelayApplyResDTO delayApplyRes = appealDelayServiceApiFeign.getAppealDelayApply(reqDTO).getData();
        AssertUtils.assertNotNull(delayApplyRes,APIResultCodeEnums.RESULT_EMPTY,"延期申请不存在");
        // A blank status counts as not yet audited, so the audit goes ahead. Any non-blank value
        // other than UNAUDIT's name means the application was already audited, and the assertion
        // fails.
        if (StringUtils.isNotBlank(delayApplyRes.getAuditStatus()) && !AuditStatusEnum.UNAUDIT.name().equals(delayApplyRes.getAuditStatus())) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "不能重复审核");
        }

        // The user id from the JWT context must be numeric. Otherwise Long.parseLong throws
        // NumberFormatException.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        // The auditor's organization id and name are copied onto the audit record below.
        OrganizationResDTO orgResDTO = userDubboService.getOrganizationByUserId(userId);

        DelayApplyAuditReqDTO auditReqDTO = new DelayApplyAuditReqDTO();

        auditReqDTO.setId(dto.getId());
        // The audit time comes from this server's clock at the moment of the call.
        auditReqDTO.setAuditTime(new Date());
        auditReqDTO.setOrgId(orgResDTO.getId());
        auditReqDTO.setOrgName(orgResDTO.getName());
        auditReqDTO.setAuditor(userId);
        auditReqDTO.setAuditorName(JWTContextUtil.getCurrentUserName());
        auditReqDTO.setAuditStatus(dto.getAuditStatus());
        auditReqDTO.setAuditOpinion(dto.getAuditOpinion());
        appealDelayServiceApiFeign.updateAuditStatus(auditReqDTO);
    }

    @Override
    public void exportAppealDelayReportToExcel(AppealDelayReqDTO appealDelayReqDTO, HttpServletResponse response) throws Exception {

        DubboResult<ArrayList<AppealDelayResDTO>> appealDelayDubboResult = appealDelayServiceApiFeign.listAppealDelay(appealDelayReqDTO);
        // Unlike the other reads, export checks the success flag rather than the payload.
        AssertUtils.assertTrue(appealDelayDubboResult.isSuccess(),APIResultCodeEnums.UNEXCEPTED,"请求失败");
        ArrayList<AppealDelayResDTO> appealDelayList = appealDelayDubboResult.getData();
        List<AppealDelayExcelModel> appealDelayExcelModels = new ArrayList<>();
        // The file name ends with today's date in yyyy-MM-dd form, taken from the server's local
        // clock.
        String currentDate = (DateTimeFormatter.ofPattern("yyyy-MM-dd").format(LocalDateTime.now()));
        String excelSheetName = "诉求延期";
        String excelFileName = "诉求延期报表".concat(currentDate);
        // A null or empty list still produces a download: a workbook holding only the fixed
        // header.
        if (CollectionUtils.isEmpty(appealDelayList)) {
            EasyExcelUtil.writeExcelHasFixedHeader(response, appealDelayExcelModels, excelFileName, excelSheetName, new AppealDelayExcelModel());
            return ;
        }
        // Serial numbers start at 1 and rise by one per row, so three rows get "1", "2" and "3".
        int initSerialNumber = 1;
        String auditStatus;
        String type;
        for (AppealDelayResDTO appealDelayResDTO : appealDelayList) {
            AppealDelayExcelModel appealDelayExcelModel = new AppealDelayExcelModel();
            // The copy must run before the setters below; otherwise the raw status and type codes
            // would overwrite the descriptions.
            BeanUtils.copyProperties(appealDelayResDTO,appealDelayExcelModel);
            auditStatus = setAuditStatusDesc(appealDelayResDTO);
            appealDelayExcelModel.setAuditStatus(auditStatus);
            type = setAppealTypeDesc(appealDelayResDTO);
            appealDelayExcelModel.setType(type);
            appealDelayExcelModel.setSerialNumber(String.valueOf(initSerialNumber++));
            // This is set by hand because the source property is registTime while the model's is
            // registerTime, so copyProperties does not pair them.
            appealDelayExcelModel.setRegisterTime(appealDelayResDTO.getRegistTime());
            appealDelayExcelModels.add(appealDelayExcelModel);
        }
        EasyExcelUtil.writeExcelHasFixedHeader(response, appealDelayExcelModels, excelFileName, excelSheetName, new AppealDelayExcelModel());
    }



    /**
     * Maps an AppealTypeEnum constant name to its display name. valueOf matches names exactly, so
     * the check passes whenever valueOf returns. A null type or an unknown name throws before any
     * mapping happens.
     */
    private String setAppealTypeDesc(AppealDelayResDTO appealDelayResDTO) {
        String type;
        type = appealDelayResDTO.getType();
        if (AppealTypeEnum.valueOf(type).name().equals(type)) {
            type = AppealTypeEnum.valueOf(type).getName();
        }
        return type;
    }

    /**
     * Turns an AuditStatusEnum constant name into its description. A null or blank value reads as
     * not yet audited. Unknown values throw, just as they do for the type.
     */
    private String setAuditStatusDesc(AppealDelayResDTO appealDelayResDTO) {
        String auditStatus;
        auditStatus = appealDelayResDTO.getAuditStatus();
        if (StringUtils.isBlank(auditStatus)) {
            return AuditStatusEnum.UNAUDIT.getDesc();
        }
        // As with the type, a non-blank value that names no constant makes valueOf throw instead
        // of falling through unchanged.
        if (AuditStatusEnum.valueOf(auditStatus).name().equals(auditStatus)) {
            auditStatus = AuditStatusEnum.valueOf(auditStatus).getDesc();
        }
        return auditStatus;
    }
}
