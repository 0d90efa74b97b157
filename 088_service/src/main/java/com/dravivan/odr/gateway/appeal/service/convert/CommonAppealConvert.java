/*
 * Maps four appeal submission requests (legal aid, notarization, judicial expertise and the
 * general appeal) onto the shared CommonAppealReqDTO, and separately onto a JSONObject of
 * type-specific detail fields. Each request type has a pair of static methods. An overload of
 * getCommonAppealReqDTO fills the common columns and reuses the generic classify1 to classify3
 * slots for different fields per type. A matching get...Detail method collects the fields that
 * have no common column. The pair keeps no state and can be called in either order; attachments go
 * through AppealHeaderConvert.getFileReqList.
 */
package com.dravivan.odr.gateway.appeal.service.convert;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveJudicialExpertiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveLegalAidRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveNotarizationRequestDTO;

import org.springframework.util.CollectionUtils;

/**
 * Has no fields and every method is static, so each result depends only on the request passed in.
 */
public class CommonAppealConvert {

	/**
	 * 法律援助
	 */
	public static CommonAppealReqDTO getCommonAppealReqDTO(SaveLegalAidRequestDTO reqDTO) {
		// Builds the common record for a legal aid request: type is fixed to the LEGAL_AID enum
		// name, and litigant category code, litigant category name and suit type code fill
		// classify1, classify2 and classify3 in that order.
		CommonAppealReqDTO commonAppeal = new CommonAppealReqDTO();
		commonAppeal.setId(reqDTO.getAppealId());
		commonAppeal.setType(AppealTypeEnum.LEGAL_AID.name());
		commonAppeal.setTitle(reqDTO.getTitle());
		commonAppeal.setContent(reqDTO.getContent());
		commonAppeal.setLitigantPhone(reqDTO.getPhone());
		// Sex is optional; when it is null litigantSex stays unset rather than calling name() on
		// null.
		if (null != reqDTO.getSex()) {
			commonAppeal.setLitigantSex(reqDTO.getSex().name());
		}
		commonAppeal.setLocationCode(reqDTO.getLocationCode());
		commonAppeal.setLocationName(reqDTO.getLocationName());
		commonAppeal.setAddressDetail(reqDTO.getAddress());
		commonAppeal.setEventType(reqDTO.getEventType());
		commonAppeal.setClassify1(reqDTO.getLitigantCategoryCode());
		commonAppeal.setClassify2(reqDTO.getLitigantCategoryName());
		commonAppeal.setClassify3(reqDTO.getSuitTypeCode());
		// Spring's CollectionUtils.isEmpty is true for both null and empty lists, so either case
		// leaves fileList unset instead of holding an empty converted list.
		if (!CollectionUtils.isEmpty(reqDTO.getFileList())) {
			commonAppeal.setFileList(AppealHeaderConvert.getFileReqList(reqDTO.getFileList()));
		}
		return commonAppeal;
	}

	/**
	 * 法律援助
	 */
	public static JSONObject getLegalAidDetail(SaveLegalAidRequestDTO reqDTO) {
		// Gathers the legal aid fields with no common column: agent identity, the agent's
		// province, city, area and street codes and names, and personal details. Plain fields are
		// put even when null, so their keys exist in the map with null values. Content is stored
		// here as well as on the common record.
		JSONObject jsonObject = new JSONObject();
		// Enum fields are stored by name(); a null role omits the key entirely, unlike the plain
		// fields below.
		if (null != reqDTO.getAppealPersonRole()) {
			jsonObject.put("appealPersonRole", reqDTO.getAppealPersonRole().name());
		}
		jsonObject.put("agentName", reqDTO.getAgentName());
		if (null != reqDTO.getAgentSex()) {
			jsonObject.put("agentSex", reqDTO.getAgentSex().name());
		}
		jsonObject.put("agentPhone", reqDTO.getAgentPhone());
		jsonObject.put("agentIdCard", reqDTO.getAgentIdCard());
		jsonObject.put("agentLocationProCode", reqDTO.getAgentLocationProCode());
		jsonObject.put("agentLocationProName", reqDTO.getAgentLocationProName());
		jsonObject.put("agentLocationCityCode", reqDTO.getAgentLocationCityCode());
		jsonObject.put("agentLocationCityName", reqDTO.getAgentLocationCityName());
		jsonObject.put("agentLocationAreaCode", reqDTO.getAgentLocationAreaCode());
		jsonObject.put("agentLocationAreaName", reqDTO.getAgentLocationAreaName());
		jsonObject.put("agentLocationStreetCode", reqDTO.getAgentLocationStreetCode());
		jsonObject.put("agentLocationStreetName", reqDTO.getAgentLocationStreetName());
		jsonObject.put("agentAddress", reqDTO.getAgentAddress());
		jsonObject.put("relation", reqDTO.getRelation());
		jsonObject.put("nation", reqDTO.getNation());
		jsonObject.put("householdRegister", reqDTO.getHouseholdRegister());
		jsonObject.put("postCode", reqDTO.getPostCode());
		jsonObject.put("workUnit", reqDTO.getWorkUnit());
		jsonObject.put("content", reqDTO.getContent());
		return jsonObject;
	}

