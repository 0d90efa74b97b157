/*
 * Validates a mediation case submitted through the center API, registers its parties, and inserts
 * the case. saveCase merges applicant, respondent, agent and dispute attributes and loads template
 * definitions over HTTP from a base URL held in the dictionary service. It rejects blank required
 * fields, incomplete addresses and repeated phone or ID-card numbers. It then registers parties
 * and agents through the user service, which writes userId and agentId back into the request DTOs.
 * Registration must come before the caller check, which reads those ids. The case is stamped with
 * creator, status, origin and a generated case number, then inserted.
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
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.backend.user.ServicePersonDubboService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.center.CenterCaseService;
import com.dravivan.odr.mastiff.service.utils.AttributeUtil;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.FormBoxTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.SendSMSTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton bean, so getCaseNo's synchronized lock is shared by every request handled by
 * this instance.
 */
@Service
public class CenterCaseServiceImpl implements CenterCaseService {

	private static final Logger log = LoggerFactory.getLogger(CenterCaseServiceImpl.class);

	/**
	 * Shared random source, used only by generateInitialPassword to build agent passwords.
	 */
	private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

	@Resource
	private CaseDubboService caseDubboService;
	@Resource
	private UserDubboService userDubboService;
	@Resource
	private ServicePersonDubboService servicePersonDubboService;
	@Resource
	private BackstageOrganizationService backstageOrganizationService;
	/**
	 * Supplies the template service base URL under the key "centerTemplateUrl".
	 */
	@Resource
	private DictionaryDubboService dictionaryService;

