/*
 * Creates mediation cases submitted through the external API. saveCase gathers the parties' and
 * dispute's submitted attributes and checks them against template definitions fetched over HTTP:
 * required fields, addresses, then duplicate phone and ID numbers. Only after all checks pass does
 * it register each party, and any agent, through the user Dubbo service. Registration writes user
 * and agent ids back into the request DTOs, and the creator check after it reads them. The case
 * request is then built, given a case number from a Redis sequence (with a timestamp fallback),
 * inserted, and linked to its dispute when one is named.
 */
package com.dravivan.odr.mastiff.service.client.center.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.ClassUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AddressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.AttributeDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterSaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.center.CenterCaseService;
import com.dravivan.odr.mastiff.service.utils.AttributeUtil;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.FormBoxTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 消耗接口 service实现
 */
@Service
public class CenterCaseServiceImpl implements CenterCaseService {
    private static final Logger log = LoggerFactory.getLogger(CenterCaseServiceImpl.class);
    /**
     * One SecureRandom instance, shared by every call of generateAgentPassword.
     */
    private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

    /**
     * Base address of the template service. getAttributesByTemplet appends the relative path with
     * no separator, so the configured value has to end with a slash.
     */
    @Value("${center.template.url}")
    private String templateUrl;
    @Resource
    private CaseDubboService caseDubboService;
    @Resource
    private UserDubboService userDubboService;
    @Resource
    private ServicePersonDubboService servicePersonDubboService;
    @Resource
    private BackstageOrganizationService backstageOrganizationService;
    @Resource
    private DisputesApi disputesApi;
    /**
     * Supplies the counter behind the case number in getCaseNo, read under the key
     * caseno_Sequence.
     */
    @Resource
    private RedisSequenceFactory redisSequenceFactory;

