/*
 * Turns a notarization request into a CommonAppealReqDTO and saves it through AppealDubboService,
 * either as a submission, a draft or an edit. Submit registers the litigant, builds the appeal
 * number and routes the appeal with AppealUtil. If the user picked a notarial office and the
 * submit type is not DIRECT_ACCEPT, setOrgByNotarialOffice then replaces the handling organization
 * with a public legal service center found through OrganizationServiceApi. After saving, submit
 * sends the registration SMS, writes an action log and notifies the handling organization. Draft
 * and edit save with progressFlag false and no routing or notifications.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.NotarialOfficeEnums;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveNotarizationRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealNotarizationService;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.CommonAppealConvert;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrgTypeAndAreaCodeReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AppealNotarizationServiceImpl implements AppealNotarizationService {

    private static final Logger log = LoggerFactory.getLogger(AppealNotarizationServiceImpl.class);

    @Resource
    private AppealUtil appealUtil;

    @Resource
    private AppealDubboService appealDubboService;

    @Resource
    private MessageDubboService messageDubboService;

    @Resource
    private AppealTransferService appealTransferService;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * 公证类诉求 - 提交申请公证
     */
    @Override
    public Long submitNotarization(SaveNotarizationRequestDTO requestDTO) {

        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(requestDTO);

        // Submit type and reason are copied only when a type is given, and the type is stored by
        // its enum name.
        if (null != requestDTO.getSubmitType()) {
            reqDTO.setSubmitType(requestDTO.getSubmitType().name());
            reqDTO.setSubmitReason(requestDTO.getSubmitReason());
        }

        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setLocationCode(requestDTO.getLocationCode());
        reqDTO.setLocationName(requestDTO.getLocationName());
        reqDTO.setAddressDetail(requestDTO.getAddress());

        // The detail is serialized right away, because nothing is added to it later on this path.
        JSONObject notarizationDetail = CommonAppealConvert.getNotarizationDetail(requestDTO);
        reqDTO.setAppealDetail(notarizationDetail.toJSONString());

        //新增或者获取当事人
        CaseUserRegisterResDTO caseUserRegister = appealUtil.caseUserRegister(requestDTO.getUserName(),
                requestDTO.getPhone(), requestDTO.getIdCard());
        // The registration result also decides the SMS origin after saving.
        reqDTO.setLitigantId(caseUserRegister.getUserId());

        // The appeal number is requested for the NOTARIZATION type and is reused in the SMS and
        // the log text.
        reqDTO.setAppealNo(appealUtil.getAppealNo(AppealTypeEnum.NOTARIZATION.name()));

        //流转到下一节点
        OrganizationResDTO organization = appealUtil.setAppealRegister(reqDTO);

        //根据所属机构类型，设置所属机构id、机构名称，工单节点、工单状态
        appealUtil.setAppealStatusAndOrg(reqDTO, organization);

        //选择了公证处且不是直接受理时，按所选公证处指定处理机构
        if (StringUtils.isNotBlank(requestDTO.getNotarialOffice()) &&
                AppealSubmitTypeEnum.DIRECT_ACCEPT != requestDTO.getSubmitType()) {
            // A null submit type also passes the DIRECT_ACCEPT check. This runs after
            // setAppealStatusAndOrg so its values replace that routing. It must come before the
            // save and the transfer SMS so both use the chosen center's processOrgId.
            setOrgByNotarialOffice(reqDTO, requestDTO.getNotarialOffice());
        }

        // The deadline counts days from the current time. Example: if getDeadlineDay returns 15
        // for the type, the deadline is now plus 15 days.
        reqDTO.setDeadline(DateUtils.addDays(new Date(), appealUtil.getDeadlineDay(reqDTO.getType())));

        // These two fields come straight from the request, after all routing steps.
        reqDTO.setLitigantName(requestDTO.getUserName());
        reqDTO.setLitigantIdCard(requestDTO.getIdCard());
        // USED with progressFlag true marks a submitted appeal, unlike the draft and edit paths.
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setProgressFlag(true);

        //保存诉求
        Long appealId = appealDubboService.saveCommonAppeal(reqDTO);

        //短信
        RegisterOriginEnum registerOrigin = RegisterOriginEnum.REGISTER_SELF;
        if (caseUserRegister.getIsAutoRegist()) {
            registerOrigin = RegisterOriginEnum.REGISTER_PLATFORM;
        }
        // An automatically registered litigant gets the REGISTER_PLATFORM variant; otherwise
        // REGISTER_SELF is used. Both go to the applicant's phone.
        messageDubboService.sendAppealRegisterSMS(requestDTO.getPhone(), registerOrigin, reqDTO.getAppealNo());

        //日志
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ADD,
                String.format("%s成功新增诉求表单，编号%s", reqDTO.getRegUserName(), reqDTO.getAppealNo()), UserActionResultEnum.SUCCESS);

        //短信提醒诉求详细下一节点，节点管理人
        messageDubboService.sendAppealTransferSMS(reqDTO.getProcessOrgId(), appealId);

        // This is the id returned by saveCommonAppeal, which was also used for the transfer SMS.
        return appealId;
    }

    /**
     * 根据用户所选公证处选择处理机构
     */
    private void setOrgByNotarialOffice(CommonAppealReqDTO reqDTO, String notarialOffice) {
        // Looks up the public legal service center for an area and, if one is found, makes it the
        // handling organization with status HANDING_WAIT_ACCEPT.
        AppealOrgTypeAndAreaCodeReqDTO areaCodeReq = new AppealOrgTypeAndAreaCodeReqDTO();
        areaCodeReq.setAppealOrgType(AppealOrgTypeEnum.PUBLIC_LEGAL_SERVICE_CENTER);

        //选择珠江或岭南公证处时，按市级区划代码查找公共法律服务中心
        if (NotarialOfficeEnums.NOTARIAL_OFFICE_ZHUJIANG.equals(notarialOffice) ||
                NotarialOfficeEnums.NOTARIAL_OFFICE_LINGNAN.equals(notarialOffice)) {
            // The two named offices use this fixed area code instead of the appeal's own area
            // code.
            areaCodeReq.setAreaCode("440600000000");
        } else {
            //其他公证处按诉求所在区域查找
            areaCodeReq.setAreaCode(reqDTO.getAreaCode());
        }

        // The lookup combines the organization type PUBLIC_LEGAL_SERVICE_CENTER with the chosen
        // area code.
        OrganizationResDTO orgDTO = organizationServiceApi.getOrganizationByAppealOrgType(areaCodeReq).getData();
        // When no organization is found, reqDTO keeps the status and organization set earlier by
        // setAppealStatusAndOrg.
        if (orgDTO != null) {
            reqDTO.setAppealStatus(AppealStatusEnum.HANDING_WAIT_ACCEPT.name());
            reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ACCEPT.getDesc());

            reqDTO.setProcessOrgId(orgDTO.getId());
            reqDTO.setProcessOrgName(orgDTO.getName());
            // The area code is derived from the organization by AppealUtil.getOrgAreaCode, not
            // taken from the request.
            reqDTO.setProcessOrgAreaCode(AppealUtil.getOrgAreaCode(orgDTO));
            reqDTO.setProcessAppealOrgType(orgDTO.getAppealOrgTypeCode());
        }
    }

    /**
     * 保存草稿
     */
    @Override
    public Long saveNotarizationDraft(SaveNotarizationRequestDTO requestDTO) {

        // A draft skips litigant registration, numbering, routing, deadline and notifications.
        // Only request data and registrant info are saved.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(requestDTO);
        JSONObject notarizationDetail = CommonAppealConvert.getNotarizationDetail(requestDTO);

        reqDTO.setAppealDetail(notarizationDetail.toJSONString());

        // This is called for its effect on reqDTO. Drafts never call setAppealStatusAndOrg, so no
        // handling organization is set here.
        appealUtil.setAppealRegister(reqDTO);

        reqDTO.setAreaCode(requestDTO.getAreaCode());
        reqDTO.setAreaName(requestDTO.getAreaName());
        reqDTO.setLocationCode(requestDTO.getLocationCode());
        reqDTO.setLocationName(requestDTO.getLocationName());
        reqDTO.setAddressDetail(requestDTO.getAddress());

        reqDTO.setLitigantName(requestDTO.getUserName());
        reqDTO.setLitigantIdCard(requestDTO.getIdCard());

        reqDTO.setStatus(StatusEnum.DRAFT.getCode());
        reqDTO.setProgressFlag(false);

        return appealDubboService.saveCommonAppeal(reqDTO);
    }

    /**
     * 编辑公证申请
     */
    @Override
    public Long editNotarization(SaveNotarizationRequestDTO requestDTO) {

        // Edit registers the litigant but not any agent, and sets no number, area fields, routing,
        // deadline or notifications.
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(requestDTO);
        JSONObject notarizationDetail = CommonAppealConvert.getNotarizationDetail(requestDTO);

        reqDTO.setAppealDetail(notarizationDetail.toJSONString());

        //新增或者获取当事人
        CaseUserRegisterResDTO caseUserRegister = appealUtil.caseUserRegister(requestDTO.getUserName(),
                requestDTO.getPhone(), requestDTO.getIdCard());
        reqDTO.setLitigantId(caseUserRegister.getUserId());

        // USED with progressFlag false keeps the appeal active without marking it as progressed.
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setProgressFlag(false);

        return appealDubboService.saveCommonAppeal(reqDTO);
    }
}