	/**
	 * Returns the new caseId and, for administrative mediation, the mediation organization's name,
	 * id and introduction. Any failed check throws before the case is inserted, but parties
	 * registered before a later failure stay registered.
	 */
	@Override
	public MediationCaseResponseDTO saveCase(CenterMediationCaseRequestDTO dto) {
		MediationCaseResponseDTO response = new MediationCaseResponseDTO();
		List<AttributeDTO> allTemplateAttributeList = Lists.newArrayList();
		List<CenterSaveCaseUserRequestDTO> userAndAddressList = Lists.newArrayList();
		List<AttributeDTO> attributeDTOList = Lists.newArrayList();
		
		List<CenterSaveCaseUserRequestDTO> applyUserList = dto.getApplyUserList(); //申请人数据
		List<CenterSaveCaseUserRequestDTO> respondentUserList = dto.getRespondentUserList(); // 被申请人数据
		
		// Applicants come first, then respondents; checkAttribute walks this list to validate each
		// party's own address. Both source lists must be non-null, because addAll of null throws
		// NullPointerException.
		userAndAddressList.addAll(applyUserList);
		userAndAddressList.addAll(respondentUserList);
		
		// The helpers stamp each party's order onto that party's own AttributeDTO objects in
		// place. For example, an applicant with order 2 and three attributes leaves all three with
		// order 2.
		List<AttributeDTO> applyAttrList = getUserAttrList(applyUserList);
		List<AttributeDTO> agentAttrList = getAgentAttrList(applyUserList);
		
		List<AttributeDTO> respondentAttrList = getUserAttrList(respondentUserList);
		List<AttributeDTO> agentAttrList2 = getAgentAttrList(respondentUserList);
		
		List<AttributeDTO> disputeList = dto.getDisputeList();
		
		// The combined list holds applicant, respondent, applicant-agent and respondent-agent
		// attributes, followed by the dispute fields.
		attributeDTOList.addAll(applyAttrList);
		attributeDTOList.addAll(respondentAttrList);
		attributeDTOList.addAll(agentAttrList);
		attributeDTOList.addAll(agentAttrList2);
		attributeDTOList.addAll(disputeList);
		
		// A null reply, returned when the HTTP call fails, counts as blank, so the first assertion
		// turns a transport failure into TEMPLATE_NOT_DATA.
		String attributes = getAttributesByTemplate(dto);
		
		AssertUtils.assertTrue(StringUtils.isNotBlank(attributes), ErrorCode.TEMPLATE_NOT_DATA, "{template.not.data}");
		JSONObject jsonObject = JSON.parseObject(attributes);
		// The reply must be a JSON object whose "code" equals the SUCCESS value; a missing code
		// reads as 0 through getIntValue.
		AssertUtils.assertTrue(APIResultCodeEnums.SUCCESS.value() == jsonObject.getIntValue("code"), ErrorCode.TEMPLATE_NOT_DATA, "{template.request.fail}");
		JSONArray dataArr = jsonObject.getJSONArray("data");

		Map<String, List<AttributeDTO>> groupByTemplateTypeMap = Maps.newHashMap();
		Map<Long, List<AttributeDTO>> groupByTemplateIdMap = Maps.newHashMap();
		// Each "data" element is one template carrying templateType, templateId and a "list" of
		// attributes. If two templates share a templateType, the later one replaces the earlier in
		// the map.
		for (Object object : dataArr) {
			JSONObject json = (JSONObject) object;
			List<AttributeDTO> attributeList = jsonToAttributeList(json);
			groupByTemplateTypeMap.put(json.getString("templateType"), attributeList);
			groupByTemplateIdMap.put(json.getLong("templateId"), attributeList);
			allTemplateAttributeList.addAll(attributeList);
		}
		// Indexes every template attribute by its id, so AttributeUtil can evaluate the predicate
		// against the template definitions.
		Map<Long, List<AttributeDTO>> groupByAttrIdMap = allTemplateAttributeList.stream()
				.collect(Collectors.groupingBy(AttributeDTO::getId));
		
		// Four-level linkage address boxes are left out here because checkAttribute validates them
		// field by field through checkAddressRequired.
		attributeDTOList = attributeDTOList.stream().filter(attr->(!FormBoxTypeEnum.FOUR_LINKAGE_SELECT_BOX.equals(attr.getAttributeType()))).collect(Collectors.toList());
		
		// An attribute fails only when it is required, displayed and its value is blank; hidden or
		// optional fields may stay empty.
		Predicate<AttributeDTO> predicate = attr -> {
			if (attr.getRequiredFlag() && StringUtils.isBlank(attr.getAttributeValue()) && attr.getDisplayFlag()) {
				return true;
			}
			return false;
		};
		Optional<AttributeDTO> attributeDTO = AttributeUtil.findAttributeByConditionFail(attributeDTOList,
				groupByAttrIdMap, predicate);
		// The first failing attribute aborts the request. Template "T" and attribute "Phone" give
		// the message "T-Phone-{common.parameterIsNull}".
		attributeDTO.ifPresent(attr -> {
			throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
					Joiner.on("-").join(attr.getTemplateName(), attr.getAttributeName(), "{common.parameterIsNull}"));
		});
		
		/**
		 * 申请人信息和代理人信息 ， 验证是否重复
		 */
		checkAttribute(dto, userAndAddressList, applyUserList, respondentUserList, groupByTemplateTypeMap);
		
		// 申请人/申请单位/机构代表人是否存在，不存在则注册
		insertUserNotExist(applyUserList);
		// 在申请人和代理人中选择当前用户
		List<Long> applyUserIds = applyUserList.stream().map(CenterSaveCaseUserRequestDTO::getUserId)
				.collect(Collectors.toList());
		// agentId is null for any applicant without an agent phone, because caseUserRegister
		// clears it; contains() still works with null entries.
		List<Long> agentUserIds = applyUserList.stream().map(CenterSaveCaseUserRequestDTO::getAgentId)
				.collect(Collectors.toList());
		List<String> roles = JWTContextUtil.getRoles();
		// The JWT user id must be numeric, otherwise Long.valueOf throws NumberFormatException.
		Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		
		// 非登记员时，当前用户只能是申请人或代理人
		if (!roles.contains(RoleTypeEnum.DISPUTE_REGISTRAR.name())) {
			// Applicant user ids are filled only after insertUserNotExist, which is why the
			// applicant registration runs first. Respondents are registered after this check, so a
			// rejected caller never creates respondent accounts.
			boolean isExists = applyUserIds.contains(userId) || agentUserIds.contains(userId);
			AssertUtils.assertTrue(isExists, ErrorCode.USER_MUST_APPLICANT_OR_AGENT,
					"{user.must.applicant.or.agent}");
		}
		
