/*
 * Builds the user service's organization-list query from a gateway mediation-organization request,
 * and narrows it when the request names a case. Filters and paging are copied across and the
 * dispute-type code loses its suffix. For a case whose origin is COURT, the case's current
 * organization is loaded. The query then gets either a grade-level filter or orgIds pinned to a
 * transfer source or to the parent organizations. The grade-level helpers split all
 * OrgGradeLevelEnum codes around ORG_GRADE_LEVEL_4.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.LawCaseTransferHistoryApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTransferHistoryResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgGradeLevelEnum;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
public class OrganizationUtil {

	private static final Logger log = LoggerFactory.getLogger(OrganizationUtil.class);

	@Resource
	private MediationCaseApi mediationCaseApi;
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	@Resource
	private LawCaseTransferHistoryApi lawCaseTransferHistoryApi;

	/**
	 * 转换机构列表入参
	 * 
	 * @param requestDTO
	 * @param reqDTO
	 */
	public void convertMediateOrgListRequest(MediateOrganizationListRequestDTO requestDTO,
			OrganizationListReqDTO reqDTO) {

		reqDTO.setOrgName(requestDTO.getOrgName());
		// The enum's name() string is sent; when mediateCode is null, reqDTO's value is left as it
		// was.
		if (requestDTO.getMediateCode() != null) {
			reqDTO.setMediateCode(requestDTO.getMediateCode().name());
		}

		// Codes starting with PETITION_ are not copied at all. Other codes must end in one of the
		// two suffixes: "FAMILY_DISPUTES" becomes "FAMILY" and "LABOR_DISPUTE" becomes "LABOR". A
		// code with neither suffix makes lastIndexOf return -1, and substring then throws.
		if (StringUtils.isNoneBlank(requestDTO.getDisputeTypeCode())
				&& !requestDTO.getDisputeTypeCode().startsWith("PETITION_")) {// 调解
			String suffix = requestDTO.getDisputeTypeCode().endsWith("_DISPUTES") ? "_DISPUTES" : "_DISPUTE";
			String disputeTypeCode = requestDTO.getDisputeTypeCode().substring(0,
					requestDTO.getDisputeTypeCode().lastIndexOf(suffix));
			reqDTO.setDisputeTypeCode(disputeTypeCode);
		}

		reqDTO.setOrgTypeCode(requestDTO.getOrgTypeCode() == null ? null : requestDTO.getOrgTypeCode());
		reqDTO.setSpecializationCode(
				requestDTO.getSpecializationCode() == null ? null : requestDTO.getSpecializationCode());
		reqDTO.setDisputeAreaCode(requestDTO.getDisputeAreaCode());
		reqDTO.setExcludeOrgId(requestDTO.getExcludeOrgId());
		reqDTO.setPageIndex(requestDTO.getPageIndex());
		reqDTO.setPageSize(requestDTO.getPageSize());
		// These orgIds from the request can be replaced below by getLastTransferOrg when the case
		// is court-originated.
		reqDTO.setOrgIds(requestDTO.getOrgIds());

		// Empty or null orgAreaCode leaves serviceAreaCode untouched rather than clearing it.
		if (!ObjectUtils.isEmpty(requestDTO.getOrgAreaCode())) {
			reqDTO.setServiceAreaCode(requestDTO.getOrgAreaCode());
		}

		// 如果案件Id是空，则不处理
		// 如果案件Id有值，则根据转办记录或上级机构确定可选机构
		if (requestDTO.getLawCaseId() != null) {
			// A missing case comes back as null data, and the assert turns that into an UNEXCEPTED
			// error instead of a later NullPointerException.
			MediationCaseBaseDTO caseBaseDTO = mediationCaseApi.getMediation(requestDTO.getLawCaseId()).getData();
			AssertUtils.assertNotNull(caseBaseDTO, APIResultCodeEnums.UNEXCEPTED, "案件不存在");

			// 非法院自建调解案件不需要处理
			if (CaseOriginEnum.COURT.name().equals(caseBaseDTO.getOrigin())) {
				getLastTransferOrg(caseBaseDTO, reqDTO);
			}
		}
	}

	// 案件当前机构是法院时，查询法院以外的其他层级
	// 否则有转办记录时取最新一条转办记录的来源机构，没有转办记录时取当前机构的上级机构
	private void getLastTransferOrg(MediationCaseBaseDTO caseBaseDTO, OrganizationListReqDTO reqDTO) {
		// Loads the case's current organization; a missing one fails the same way as a missing
		// case. At ORG_GRADE_LEVEL_4 only gradeLevels is set. Otherwise the latest transfer record
		// takes priority over the parent ids, and with neither, reqDTO keeps what the conversion
		// already set.
		OrganizationResDTO orgResDTO = organizationServiceApi.getOrganization(caseBaseDTO.getOrgId()).getData();
		AssertUtils.assertNotNull(orgResDTO, APIResultCodeEnums.UNEXCEPTED, "案件当前机构不存在");
		// 如果案件当前机构是人民法院 机构级别设置为法院以外的其他级别
		if (OrgGradeLevelEnum.ORG_GRADE_LEVEL_4.getCode().equals(orgResDTO.getGradeLevel())) {
			// gradeLevel is known to equal ORG_GRADE_LEVEL_4 here, so this always yields every
			// other level's code.
			reqDTO.setGradeLevels(getCourtGradeLevelOrNon(orgResDTO.getGradeLevel()));
		} else {
			LawCaseTransferHistoryResDTO historyResDTO = lawCaseTransferHistoryApi
					.getLastLawCaseTransferHistory(caseBaseDTO.getId()).getData();
			if (historyResDTO != null) {// 走转办逻辑，返回转办来源机构
				// Restricting to the single source organization and clearing disputeTypeCode means
				// dispute type no longer narrows the result.
				reqDTO.setOrgIds(Arrays.asList(historyResDTO.getFromOrgId()));
				reqDTO.setDisputeTypeCode(null);
			} else if (orgResDTO.getParentId() != null) {
				// parentId may hold several comma-separated ids: "12,34" gives [12, 34]. A
				// non-numeric piece makes Long.valueOf throw NumberFormatException.
				String[] parentIds = orgResDTO.getParentId().toString().split(",");
				reqDTO.setOrgIds(Arrays.stream(parentIds).map(s -> Long.valueOf(s)).collect(Collectors.toList()));
				reqDTO.setDisputeTypeCode(null);
			}
		}
	}

	/**
	 * 法院层级返回其他所有机构等级，否则返回法院层级
	 * 
	 * @param gradeLevel
	 * @return
	 */
	public List<Integer> getCourtGradeLevelOrNon(Integer gradeLevel) {
		// For ORG_GRADE_LEVEL_4, returns every other enum code in declaration order. For any other
		// value, including null, it returns a one-element list holding the ORG_GRADE_LEVEL_4 code.
		List<Integer> gradeLevelList = new ArrayList<>();
		if (OrgGradeLevelEnum.ORG_GRADE_LEVEL_4.getCode().equals(gradeLevel)) {
			for (OrgGradeLevelEnum gradeLevelEnum : OrgGradeLevelEnum.values()) {
				if (!gradeLevelEnum.equals(OrgGradeLevelEnum.ORG_GRADE_LEVEL_4)) {
					gradeLevelList.add(gradeLevelEnum.getCode());
				}
			}
		} else {
			gradeLevelList.add(OrgGradeLevelEnum.ORG_GRADE_LEVEL_4.getCode());
		}
		return gradeLevelList;
	}

	/**
	 * 是否是法院层级
	 * 
	 * @param gradeLevel
	 * @return
	 */
	public boolean isCourtGradeLevel(Integer gradeLevel) {
		// A null gradeLevel gives false, because equals(null) is false.
		return OrgGradeLevelEnum.ORG_GRADE_LEVEL_4.getCode().equals(gradeLevel);
	}
}