    /**
     * 描述: 消耗接口保存案件
     *
     * @param dto
     * @return
     */
    @Override
    public MediationCaseResponseDTO saveCase(CenterMediationCaseRequestDTO dto) {
        // The response carries only the new case id and, for administrative mediation, the
        // organisation details. Every check below runs before any party is registered or the case
        // is inserted.
        MediationCaseResponseDTO responseDTO = new MediationCaseResponseDTO();
        //所有params的集合,模板内转格式后的属性
        List<AttributeDTO> allTemplateAttributeList = Lists.newArrayList();
        //所有params的集合
        List<CenterSaveCaseUserRequestDTO> userAndAdreessList = Lists.newArrayList();
        //所有params的值集合
        List<AttributeDTO> attributeDTOList = Lists.newArrayList();
        // 申请人集合
        List<CenterSaveCaseUserRequestDTO> applyUserList = dto.getApplyUserList();
        // 被申请人集合
        List<CenterSaveCaseUserRequestDTO> respondentUserList = dto.getRespondentUserList();
        //获取所有的 addressParams
        userAndAdreessList.addAll(applyUserList);
        // Applicants come first and respondents after; checkAttribute walks this combined list to
        // check each party's address.
        userAndAdreessList.addAll(respondentUserList);
        //申请人属性集合
        List<AttributeDTO> applyAttrList = getUserAttrList(applyUserList);
        //申请人代理人属性集合
        List<AttributeDTO> agentAttrList = getAgentAttrList(applyUserList);
        //被申请人属性集合
        List<AttributeDTO> respondentAttrList = getUserAttrList(respondentUserList);
        //被申请人代理人属性集合
        List<AttributeDTO> agentAttrList2 = getAgentAttrList(respondentUserList);
        //争议属性集合
        List<AttributeDTO> disputeList = dto.getDisputeList();
        // The submitted values are collected in this order: applicants, respondents, applicant
        // agents, respondent agents, disputes. The helper calls above stamp each party's order
        // onto its attribute objects in place, so the request DTOs themselves change.
        attributeDTOList.addAll(applyAttrList);
        attributeDTOList.addAll(respondentAttrList);
        attributeDTOList.addAll(agentAttrList);
        attributeDTOList.addAll(agentAttrList2);
        attributeDTOList.addAll(disputeList);
        // The template service answers with a JSON body whose code must equal the success value
        // and whose data array holds one entry per template. A null body from a failed HTTP call
        // fails the blank check.
        String attributes = getAttributesByTemplet(dto);
        AssertUtils.assertTrue(StringUtils.isNotBlank(attributes), ErrorCode.TEMPLATE_NOT_DATA,
                MastiffMessages.getTemplateNotData());
        JSONObject jsonObject = JSON.parseObject(attributes);
        AssertUtils.assertTrue(APIResultCodeEnums.SUCCESS.value() == jsonObject.getIntValue("code"),
                ErrorCode.TEMPLATE_NOT_DATA, MastiffMessages.getTemplateRequestFail());
        JSONArray dataArr = jsonObject.getJSONArray("data");
        Map<String, List<AttributeDTO>> groupByTemplateTypeMap = Maps.newHashMap();
        Map<Long, List<AttributeDTO>> groupByTemplateIdMap = Maps.newHashMap();
        // Each template entry becomes a list of attribute definitions. In the map keyed by
        // templateType, a later entry of the same type replaces an earlier one, while
        // allTemplateAttributeList keeps both. For example, two entries of one type with 3 and 4
        // attributes leave 4 in the map and 7 in the full list.
        for (Object object : dataArr) {
            JSONObject json = (JSONObject) object;
            List<AttributeDTO> attributeList = jsonToAttributeList(json);
            groupByTemplateTypeMap.put(json.getString("templateType"), attributeList);
            groupByTemplateIdMap.put(json.getLong("templateId"), attributeList);
            allTemplateAttributeList.addAll(attributeList);
        }
        // Definitions grouped by attribute id, so the required check can find the template
        // definition for each submitted attribute id.
        Map<Long, List<AttributeDTO>> groupByAttrIdMap = allTemplateAttributeList
                .stream()
                .collect(Collectors.groupingBy(AttributeDTO::getId));
        // Four-level address boxes are dropped from the generic required check, because
        // checkAttribute checks their values field by field through checkAddressRequired.
        attributeDTOList = attributeDTOList
                .stream()
                .filter(attr -> !FormBoxTypeEnum.FOUR_LINKAGE_SELECT_BOX.equals(attr.getAttributeType()))
                .collect(Collectors.toList());
        // Matches a submitted attribute that is required, displayed and blank. The first match
        // reported by AttributeUtil aborts with ILLEGAL_PARAMETER and a message of template name,
        // attribute name and the null-parameter text joined by hyphens.
        Predicate<AttributeDTO> predicate = attr -> attr.getRequiredFlag() &&
                StringUtils.isBlank(attr.getAttributeValue()) &&
                attr.getDisplayFlag();
        Optional<AttributeDTO> attributeDTO = AttributeUtil.findAttributeByConditionFail(attributeDTOList,
                groupByAttrIdMap, predicate);
        attributeDTO.ifPresent(attr -> {
            throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                    Joiner.on("-").join(attr.getTemplateName(), attr.getAttributeName(),
                            MastiffMessages.getParameterIsNull()));
        });
        //校验  空值和地址
        checkAttribute(dto, userAndAdreessList, applyUserList, respondentUserList, groupByTemplateTypeMap);
        // 申请人注册
        insertUserNotExist(applyUserList);
        // These lists are read only after insertUserNotExist has written userId and agentId into
        // each applicant DTO. A party without an agent ID card contributes a null agent id.
        List<Long> applyUserIds = applyUserList.stream().map(CenterSaveCaseUserRequestDTO::getUserId).collect(Collectors.toList());
        List<Long> agentUserIds = applyUserList.stream().map(CenterSaveCaseUserRequestDTO::getAgentId).collect(Collectors.toList());
        List<String> roles = JWTContextUtil.getRoles();
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Unless the caller holds the dispute-registrar role, the current user must be one of the
        // registered applicants or their agents. An empty role list also takes this branch.
        if (!roles.contains(UserRoleEnum.DISPUTE_REGISTRAR.name())) {
            boolean isExists = applyUserIds.contains(userId) || agentUserIds.contains(userId);
            AssertUtils.assertTrue(isExists, ErrorCode.USER_MUST_APPLICANT_OR_AGENT, MastiffMessages.getUserMustApplicantOrAgent());
        }
        // 被申请人注册
        insertUserNotExist(respondentUserList);
        //构建业务model
        MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
        // When the converted request names a mediator, the mediator is looked up by id and
        // appended to the personnel list as a MEDIATOR party. Its name also becomes the case's
        // mediator name.
        if (reqDTO.getMediatorId() != null) {
            // 调调解员dubbo 查询调解员信息
            SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null, reqDTO.getMediatorId());
            AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
            // 添加调解员
            MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
            mediator.setName(mediatorInfo.getUserName());
            mediator.setUserId(mediatorInfo.getUserId());
            mediator.setPhone(mediatorInfo.getMobilePhone());
            mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
            reqDTO.getPersonnelList().add(mediator);
            reqDTO.setMediatorName(mediatorInfo.getUserName());
        }
        // Same current-user id as userId above. It becomes the case creator and is passed again
        // when the dispute is linked.
        Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        reqDTO.setCreatorId(creatorId);
        // The creator's name from the user service fills both the create user and the update user.
        CommonUserSearchResDTO resDTO = userDubboService.searchCommonUser(userId);
        reqDTO.setCreateUser(resDTO.getUserName());
        reqDTO.setUpdateUser(resDTO.getUserName());
        //处理smsoff
        reqDTO.setSmsOff(null == dto.getSmsOff() ? 0 : dto.getSmsOff());
        // Only the first role decides the creator type: COMMON there gives COMMON, and any other
        // role gives DISPUTE_REGISTRAR. roles.get(0) needs at least one role in the list.
        if (roles.get(0).equals(UserRoleEnum.COMMON.name())) {
            reqDTO.setCreatorType(UserRoleEnum.COMMON);
        } else {
            reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        }
        // Status, origin and progress mark a freshly submitted application, and the case number is
        // assigned before insertion.
        reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
        reqDTO.setOrigin(PlatformEnums.MASTIFF_API.name());
        reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
        String caseNo = getCaseNo();
        reqDTO.setCaseNo(caseNo);
        // This runs before the case is inserted. The dispute list must carry a numeric
        // mediationAgency, because Long.valueOf throws on a null or non-numeric value.
        if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) {
            Long orgId = Long.valueOf(MediationCaseConvert.getFieldValue(dto.getDisputeList(), "mediationAgency"));
            // For administrative mediation, the organisation found fills the name, id and
            // introduction in the response. A null lookup result is rejected before the case is
            // inserted.
            BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(orgId);
            AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, MastiffMessages.getMediationCrgInquiryFail());
            responseDTO.setOrgName(result.getName());
            responseDTO.setOrgId(result.getOrgId());
            responseDTO.setOrgIntroduction(result.getIntroduction());
        }
        //保存申请 调dubbo接口
        Long caseId = caseDubboService.insertMediationCase(reqDTO);
        AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());
        responseDTO.setCaseId(caseId);
        //修改纠纷的案件Id
        if (Objects.nonNull(reqDTO.getDisputesId())) {
            disputesApi.updateDisputesLawCaseId(new DisputeLawCaseReqDTO(reqDTO.getDisputesId(), caseId, creatorId));
        }
        return responseDTO;
    }

    /**
     * 描述: 检查地址
     *
     * @param dto
     * @param userAndAdreessList
     * @param applyUserList
     * @param respondentUserList
     * @param groupByTemplateTypeMap
     */
    private void checkAttribute(CenterMediationCaseRequestDTO dto, List<CenterSaveCaseUserRequestDTO> userAndAdreessList,
        List<CenterSaveCaseUserRequestDTO> applyUserList, List<CenterSaveCaseUserRequestDTO> respondentUserList,
        Map<String, List<AttributeDTO>> groupByTemplateTypeMap) {
        // Each party's own attributes are searched for the first four-level address box, and a
        // party without one is skipped. The box's id must match a definition among the templates
        // of the applyAddress templateType. That definition's displayed and required flags then
        // decide whether the address is enforced.
        for (CenterSaveCaseUserRequestDTO userAndAddress : userAndAdreessList) {
            List<AttributeDTO> attrList = getUserAttrList(userAndAddress);
            AddressRequestDTO address = userAndAddress.getApplyAddress();
            List<AttributeDTO> templates = groupByTemplateTypeMap.get(address.getTemplateType());
            Optional<AttributeDTO> attrAddress = attrList.stream()
                    .filter(attr1 -> FormBoxTypeEnum.FOUR_LINKAGE_SELECT_BOX.equals(attr1.getAttributeType())).findFirst();
            if (attrAddress.isPresent()) {
                AttributeDTO attr = attrAddress.get();
                Optional<AttributeDTO> attrTemplate = templates.stream().filter(t -> t.getId().equals(attr.getId()))
                        .findFirst();
                if (!attrTemplate.isPresent()) {
                    log.error("四级联动地址参数误,找不到模板, 模板templates: {},  参数attr: {} ", templates, attr);
                    throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                            MastiffMessages.getTemplateNotFataParamError());
                }
                checkAddressRequired(attrTemplate.get(), address);
            }
        }
        // The dispute address is checked against the disputeAreas definition of its own template
        // type. If that type has no such attribute, get() throws NoSuchElementException.
        AddressRequestDTO diputeAddressRequestDTO = dto.getAddressRequestDTO();
        List<AttributeDTO> templates = groupByTemplateTypeMap.get(diputeAddressRequestDTO.getTemplateType());
        AttributeDTO disputeAreasTemplate = templates.stream().filter(t -> t.getAttributeCode().equals("disputeAreas"))
                .findFirst().get();
        checkAddressRequired(disputeAreasTemplate, dto.getAddressRequestDTO());
        // Duplicate checks run last, in this order: within applicants, within respondents,
        // applicants against respondents, then applicant agents against respondent agents. The
        // first duplicate found stops the chain.
        checkRepeatByOneTemplateType(applyUserList);
        checkRepeatByOneTemplateType(respondentUserList);
        checkRepeatByTwoTemplateType(applyUserList, respondentUserList);
        checkRepeatAgentAndAgent(applyUserList, respondentUserList);
    }

    /**
     * 描述：调模板接口获取模板的属性集合
     *
     * @param dto
     */
    private String getAttributesByTemplet(CenterMediationCaseRequestDTO dto) {
        try {
            // The request body holds account, template type and business type from the case
            // request. It is sent as a JSON string to the template search path.
            JSONObject params = new JSONObject();
            params.put("account", dto.getAccount());
            params.put("templateType", dto.getTemplateType());
            params.put("businessType", dto.getBusinessType());
            return MyHttpClientUtils.sendHttpPost(templateUrl + "caseManageSystem/template/searchTemplateData", params.toJSONString());
        } catch (Exception e) {
            // Any exception is printed and swallowed, and the method returns null, which saveCase
            // then rejects as TEMPLATE_NOT_DATA.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 描述：模板json转AttributeDTO对象
     *
     * @param jsonObject
     */
    private List<AttributeDTO> jsonToAttributeList(JSONObject jsonObject) {
        // Each entry of the template's list becomes an AttributeDTO. templateType and templateName
        // come from the enclosing template object; id, templateId, names, flags and checkType come
        // from the entry itself.
        JSONArray jsonArray = jsonObject.getJSONArray("list");
        List<AttributeDTO> attributeDTOList = Lists.newArrayList();
        try {
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject json = (JSONObject) jsonArray.get(i);
                AttributeDTO attr = new AttributeDTO();
                attr.setId(json.getLong("id"));
                attr.setTemplateId(json.getLong("templateId"));
                attr.setTemplateType(jsonObject.getString("templateType"));
                attr.setTemplateName(jsonObject.getString("templateName"));
                attr.setAttributeName(json.getString("attributeName"));
                attr.setAttributeCode(json.getString("attributeCode"));
                attr.setRequiredFlag(json.getBoolean("requiredFlag"));
                attr.setDisplayFlag(json.getBoolean("displayFlag"));
                // Objects.toString with a null default keeps a missing checkType as null rather
                // than the text "null".
                attr.setCheckType(Objects.toString(json.getString("checkType"), null));
                attributeDTOList.add(attr);
            }
        } catch (Exception e) {
            // If any entry fails to convert, the whole result becomes null instead of a partial
            // list.
            e.printStackTrace();
            attributeDTOList = null;
        }
        return attributeDTOList;
    }

    /**
     * Writes the party's order onto every attribute of the given list in place and returns that
     * same list, so callers see the request objects modified.
     */
    private List<AttributeDTO> setOrderToAttributeList(Integer order, List<AttributeDTO> applyAttrList) {
        for (AttributeDTO attr : applyAttrList) {
            attr.setOrder(order);
        }
        return applyAttrList;
    }

    /**
     * 获取所有用户属性集合
     *
     * @param userList
     * @return
     */
    private List<AttributeDTO> getUserAttrList(List<CenterSaveCaseUserRequestDTO> userList) {
        // Flattens every party's applyList into one list after stamping each attribute with that
        // party's order. Two parties with 2 and 3 attributes give 5 entries.
        return userList.stream().map(uto -> setOrderToAttributeList(uto.getOrder(), uto.getApplyList()))
                .flatMap(list -> list.stream()).collect(Collectors.toList());
    }

    /**
     * Single-party form: it also sets the order on the party's own attribute objects, then returns
     * a new list holding them.
     */
    private List<AttributeDTO> getUserAttrList(CenterSaveCaseUserRequestDTO userDTO) {
        Integer order = userDTO.getOrder();
        return userDTO.getApplyList().stream().map(attr -> {
            attr.setOrder(order);
            return attr;
        }).collect(Collectors.toList());
    }

    /**
     * 描述：获取所有用户代理人属性集合
     *
     * @param userList
     */
    private List<AttributeDTO> getAgentAttrList(List<CenterSaveCaseUserRequestDTO> userList) {
        // Same flattening over each party's agentList, so agent attributes carry the order of the
        // party they belong to.
        return userList.stream().map(uto -> setOrderToAttributeList(uto.getOrder(), uto.getAgentList()))
                .flatMap(list -> list.stream()).collect(Collectors.toList());
    }

    /**
     * 描述：地址校验
     *
     * @param disputeAreasTemplate
     * @param addressRequestDTO
     */
    private void checkAddressRequired(AttributeDTO disputeAreasTemplate, AddressRequestDTO addressRequestDTO) {
        // The address is enforced only when the template attribute is both displayed and required.
        // In that case every String field of AddressRequestDTO must be non-blank.
        if (disputeAreasTemplate.getDisplayFlag() && disputeAreasTemplate.getRequiredFlag()) {
            AssertUtils.assertNotNull(addressRequestDTO, ErrorCode.ADDRESS_NOT_NULL,
                    MastiffMessages.getAddressInfoIsNull());
            // Field names come from AddressRequestDTO itself. Each value is read by reflection and
            // cast to String, and a null or blank value in any listed field fails the check.
            List<String> fields = ClassUtil.getFields(AddressRequestDTO.class);
            for (String field : fields) {
                String value = (String) ClassUtil.getFieldValueByFieldName(field, addressRequestDTO);
                AssertUtils.assertTrue(StringUtils.isNotBlank(value), ErrorCode.ADDRESS_NOT_NULL,
                        MastiffMessages.getAddressInfoIsNull());
            }
        }
    }

    /**
     * 描述：同一模板类型人员重复性校验
     *
     * @param userList
     */
    private void checkRepeatByOneTemplateType(List<CenterSaveCaseUserRequestDTO> userList) {
        // The outer loop covers every party and the inner loop starts at i. Comparing with i != j
        // means each pair of parties is compared only once.
        List<CenterSaveCaseUserRequestDTO> userList2 = new ArrayList<>(userList);
        // Messages label the party with the attribute name of its name field and a 1-based index,
        // so the party at i = 0 appears with the number 1.
        for (int i = 0; i < userList.size(); i++) {
            List<AttributeDTO> applyList = userList.get(i).getApplyList();
            String phone = MediationCaseConvert.getFieldValue(applyList, "phone");
            String idCard = MediationCaseConvert.getFieldValue(applyList, "idCard");
            String attributeName = MediationCaseConvert.getFieldAttributeName(applyList, "name");
            for (int j = i; j < userList2.size(); j++) {
                if (i != j) {
                    List<AttributeDTO> applyList2 = userList2.get(j).getApplyList();
                    String phone2 = MediationCaseConvert.getFieldValue(applyList2, "phone");
                    String idCard2 = MediationCaseConvert.getFieldValue(applyList2, "idCard");
                    if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(phone2)) {
                        AssertUtils.assertFalse(phone.equals(phone2), ErrorCode.CASE_USER_REPEAT_CHECK,
                                attributeName + (i + 1) + "手机号与其他" + attributeName + "手机信息重复");
                    }
                    if (StringUtils.isNotBlank(idCard) && StringUtils.isNotBlank(idCard2)) {
                        AssertUtils.assertFalse(idCard.equals(idCard2), ErrorCode.CASE_USER_REPEAT_CHECK,
                                attributeName + (i + 1) + "身份证号与其他" + attributeName + "身份信息重复");
                    }
                }
                // The agent check sits outside the i != j test, so party i is also compared with
                // its own agent when j equals i. With three parties, party 0 is compared against
                // the agents of parties 0, 1 and 2, while party 2 is compared only against its own
                // agent.
                List<AttributeDTO> agentList = userList2.get(j).getAgentList();
                if (!CollectionUtils.isEmpty(agentList)) {
                    String agentPhone = MediationCaseConvert.getFieldValue(agentList, "agentPhone");
                    String agentIdCard = MediationCaseConvert.getFieldValue(agentList, "agentIdCard");
                    if (StringUtils.isNotBlank(idCard) && StringUtils.isNotBlank(agentIdCard)) {
                        AssertUtils.assertFalse(idCard.equals(agentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                                attributeName + (i + 1) + "身份证号与" + attributeName + (j + 1) + "的代理人身份信息重复");
                    }
                    if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(agentPhone)) {
                        AssertUtils.assertFalse(phone.equals(agentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                                attributeName + (i + 1) + "手机号与" + attributeName + (j + 1) + "的代理人手机信息重复");
                    }
                }
            }
        }
    }

    /**
     * 描述：不同模板的类型人员重复性校验
     *
     * @param userList
     * @param userList2
     */
    private void checkRepeatByTwoTemplateType(List<CenterSaveCaseUserRequestDTO> userList,
                                              List<CenterSaveCaseUserRequestDTO> userList2) {
        // Every applicant is compared with every respondent by phone and ID card, and with every
        // respondent's agent by agent phone and agent ID card. Two applicants and three
        // respondents give 6 pairings of each kind.
        for (int i = 0; i < userList.size(); i++) {
            List<AttributeDTO> applyList = userList.get(i).getApplyList();
            String phone = MediationCaseConvert.getFieldValue(applyList, "phone");
            String idCard = MediationCaseConvert.getFieldValue(applyList, "idCard");
            String attributeName = MediationCaseConvert.getFieldAttributeName(applyList, "name");
            for (int j = 0; j < userList2.size(); j++) {
                List<AttributeDTO> applyList2 = userList2.get(j).getApplyList();
                String idCard2 = MediationCaseConvert.getFieldValue(applyList2, "idCard");
                String phone2 = MediationCaseConvert.getFieldValue(applyList2, "phone");
                String attributeName2 = MediationCaseConvert.getFieldAttributeName(applyList2, "name");
                if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(phone)) {
                    AssertUtils.assertFalse(phone.equals(phone2), ErrorCode.CASE_USER_REPEAT_CHECK,
                            attributeName + (i + 1) + "手机号与其他" + attributeName2 + (j + 1) + "手机信息重复");
                }
                if (StringUtils.isNotBlank(idCard) && StringUtils.isNotBlank(idCard2)) {
                    AssertUtils.assertFalse(idCard.equals(idCard2), ErrorCode.CASE_USER_REPEAT_CHECK,
                            attributeName + (i + 1) + "身份证号与其他" + attributeName2 + (j + 1) + "身份信息重复");
                }
                List<AttributeDTO> agentList = userList2.get(j).getAgentList();
                if (!CollectionUtils.isEmpty(agentList)) {
                    String agentPhone = MediationCaseConvert.getFieldValue(agentList, "agentPhone");
                    String agentIdCard = MediationCaseConvert.getFieldValue(agentList, "agentIdCard");
                    if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(agentPhone)) {
                        AssertUtils.assertFalse(phone.equals(agentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
                                attributeName + (i + 1) + "手机号与" + attributeName2 + (j + 1) + "的代理人手机信息重复");
                    }
                    if (StringUtils.isNotBlank(idCard) && StringUtils.isNotBlank(agentIdCard)) {
                        AssertUtils.assertFalse(idCard.equals(agentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
                                attributeName + (i + 1) + "身份证号与" + attributeName2 + (j + 1) + "的代理人身份信息重复");
                    }
                }
            }
        }
    }

    /**
     * 描述：申请人类型的代理人与被申请人类型的代理人重复性校验
     *
     * @param userList
     * @param userList2
     */
    private void checkRepeatAgentAndAgent(List<CenterSaveCaseUserRequestDTO> userList,
                                          List<CenterSaveCaseUserRequestDTO> userList2) {
        // Only applicants with agents are compared, and only against respondents with agents. Each
        // applicant agent's ID card and phone must differ from those of each respondent agent.
        for (int i = 0; i < userList.size(); i++) {
            List<AttributeDTO> agentList = userList.get(i).getAgentList();
            if (!CollectionUtils.isEmpty(agentList)) {
                String agentPhone = MediationCaseConvert.getFieldValue(agentList, "agentPhone");
                String agentIdCard = MediationCaseConvert.getFieldValue(agentList, "agentIdCard");
                for (int j = 0; j < userList2.size(); j++) {
                    List<AttributeDTO> agentList2 = userList2.get(j).getAgentList();
                    if (!CollectionUtils.isEmpty(agentList2)) {
                        String agentPhone2 = MediationCaseConvert.getFieldValue(agentList2, "agentPhone");
                        String agentIdCard2 = MediationCaseConvert.getFieldValue(agentList2, "agentIdCard");
                        if (StringUtils.isNotBlank(agentIdCard) && StringUtils.isNotBlank(agentIdCard2)) {
                            AssertUtils.assertFalse(agentIdCard.equals(agentIdCard2), ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "申请人" + (i + 1) + "的代理人与被申请人代理人身份信息重复");
                        }
                        if (StringUtils.isNotBlank(agentPhone) && StringUtils.isNotBlank(agentPhone2)) {
                            AssertUtils.assertFalse(agentPhone.equals(agentPhone2), ErrorCode.CASE_USER_REPEAT_CHECK,
                                    "申请人" + (i + 1) + "手机号与被申请人代理人手机信息重复");
                        }
                    }
                }
            }
        }
    }

    /**
     * 描述：注册用户dubbo调用
     *
     * @param dto
     */
    private void caseUserRegister(CenterSaveCaseUserRequestDTO dto) {
        // Registers one party through the user service and records the outcome on the DTO, which
        // later steps read.
        CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
        DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);
        // A failed registration is raised only for APPLICANT and RESPONDENT parties, with a prefix
        // chosen by the party's user type. For other types no error is raised here, and the code
        // goes on to read the result data.
        if (!dubboResult.isSuccess()) {
            String prefixMsg = "";
            switch (dto.getUserType()) {
                case NATURAL_PERSON:
                    prefixMsg = "申请人";
                    break;
                case UNINCORPORATED_ORGANIZATION:
                    prefixMsg = "机构代表人";
                    break;
                case JURIDICAL_PERSON:
                    prefixMsg = "法定代表人";
                    break;
                default:
                    break;
            }
            if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT) ||
                    dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,
                        prefixMsg + user.getUserName() + dubboResult.getMessage());
            }
        }
        CaseUserRegisterResDTO data = dubboResult.getData();
        // The returned user id is written back into the DTO. An automatically created account maps
        // to REGISTER_PLATFORM, and any other result to REGISTER_SELF.
        dto.setUserId(data.getUserId());
        if (data.getIsAutoRegist()) {
            dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
        } else {
            dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
        }
        List<AttributeDTO> agentList = dto.getAgentList();
        String agentName = MediationCaseConvert.getFieldValue(agentList, "agentName");
        String agentPhone = MediationCaseConvert.getFieldValue(agentList, "agentPhone");
        String agentIdCard = MediationCaseConvert.getFieldValue(agentList, "agentIdCard");
        // An agent is registered, with a generated password, only when its ID card is non-blank.
        // Otherwise the agent id and origin are reset to null, which also clears any values the
        // request carried.
        if (StringUtils.isNotBlank(agentIdCard)) {
            CaseUserRegisterReqDTO agent = new CaseUserRegisterReqDTO();
            agent.setUserName(agentName);
            agent.setMobilePhone(agentPhone);
            agent.setIdCard(agentIdCard);
            agent.setPassword(generateAgentPassword());
            DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agent);
            CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
            // Agent registration failures are raised for applicant and respondent parties, each
            // with its own message prefix.
            if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) {
                AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                        "申请人代理人" + agentName + dubboResultAgent.getMessage());
            }
            if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
                AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
                        "被申请人代理人" + agentName + dubboResultAgent.getMessage());
            }
            dto.setAgentId(agentReqDTO.getUserId());
            if (agentReqDTO.getIsAutoRegist()) {
                dto.setAgentRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
            } else {
                dto.setAgentRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
            }
        } else {
            dto.setAgentId(null);
            dto.setAgentRegisterOrigin(null);
        }
    }

    /**
     * 描述：注册
     *
     * @param personnelList
     */
    private void insertUserNotExist(List<CenterSaveCaseUserRequestDTO> personnelList) {
        // Registers parties in list order. If one registration throws, the loop stops, and the
        // parties before it have already been sent to the user service.
        for (CenterSaveCaseUserRequestDTO dto : personnelList) {
            caseUserRegister(dto);
        }
    }

    /**
     * 18 random bytes encode to exactly 24 URL-safe Base64 characters; 18 is a multiple of 3, so
     * no padding arises.
     */
    private String generateAgentPassword() {
        byte[] bytes = new byte[18];
        PASSWORD_RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /**
     * Normally combines the current year with the Redis sequence value. For sequence 57, the
     * number ends in 57 after the year prefix.
     */
    private String getCaseNo() {
        long sequence = 0;
        try {
            sequence = redisSequenceFactory.generate("caseno_Sequence");
        } catch (Exception e) {
            log.error("redis自增序列生成报错:{}", e);
            // Used only when Redis fails: the current epoch milliseconds in upper-case hex,
            // followed by a two-digit number. random * 90 lies between 0 and 89.99, so truncating
            // and adding 10 gives 10 to 99. This result has a different shape from the normal case
            // number.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            double random = Math.random();
            String freeRandom = String.valueOf((int) (random * 90) + 10);
            return date + (freeRandom);
        }
        return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
    }
}