		// 被申请人注册
		insertUserNotExist(respondentUserList);

		// When a mediator is chosen, that person is looked up and appended to the personnel list
		// as a MEDIATOR case user, and the mediator's name is copied onto the case.
		MediationCaseReqDTO reqDTO = MediationCaseConvert.getMediationCaseReqConvert(dto);
		if (reqDTO.getMediatorId() != null) {
			SearchServicePersonResDTO mediatorInfo = servicePersonDubboService.getMediatorInfo(null,
					reqDTO.getMediatorId());
			AssertUtils.assertNotNull(mediatorInfo, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
			MediationCaseUserReqDTO mediator = new MediationCaseUserReqDTO();
			mediator.setName(mediatorInfo.getUserName());
			mediator.setUserId(mediatorInfo.getUserId());
			mediator.setPhone(mediatorInfo.getMobilePhone());
			mediator.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
			reqDTO.getPersonnelList().add(mediator);
			reqDTO.setMediatorName(mediatorInfo.getUserName());
		}
		Long creatorId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		reqDTO.setCreatorId(creatorId);
		// The current user's name fills both createUser and updateUser on the new case.
		CommonUserSearchResDTO resDTO = userDubboService.searchCommonUser(userId);
		reqDTO.setCreateUser(resDTO.getUserName());
		reqDTO.setUpdateUser(resDTO.getUserName());
		// A missing smsOff falls back to NORMAL_SEND.
		reqDTO.setSmsOff(dto.getSmsOff() == null
				? SendSMSTypeEnum.NORMAL_SEND.getCode() : dto.getSmsOff().getCode());
		// Only the first role decides the creator type. Roles [DISPUTE_REGISTRAR, COMMON] give
		// DISPUTE_REGISTRAR, any first role other than COMMON also gives DISPUTE_REGISTRAR, and an
		// empty role list makes get(0) throw IndexOutOfBoundsException.
		if (roles.get(0).equals(RoleTypeEnum.COMMON.name())) {
			reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
		} else {
			reqDTO.setCreatorType(RoleTypeEnum.DISPUTE_REGISTRAR.name());
		}
		// Every new case starts as APPLY_SUBMIT at progress APPLY with origin MASTIFF_API.
		reqDTO.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
		reqDTO.setOrigin(PlatformEnums.MASTIFF_API.name()); // MASTIFF
		reqDTO.setCaseProgress(CaseProgressEnum.APPLY.name());
		// 生成案件号
		String caseNo = getCaseNo();
		reqDTO.setCaseNo(caseNo);

		// A null id from the case service is reported as SUBMIT_CASE_FAIL.
		Long caseId = caseDubboService.insertMediationCase(reqDTO);

		AssertUtils.assertNotNull(caseId, ErrorCode.SUBMIT_CASE_FAIL, "{submit.case.fail}");

		response.setCaseId(caseId);
		// For administrative mediation, the dispute field "mediationAgency" must hold a numeric
		// organization id. The organization found for it fills the response, and a missing
		// organization raises MEDIATION_ORG_INQUIRY_FAIL.
		if (dto.getMediationType().equals(MediationTypeEnum.ADMINISTRATION_MEDIATION)) { // 行政调解
			Long orgId = Long.valueOf(MediationCaseConvert.getFieldValue(dto.getDisputeList(), "mediationAgency"));
			BackstageOrganizationResDTO result = backstageOrganizationService.searchBackstageOrganization(orgId);
			AssertUtils.assertNotNull(result, ErrorCode.MEDIATION_ORG_INQUIRY_FAIL, "{mediation.org.inquiry.fail}");
			response.setOrgName(result.getName());
			response.setOrgId(result.getOrgId());
			response.setOrgIntroduction(result.getIntroduction());
		}
		
		return response;
	}