	/**
	 * 公证
	 */
	public static CommonAppealReqDTO getCommonAppealReqDTO(SaveNotarizationRequestDTO reqDTO) {
		// For notarization the title comes from typeName and the content from useName, while
		// country code, country name and notarial office fill classify1, classify2 and classify3.
		CommonAppealReqDTO commonAppeal = new CommonAppealReqDTO();
		commonAppeal.setId(reqDTO.getAppealId());
		commonAppeal.setType(AppealTypeEnum.NOTARIZATION.name());
		commonAppeal.setTitle(reqDTO.getTypeName());
		commonAppeal.setContent(reqDTO.getUseName());
		commonAppeal.setLitigantPhone(reqDTO.getPhone());
		if (null != reqDTO.getSex()) {
			commonAppeal.setLitigantSex(reqDTO.getSex().name());
		}
		commonAppeal.setLocationCode(reqDTO.getLocationCode());
		commonAppeal.setLocationName(reqDTO.getLocationName());
		commonAppeal.setAddressDetail(reqDTO.getAddress());
		commonAppeal.setClassify1(reqDTO.getCountryCode());
		commonAppeal.setClassify2(reqDTO.getCountryName());
		commonAppeal.setClassify3(reqDTO.getNotarialOffice());
		commonAppeal.setEventType(reqDTO.getEventType());
		if (!CollectionUtils.isEmpty(reqDTO.getFileList())) {
			commonAppeal.setFileList(AppealHeaderConvert.getFileReqList(reqDTO.getFileList()));
		}
		return commonAppeal;
	}

	/**
	 * 公证
	 */
	public static JSONObject getNotarizationDetail(SaveNotarizationRequestDTO reqDTO) {
		// Keeps both codes and names for type, use, country and translation language, so typeName,
		// useName and the country values appear here and again on the common record.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("nation", reqDTO.getNation());
		jsonObject.put("typeCode", reqDTO.getTypeCode());
		jsonObject.put("typeName", reqDTO.getTypeName());
		jsonObject.put("useCode", reqDTO.getUseCode());
		jsonObject.put("useName", reqDTO.getUseName());
		jsonObject.put("countryCode", reqDTO.getCountryCode());
		jsonObject.put("countryName", reqDTO.getCountryName());
		jsonObject.put("transLanguageCode", reqDTO.getTransLanguageCode());
		jsonObject.put("transLanguageName", reqDTO.getTransLanguageName());
		jsonObject.put("notarizationCount", reqDTO.getNotarizationCount());
		jsonObject.put("transCoincide", reqDTO.getTransCoincide());
		jsonObject.put("otherExplain", reqDTO.getOtherExplain());
		return jsonObject;
	}

	/**
	 * 司法鉴定
	 */
	public static CommonAppealReqDTO getCommonAppealReqDTO(SaveJudicialExpertiseRequestDTO reqDTO) {
		// Judicial expertise takes its content from desc and fills only classify1 and classify2,
		// with the entrust matter code and name; classify3 stays unset.
		CommonAppealReqDTO commonAppeal = new CommonAppealReqDTO();
		commonAppeal.setId(reqDTO.getAppealId());
		commonAppeal.setType(AppealTypeEnum.JUDICIAL_EXPERTISE.name());
		commonAppeal.setTitle(reqDTO.getTitle());
		commonAppeal.setContent(reqDTO.getDesc());
		commonAppeal.setLitigantPhone(reqDTO.getPhone());
		if (null != reqDTO.getSex()) {
			commonAppeal.setLitigantSex(reqDTO.getSex().name());
		}
		commonAppeal.setLocationCode(reqDTO.getLocationCode());
		commonAppeal.setLocationName(reqDTO.getLocationName());
		commonAppeal.setAddressDetail(reqDTO.getAddress());
		commonAppeal.setClassify1(reqDTO.getEntrustMatterCode());
		commonAppeal.setClassify2(reqDTO.getEntrustMatterName());
		commonAppeal.setEventType(reqDTO.getEventType());
		if (!CollectionUtils.isEmpty(reqDTO.getFileList())) {
			commonAppeal.setFileList(AppealHeaderConvert.getFileReqList(reqDTO.getFileList()));
		}
		return commonAppeal;
	}

