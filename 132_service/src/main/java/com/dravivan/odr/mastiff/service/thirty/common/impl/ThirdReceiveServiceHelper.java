/*
 * Prepares an incoming third-party case request before it is forwarded, mutating the request
 * object in place. arrangeData first registers each applicant and respondent and writes their ids
 * back. It then validates and enriches the case, resolving the organisation, mapping the dispute
 * type and looking up the mediator by phone. Finally it normalises the attached documents. Invalid
 * enum names surface as exceptions from valueOf, and failed remote lookups fail through
 * AssertUtils. checkFileEnable is a separate size and extension gate used for uploads.
 */
package com.dravivan.odr.mastiff.service.thirty.common.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.ThirdAppIdEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.dto.thirdparty.CommonReceiveCaseReq;
import com.dravivan.odr.referee.dto.thirdparty.ReceiveCaseInfoReq;
import com.dravivan.odr.referee.dto.thirdparty.ReceiveDocumentReq;
import com.dravivan.odr.referee.dto.thirdparty.ReceivePersonReq;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CategoryBigTypeEnum;
import com.dravivan.odr.referee.enums.CategoryMiddleTypeEnum;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.referee.enums.DocumentEvidenceTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.constants.OldDisputeTypeMapping;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ThirdReceiveServiceHelper {
    private static final Logger log = LoggerFactory.getLogger(ThirdReceiveServiceHelper.class);

    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private UserDubboService userDubboService;

    /**
     * 整理数据：对中枢的数据进行处理（生成用户、校验数据、解析实体id等信息补充等）
     */
    public CommonReceiveCaseReq arrangeData(CommonReceiveCaseReq data) {
        // A null result means the appId is not a known enum entry. The handle methods then keep
        // and validate the origins the caller sent.
        ThirdAppIdEnum thirdAppId = ThirdAppIdEnum.findEnumByAppId(data.getAppId());
        // 用户处理
        handlePerson(data.getPersonnelList(), thirdAppId);

        // 案件处理
        handleCase(data.getCaseBase(), data.getPersonnelList(), thirdAppId);

        // 附件处理
        handleAttachment(data.getDocuments(), thirdAppId);

        return data;
    }

    public Boolean checkFileEnable(String fileName, long size) {
        // The limit is in bytes and the check is strictly greater. A file of exactly 20480000
        // bytes is accepted, while 20480001 is rejected before the name is examined.
        long maxSize = 20480000;
        if (size > maxSize) {
            return false;
        }
        List<String> allowFiles = Arrays.asList("pdf", "docx", "doc", "jpg", "png", "jpeg");
        // Takes everything after the last dot, so "a.tar.PDF" yields "PDF", which is lower-cased
        // to "pdf" and accepted. Without a dot, lastIndexOf gives -1 and the whole name is used.
        // For example "report" is rejected.
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1);
        log.info("上次文件类型为:{}", fileType);
        if (allowFiles.contains(fileType.toLowerCase())) {
            return true;
        } else {
            return false;
        }
    }

    private void handleCase(ReceiveCaseInfoReq caseInfoReq, List<ReceivePersonReq> receivePersonReqList, ThirdAppIdEnum thirdAppId) {
        // 案件状态校验
        CaseStatusEnum.valueOf(caseInfoReq.getLawCaseStatus());
        // valueOf above rejects unknown status names with an exception. The status must also begin
        // with the case progress name, otherwise the assertion fails with UNEXCEPTED.
        if (!caseInfoReq.getLawCaseStatus().startsWith(caseInfoReq.getCaseProgress().name())) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "案件状态不匹配");
        }

        // 冗余调解类型
        caseInfoReq.setMediationType(MediationTypeEnum.JUDICIAL_MEDIATION.name());
        // For a recognised appId the origin comes from the enum and overwrites whatever was sent.
        // Otherwise the sent origin must be a valid CaseOriginEnum name.
        if (null != thirdAppId) {
            // 案件来源处理
            caseInfoReq.setOrigin(thirdAppId.getCaseSource().name());
        } else {
            // 第三方接口传送的案件来源校验
            CaseOriginEnum.valueOf(caseInfoReq.getOrigin());
        }
        // 机构处理
        DubboResult<OrganizationResDTO> orgResult = organizationServiceApi.getOrganizationDetail(caseInfoReq.getOrgId());
        // Only isSuccess is asserted here, so org.getName() assumes a successful call always
        // carries data.
        AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "机构不存在，请在江苏微解纷平台新增对应机构");
        OrganizationResDTO org = orgResult.getData();
        caseInfoReq.setOrgName(org.getName());
        caseInfoReq.setOrgAreaCode(org.getAreaCode());

        // 纠纷类型转换
        caseInfoReq.setDisputeTypeCode(OldDisputeTypeMapping.getNewDisputeTypeCodeByOld(caseInfoReq.getDisputeTypeCode()));

        // The mediator is resolved by phone among staff users. Both success and non-null data are
        // required before the id and name replace the sent values.
        DubboResult<CommonUserSearchResDTO> mediatorResult = userServiceApi.searchUserByMobile(caseInfoReq.getMediatorPhone(), PersonTypeEnum.STAFF);
        AssertUtils.assertTrue(mediatorResult.isSuccess() && mediatorResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "替换调解员id、name失败！");
        caseInfoReq.setMediatorId(mediatorResult.getData().getUserId());
        caseInfoReq.setMediatorName(mediatorResult.getData().getUserName());

        // 案件人员构成中加入调解员信息
        ReceivePersonReq mediator = new ReceivePersonReq();
        mediator.setUserId(caseInfoReq.getMediatorId());
        mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
        mediator.setName(caseInfoReq.getMediatorName());
        mediator.setPhone(caseInfoReq.getMediatorPhone());
        mediator.setCertificateType(CertificatesTypeEnum.ID_CARD);
        mediator.setAgentCertificateType(CertificatesTypeEnum.ID_CARD);
        // The personnel list must be modifiable for this add to work. The mediator gets fixed
        // ID_CARD certificate types because the request carries none for it.
        receivePersonReqList.add(mediator);
    }

    /**
     * 处理用户
     */
    private void handlePerson(List<ReceivePersonReq> personnelList, ThirdAppIdEnum thirdAppId) {
        // Entries whose caseUserType is neither APPLICANT nor RESPONDENT are left untouched,
        // including a null type.
        for (ReceivePersonReq receivePersonReq : personnelList) {
            // 人员类型校验
            if (!CaseUserTypeEnum.APPLICANT.name().equals(receivePersonReq.getCaseUserType()) &&
                    !CaseUserTypeEnum.RESPONDENT.name().equals(receivePersonReq.getCaseUserType())) {
                // 当前只允许处理申请人和被申请人
                continue;
            }

            // 插入用户
            SaveCaseUserRequestDTO user = this.insertUserNotExist(receivePersonReq);

            // 存储userId、agentId到列表
            receivePersonReq.setUserId(user.getUserId());
            // userId and agentId are read back from the same DTO that was passed to
            // caseUserRegister.
            receivePersonReq.setAgentId(user.getAgentId());

            // A known appId forces both the user and the agent origin to the app's person source.
            // Otherwise the origins copied from the request into the DTO are kept.
            if (null != thirdAppId) {
                // 设置人和代理人来源
                receivePersonReq.setUserRegisterOrigin(thirdAppId.getPersonSource());
                receivePersonReq.setAgentRegisterOrigin(thirdAppId.getPersonSource());
            } else {
                // 使用用户传送的来源
                receivePersonReq.setUserRegisterOrigin(user.getUserRegisterOrigin());
                receivePersonReq.setAgentRegisterOrigin(user.getAgentRegisterOrigin());
            }
        }
    }

    private void handleAttachment(List<ReceiveDocumentReq> documents, ThirdAppIdEnum thirdAppId) {
        // Each document's big category is overwritten with MEDIATION. categoryMiddle and sign must
        // be exact enum names, or valueOf throws and the whole request fails.
        for (ReceiveDocumentReq documentReq : documents) {
            // 补全文书主类型
            documentReq.setCategoryBig(CategoryBigTypeEnum.MEDIATION.name());
            // 文件中间类型校验
            CategoryMiddleTypeEnum.valueOf(documentReq.getCategoryMiddle());
            // 文件证据类型校验
            DocumentEvidenceTypeEnum.valueOf(documentReq.getSign());
        }
    }

    /**
     * 查询用户是否注册，不存在则注册
     *
     * @param receivePersonReq
     * @return
     */
    private SaveCaseUserRequestDTO insertUserNotExist(ReceivePersonReq receivePersonReq) {
        // 构建用户数据
        SaveCaseUserRequestDTO caseUserRequestDTO = this.coverUserData(receivePersonReq);
        // Registration happens for every applicant and respondent; the method does not look the
        // user up first.
        userDubboService.caseUserRegister(caseUserRequestDTO);
        return caseUserRequestDTO;
    }

    /**
     * 构建用户数据
     *
     * @param source
     * @return
     */
    public SaveCaseUserRequestDTO coverUserData(ReceivePersonReq source) {
        SaveCaseUserRequestDTO caseUserRequestDTO = new SaveCaseUserRequestDTO();
        // copyProperties copies only properties whose names and types match. The next lines fill
        // the fields that differ, such as name becoming userName and strings becoming enums.
        BeanUtils.copyProperties(source, caseUserRequestDTO);
        caseUserRequestDTO.setUserName(source.getName());
        caseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.valueOf(source.getCaseUserType()));
        caseUserRequestDTO.setUserType(UserTypeEnum.valueOf(source.getUserType()));
        // The agent type is parsed only when an agent phone is present. A request without an agent
        // may therefore omit or misspell agentType without error.
        if (!StringUtils.isEmpty(source.getAgentPhone())) {
            caseUserRequestDTO.setAgentUserType(AgentTypeEnum.valueOf(source.getAgentType()));
        }

        return caseUserRequestDTO;
    }
}