	/**
	 * Validates each party's four-level address against the template of that address's
	 * templateType, then the dispute location address, then the four duplicate checks. Every
	 * address templateType must be a key of groupByTemplateTypeMap.
	 */
	private void checkAttribute(CenterMediationCaseRequestDTO dto,List<CenterSaveCaseUserRequestDTO> userAndAdreessList,
			List<CenterSaveCaseUserRequestDTO> applyUserList,List<CenterSaveCaseUserRequestDTO> respondentUserList,
			Map<String,List<AttributeDTO>> groupByTemplateTypeMap
			) {
		for(CenterSaveCaseUserRequestDTO userAndAddress : userAndAdreessList) {
			List<AttributeDTO> attrList = getUserAttrList(userAndAddress);
			AddressRequestDTO address = userAndAddress.getApplyAddress();
			List<AttributeDTO> templates = groupByTemplateTypeMap.get(address.getTemplateType());
			// Only the party's first linkage-box attribute is checked; parties without one skip
			// the address check.
			Optional<AttributeDTO> attrAddress = attrList.stream().filter(attr->FormBoxTypeEnum.FOUR_LINKAGE_SELECT_BOX.equals(attr.getAttributeType())).findFirst();
			if(attrAddress.isPresent()) {
				AttributeDTO attr = attrAddress.get();
				// The submitted address attribute must match a template attribute by id. Otherwise
				// the mismatch is logged and ILLEGAL_PARAMETER is thrown.
				Optional<AttributeDTO> attrTemplate = templates.stream().filter(t->t.getId().equals(attr.getId())).findFirst();
				if(!attrTemplate.isPresent()) {
					log.error("四级联动地址参数误,找不到模板, 模板templates: {},  参数attr: {} ", templates, attr);
					throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, "{template.not.data.param.error}");
				}
				checkAddressRequired(attrTemplate.get(), address);
			}
		}
		//检测地址，各个申请人之间   相互不可与申请人，被申请人相同，
		//申请人之间不可重复
		AddressRequestDTO diputeAddressRequestDTO = dto.getAddressRequestDTO();
		// The dispute address's template must contain an attribute coded "disputeAreas", otherwise
		// findFirst().get() throws NoSuchElementException.
		List<AttributeDTO> templates = groupByTemplateTypeMap.get(diputeAddressRequestDTO.getTemplateType());
		// 争议事项发生地
		AttributeDTO disputeAreasTemplate = templates.stream().filter(t->t.getAttributeCode().equals("disputeAreas")).findFirst().get();
		
		checkAddressRequired(disputeAreasTemplate, dto.getAddressRequestDTO());
		