	/**
	 * 司法鉴定
	 */
	public static JSONObject getJudicialExpertiseDetail(SaveJudicialExpertiseRequestDTO reqDTO) {
		// desc is repeated here although it already became the common record's content.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("email", reqDTO.getEmail());
		jsonObject.put("desc", reqDTO.getDesc());
		jsonObject.put("entrustedBudget", reqDTO.getEntrustedBudget());
		jsonObject.put("targetAmount", reqDTO.getTargetAmount());
		jsonObject.put("openRange", reqDTO.getOpenRange());
		return jsonObject;
	}

	/**
	 * 通用诉求，信访类型另设问题属性和是否公开
	 */
	public static CommonAppealReqDTO getCommonAppealReqDTO(SaveAppealRequestDTO reqDTO) {
		// Unlike the fixed-type overloads, the type comes from the request's appealType, so a null
		// appealType fails with NullPointerException at name(). Money is set only by this
		// overload.
		CommonAppealReqDTO commonAppeal = new CommonAppealReqDTO();
		commonAppeal.setId(reqDTO.getAppealId());
		commonAppeal.setType(reqDTO.getAppealType().name());
		commonAppeal.setTitle(reqDTO.getTitle());
		commonAppeal.setContent(reqDTO.getContent());
		commonAppeal.setMoney(reqDTO.getMoney());
		commonAppeal.setLitigantPhone(reqDTO.getPhone());
		// Street values are written first as a default; a community code that passes isNotBlank
		// overwrites both, e.g. street S1 plus community C9 yields location code C9, with
		// communityName taken even if it is null.
		commonAppeal.setLocationCode(reqDTO.getStreetCode());
		commonAppeal.setLocationName(reqDTO.getStreetName());
		if (StringUtils.isNotBlank(reqDTO.getCommunityCode())) {
			commonAppeal.setLocationCode(reqDTO.getCommunityCode());
			commonAppeal.setLocationName(reqDTO.getCommunityName());
		}
		commonAppeal.setAddressDetail(reqDTO.getAddressDetail());
		commonAppeal.setEventType(reqDTO.getEventType());
		if (null != reqDTO.getUserSex()) {
			commonAppeal.setLitigantSex(reqDTO.getUserSex().name());
		}
		// Only LETTERS_VISITS uses the classify slots: classify1 gets the question properties enum
		// name and classify2 the open flag; other types leave them unset.
		if (AppealTypeEnum.LETTERS_VISITS.equals(reqDTO.getAppealType())) {
			if (reqDTO.getQuestionProperties() != null) {
				commonAppeal.setClassify1(reqDTO.getQuestionProperties().name());
			}
			if (reqDTO.getOpen()!=null) {
				// The Boolean is checked for null before unboxing: true becomes "是", false becomes
				// "否", null leaves classify2 unset.
				commonAppeal.setClassify2(reqDTO.getOpen() ? "是" : "否");
			}
		}
		if (!CollectionUtils.isEmpty(reqDTO.getFileList())) {
			commonAppeal.setFileList(AppealHeaderConvert.getFileReqList(reqDTO.getFileList()));
		}
		return commonAppeal;
	}

	/**
	 * 通用诉求详情，信访类型附加信访信息
	 */
	public static JSONObject getAppealDetail(SaveAppealRequestDTO reqDTO) {
		// Content is always stored; the petition fields below are added only for LETTERS_VISITS,
		// so other types get a one-key object.
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("content", reqDTO.getContent());
		if (AppealTypeEnum.LETTERS_VISITS.equals(reqDTO.getAppealType())) {
			jsonObject.put("nation", reqDTO.getNation());
			jsonObject.put("politicalStatus", reqDTO.getPoliticalStatus());
			jsonObject.put("hkAddress", reqDTO.getHkAddress());
			jsonObject.put("email", reqDTO.getEmail());
			jsonObject.put("company", reqDTO.getCompany());
			jsonObject.put("profession", reqDTO.getProfession());
			jsonObject.put("letterDate", reqDTO.getLetterDate());
			jsonObject.put("involveNumber", reqDTO.getInvolveNumber());
			jsonObject.put("letterPersonNumber", reqDTO.getLetterPersonNumber());
			jsonObject.put("contentType", reqDTO.getContentType());
			jsonObject.put("belongSystem", reqDTO.getBelongSystem());
			jsonObject.put("gradualFlag", reqDTO.getGradualFlag());
			jsonObject.put("involveLawFlag", reqDTO.getInvolveLawFlag());
			jsonObject.put("threatenFlag", reqDTO.getThreatenFlag());
			jsonObject.put("anomalyAccessFlag", reqDTO.getAnomalyAccessFlag());
			jsonObject.put("frontDoorFlag", reqDTO.getFrontDoorFlag());
			jsonObject.put("repeatFlag", reqDTO.getRepeatFlag());
			// JSONObject.toJSON turns the reflect person object into a JSON structure, so it nests
			// as JSON data instead of as the raw Java object.
			jsonObject.put("reflectPerson", JSONObject.toJSON(reqDTO.getReflectPerson()));
		}
		return jsonObject;
	}

}