		// Checks run in order: repeats within applicants, within respondents, applicants against
		// respondents, then agent against agent. The first repeat found throws
		// CASE_USER_REPEAT_CHECK.
		checkRepeatByOneTemplateType(applyUserList);
		checkRepeatByOneTemplateType(respondentUserList);
		checkRepeatByTwoTemplateType(applyUserList, respondentUserList);
		checkRepeatAgentAndAgent(applyUserList, respondentUserList);
	}

	/**
	 * Posts {account, templateType, businessType} as JSON to the dictionary base URL joined as is
	 * with "caseManageSystem/template/searchTemplateData". An IOException is printed and null is
	 * returned.
	 */
	private String getAttributesByTemplate(CenterMediationCaseRequestDTO dto) {
		try {
			// 根据账号调模板接口获取模板字段
			JSONObject params = new JSONObject();
			params.put("account", dto.getAccount());
			params.put("templateType", dto.getTemplateType());
			params.put("businessType", dto.getBusinessType());
			String templateUrl = dictionaryService.getDictionaryValue("centerTemplateUrl");
			return MyHttpClientUtils.sendHttpPost(templateUrl + "caseManageSystem/template/searchTemplateData",
					params.toJSONString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Builds one AttributeDTO per entry of the template's "list", copying templateType and
	 * templateName from the enclosing template object. Any exception, including a missing "list",
	 * yields null instead of a list.
	 */
	private List<AttributeDTO> jsonToAttributeList(JSONObject jsonObject) {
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
			return attributeDTOList;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Mutates the given list in place and returns that same list, so callers see the party's order
	 * on the request's own objects.
	 */
	private List<AttributeDTO> setOrderToAttributeList(Integer order, List<AttributeDTO> applyAttrList) {
		for (AttributeDTO attr : applyAttrList) {
			attr.setOrder(order);
		}
		return applyAttrList;
	}
	
	private List<AttributeDTO> getUserAttrList(List<CenterSaveCaseUserRequestDTO> userList) {
		return userList.stream().map(uto -> {
			return setOrderToAttributeList(uto.getOrder(), uto.getApplyList());
		}).flatMap(list -> list.stream()).collect(Collectors.toList());
	}
	
	/**
	 * Single-party variant used by checkAttribute; it stamps the same order but collects the
	 * attributes into a new list.
	 */
	private List<AttributeDTO> getUserAttrList(CenterSaveCaseUserRequestDTO userDTO) {
		Integer order = userDTO.getOrder();
		return userDTO.getApplyList().stream().map(attr->{attr.setOrder(order);return attr;}).collect(Collectors.toList());
	}
	
	private List<AttributeDTO> getAgentAttrList(List<CenterSaveCaseUserRequestDTO> userList) {
		return userList.stream().map(uto -> {
			return setOrderToAttributeList(uto.getOrder(), uto.getAgentList());
		}).flatMap(list -> list.stream()).collect(Collectors.toList());
	}
	
	/**
	 * Applies only when the template attribute is both displayed and required. The address must
	 * then be non-null, and every field name from ClassUtil.getFields must read back as a
	 * non-blank value, or ADDRESS_NOT_NULL is thrown.
	 */
	private void checkAddressRequired(AttributeDTO disputeAreasTemplate, AddressRequestDTO addressRequestDTO) {
		if (disputeAreasTemplate.getDisplayFlag() && disputeAreasTemplate.getRequiredFlag()) {
			AssertUtils.assertNotNull(addressRequestDTO, ErrorCode.ADDRESS_NOT_NULL, "{address.info.isNull}");
			List<String> fields = ClassUtil.getFields(AddressRequestDTO.class);
			for (String field : fields) {
				String value = (String) ClassUtil.getFieldValueByFieldName(field, addressRequestDTO);
				AssertUtils.assertTrue(StringUtils.isNotBlank(value), ErrorCode.ADDRESS_NOT_NULL,
						"{address.info.isNull}");
			}
		}
	}
	/**
	 * 校验同一列表（申请人或被申请人）内，手机号、身份证号是否与其他人或其代理人重复
	 * @param userList
	 */
	private void checkRepeatByOneTemplateType(List<CenterSaveCaseUserRequestDTO> userList) {
		// The copy holds the same elements, so both loops see the same parties.
		List<CenterSaveCaseUserRequestDTO> userList2 = new ArrayList<>(userList);
		// Pairs each party i with later parties j for phone and ID card, and with the agents of
		// parties i onward. With three parties, i=0 checks parties 1 and 2 and agents 0 to 2, and
		// i=1 checks party 2 and agents 1 and 2.
		for (int i = 0; i < userList.size() - 1; i++) {
			List<AttributeDTO> applyList = userList.get(i).getApplyList();
			String phone = MediationCaseConvert.getFieldValue(applyList, "phone"); // 当前申请人
			String idCard = MediationCaseConvert.getFieldValue(applyList, "idCard"); // 当前申请人身份证
			// The label of the "name" field prefixes the error, with a 1-based index, as in label
			// + "1".
			String attributeName = MediationCaseConvert.getFieldAttributeName(applyList, "name");
			for (int j = i; j < userList2.size(); j++) {
				if (j != i) {
					List<AttributeDTO> applyList2 = userList2.get(j).getApplyList();
					String phone2 = MediationCaseConvert.getFieldValue(applyList2, "phone");//后序申请人
					String idCard2 = MediationCaseConvert.getFieldValue(applyList2, "idCard");//后序申请人
					if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(phone2)) {
						AssertUtils.assertFalse(phone.equals(phone2), ErrorCode.CASE_USER_REPEAT_CHECK,
								attributeName + (i + 1) + "手机号与其他" + attributeName + "手机信息重复");
					}
					if (StringUtils.isNotBlank(idCard) && StringUtils.isNotBlank(idCard2)) {
						AssertUtils.assertFalse(idCard.equals(idCard2), ErrorCode.CASE_USER_REPEAT_CHECK,
								attributeName + (i + 1) + "身份证号与其他" + attributeName + "身份信息重复");
					}
				}
				
				// Runs for j == i as well, so a party's own phone and ID card are compared with
				// its own agent.
				List<AttributeDTO> agentList = userList2.get(j).getAgentList();
				if(CollectionUtils.isEmpty(agentList)) {
					continue;
				}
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
	
	/**
	 * 校验申请人与被申请人及被申请人代理人之间，手机号、身份证号是否重复
	 * @param userList 申请人
	 * @param userList2 被申请人
	 */
	private void checkRepeatByTwoTemplateType(List<CenterSaveCaseUserRequestDTO> userList, List<CenterSaveCaseUserRequestDTO> userList2) {
		for (int i = 0; i < userList.size(); i++) {
			List<AttributeDTO> applyList = userList.get(i).getApplyList();
			String phone = MediationCaseConvert.getFieldValue(applyList, "phone"); // 当前申请人
			String idCard = MediationCaseConvert.getFieldValue(applyList, "idCard"); // 当前申请人
			String attributeName = MediationCaseConvert.getFieldAttributeName(applyList, "name");
			for (int j = 0; j < userList2.size(); j++) {
				List<AttributeDTO> applyList2 = userList2.get(j).getApplyList();
				String idCard2 = MediationCaseConvert.getFieldValue(applyList2, "idCard");//被申请人
				String phone2 = MediationCaseConvert.getFieldValue(applyList2, "phone");//被申请人
				String attributeName2 = MediationCaseConvert.getFieldAttributeName(applyList2, "name");
				if (StringUtils.isNotBlank(phone) && StringUtils.isNotBlank(phone2)) {
					AssertUtils.assertFalse(phone.equals(phone2), ErrorCode.CASE_USER_REPEAT_CHECK,
							attributeName + (i + 1) + "手机号与其他" + attributeName2 + (j + 1) + "手机信息重复");
				}
				if (StringUtils.isNotBlank(idCard) && StringUtils.isNotBlank(idCard2)) {
					AssertUtils.assertFalse(idCard.equals(idCard2), ErrorCode.CASE_USER_REPEAT_CHECK,
							attributeName + (i + 1) + "身份证号与其他" + attributeName2 + (j + 1) + "身份信息重复");
				}
				
				List<AttributeDTO> agentList = userList2.get(j).getAgentList();
				// Respondents without agent attributes skip only the agent comparison; the party
				// comparison above has already run.
				if(CollectionUtils.isEmpty(agentList)) {
					continue;
				}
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

	/**
	 * Compares each applicant's agent with each respondent's agent by ID card and phone; parties
	 * without agent attributes are skipped on either side.
	 */
	private void checkRepeatAgentAndAgent(List<CenterSaveCaseUserRequestDTO> userList, List<CenterSaveCaseUserRequestDTO> userList2) {

		for (int i = 0; i < userList.size(); i++) {
			List<AttributeDTO> agentList = userList.get(i).getAgentList();
			if(CollectionUtils.isEmpty(agentList)) {
				continue;
			}
			String agentPhone = MediationCaseConvert.getFieldValue(agentList, "agentPhone");
			String agentIdCard = MediationCaseConvert.getFieldValue(agentList, "agentIdCard");
			for (int j = 0; j < userList2.size(); j++) {
				List<AttributeDTO> agentList2 = userList2.get(j).getAgentList();
				if(CollectionUtils.isEmpty(agentList2)) {
					continue;
				}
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
	
	/**
	 * Registers the party through the user service and writes the resulting userId and
	 * registration origin back into the DTO. It then registers the party's agent when an agent
	 * phone is present. A failed registration for an APPLICANT or RESPONDENT throws
	 * ILLEGAL_PARAMETER. The message is a role prefix chosen by user type, then the user name,
	 * then the service message.
	 */
	private void caseUserRegister(CenterSaveCaseUserRequestDTO dto) {

		CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);

		DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);
		// 注册失败时按用户类型提示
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
			default:
				break;
			}
			if(dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT) || dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,
						prefixMsg + user.getUserName() + dubboResult.getMessage());
			}
		}
		CaseUserRegisterResDTO data = dubboResult.getData();
		dto.setUserId(data.getUserId());
		// An auto-registered account is marked REGISTER_PLATFORM, and an existing self-registered
		// one REGISTER_SELF.
		if (data.getIsAutoRegist()) {
			dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
		} else {
			dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
		}
		List<AttributeDTO> agentList = dto.getAgentList();
		String agentName = MediationCaseConvert.getFieldValue(agentList, "agentName");
		String agentPhone = MediationCaseConvert.getFieldValue(agentList, "agentPhone");
		String agentIdCard = MediationCaseConvert.getFieldValue(agentList, "agentIdCard");
		// 代理人注册
		if (StringUtils.isNotBlank(agentPhone)) {
			// The agent is registered with the agent's name, phone and ID card and a freshly
			// generated eight-digit password.
			CaseUserRegisterReqDTO agent = new CaseUserRegisterReqDTO();
			agent.setUserName(agentName);
			agent.setMobilePhone(agentPhone);
			agent.setIdCard(agentIdCard);
			agent.setPassword(generateInitialPassword());
			DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agent);
			CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
			// Agent registration success is asserted only for applicant and respondent parties.
			if(dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) {
				AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人代理人" + agentName + dubboResultAgent.getMessage());
			}
			if(dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) {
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
			// Without an agent phone, both agent fields are cleared, which is why saveCase's
			// agentUserIds can contain null.
			dto.setAgentId(null);
			dto.setAgentRegisterOrigin(null);
		}
	}

	/**
	 * Eight independent digits 0 to 9 from SecureRandom, 10^8 possible values. It is returned as a
	 * String, so leading zeros are kept.
	 */
	private String generateInitialPassword() {
		StringBuilder password = new StringBuilder(8);
		for (int i = 0; i < 8; i++) {
			password.append(PASSWORD_RANDOM.nextInt(10));
		}
		return password.toString();
	}

	/**
	 * Registers in list order and stops at the first failing assertion; parties registered before
	 * that stay registered.
	 */
	private void insertUserNotExist(List<CenterSaveCaseUserRequestDTO> personnelList) {
		
		for (CenterSaveCaseUserRequestDTO dto : personnelList) {
			caseUserRegister(dto);
		}
	}

	/**
	 * Synchronized on the bean, with a 1 ms sleep, so consecutive calls here read later clock
	 * values. An interrupt is only logged and generation continues.
	 */
	private synchronized String getCaseNo() {
		try {
			TimeUnit.MILLISECONDS.sleep(1);
		} catch (InterruptedException e) {
			log.error(e.getMessage());
		}
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// Epoch milliseconds do not depend on the calendar's time zone. For example, 1000000000000
		// ms becomes "E8D4A51000".
		String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
		// 生成两位随机数
		String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
		// Math.random()*90 truncated is 0 to 89, plus 10 gives a two-digit 10 to 99. A draw of 57
		// turns "E8D4A51000" into "E8D4A5100057".
		return date + freeRandom;
	}
}
