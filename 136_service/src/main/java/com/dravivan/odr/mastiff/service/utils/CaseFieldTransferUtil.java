/*
 * Turns one imported Excel row into a request DTO for a court-delegated "other mediation" case
 * whose data inflow is marked as import. It validates before building anything. The row's
 * case-cause full path must exist in the static dictionary held by CaseCauseDictUtil. The row's
 * cite case name must not already be in CaseNoExistsUtil's static case-number set, which is
 * refreshed for the current JWT user first. Either check throws APIBusinessException quoting the
 * Excel row number. It then assembles one applicant and one respondent, each with at most one
 * agent, and copies or converts the remaining cells, setting several fixed values.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.excel.CaseImportExcelModel;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseDataInflowEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.CiteCaseTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class CaseFieldTransferUtil {

	private static final Logger log = LoggerFactory.getLogger(CaseFieldTransferUtil.class);

	/**
	 * Shared bean whose refreshDataSet fills the static caseNoMap read in validCaseNoExists.
	 */
	@Resource
	private CaseNoExistsUtil caseNoExistsUtil;

	/**
	 * The cause check runs before the case-number check, so a row with an unknown cause throws
	 * before any Redis read or remote case-number call is made. No DTO is built until both checks
	 * pass, so a failing row never yields a partial result.
	 */
	public MediationCaseRequestDTO transferFieldsAndValidAgain(CaseImportExcelModel excelModel) {

		// 校验案由字典
		Map<String, Long> caseCauseFullPathMap = CaseCauseDictUtil.caseCauseFullPathMap;
		// Both dictionaries are read once into locals, so validation and the id/name lookup below
		// use the same map instances.
		Map<Long, String> caseCauseMap = CaseCauseDictUtil.caseCauseMap;
		//校验案由是否存在于案由字典表
		validCourtDispute(excelModel, caseCauseFullPathMap);

		// The user id keys the Redis high-water mark inside CaseNoExistsUtil, so each user resumes
		// their own incremental fetch.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		// 校验联调编号是否已存在
		validCaseNoExists(excelModel, currentUserId);

		// 案件基本信息对象
		MediationCaseRequestDTO mediationCaseRequestDTO = new MediationCaseRequestDTO();

		// 其他调解
		mediationCaseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
		// 申请人信息
		SaveCaseUserRequestDTO applicant = assembleApplicantInfo(excelModel);
		// singletonList is immutable and holds exactly one element, so later code cannot add
		// further applicants to this list.
		mediationCaseRequestDTO.setApplyUserList(Collections.singletonList(applicant));

		// 被申请人信息
		SaveCaseUserRequestDTO respondent = assembleRespondentInfo(excelModel);
		mediationCaseRequestDTO.setRespondentUserList(Collections.singletonList(respondent));

		// 纠纷类型转换
		mediationCaseRequestDTO.setDisputeTypeCode(DisputeTypeEnum.batchConvert(excelModel.getDisputeTypeCode()));

		//案件三级案由，只要全匹配上才有值
		String courtDisputeFullPath = excelModel.getCourtDispute();
		// The id and name are set only when both dictionaries are non-empty and the cell is not
		// blank. If the dictionaries are empty, validCourtDispute also skipped its check, and
		// courtDisputeId stays unset.
		if ( !CollectionUtils.isEmpty(caseCauseFullPathMap)
				&& StringUtils.isNotBlank(courtDisputeFullPath)
				&& !CollectionUtils.isEmpty(caseCauseMap)) {
			// validCourtDispute has already thrown for any non-blank path missing from this
			// non-empty map, so this lookup finds an id.
			Long courtDisputeId = caseCauseFullPathMap.get(courtDisputeFullPath);
			mediationCaseRequestDTO.setCourtDisputeId(courtDisputeId);
			// The name is taken from the dictionary by id rather than from the cell text, e.g. a
			// full path maps to id 12, and the stored name is whatever caseCauseMap holds for 12.
			mediationCaseRequestDTO.setCourtDispute(caseCauseMap.get(courtDisputeId));
		}
		//案件争议原因描述
		mediationCaseRequestDTO.setAppeal(excelModel.getAppeal());

		// 关闭短信通知
		mediationCaseRequestDTO.setSmsOff(1);
		// 联调案号
		mediationCaseRequestDTO.setCiteCaseName(excelModel.getCiteCaseName());
		//案件联调类别
		mediationCaseRequestDTO.setCiteCaseType(CiteCaseTypeEnum.convertByDesc(excelModel.getCiteCaseType()).name());
		// 案件来源 法院委派
		mediationCaseRequestDTO.setCaseType(String.valueOf(OdrCaseTypeEnum.COURT.getCode()));
		// 用户地址信息
		mediationCaseRequestDTO.setAddress(excelModel.getAddress());
		//机构名称
		mediationCaseRequestDTO.setOrgName(excelModel.getOrgName());
		//法院机构码
		mediationCaseRequestDTO.setCourtCode(excelModel.getCourtCode());
		// 渠道来源-法院
		mediationCaseRequestDTO.setOrigin(CaseOriginEnum.COURT);
		//案件数据来源-导入
		mediationCaseRequestDTO.setDataInflow(CaseDataInflowEnum.IMPORT.name());
		// Every row gets the same fixed values regardless of its cells: sms off set to 1, the
		// COURT case type code as a string, COURT origin, IMPORT inflow and OTHER_MEDIATION type.
		return mediationCaseRequestDTO;
	}

	/**
	 * 校验联调编号是否已存在
	 *
	 * @param excel
	 * @param currentUserId 当前用户id
	 */
	private void validCaseNoExists(CaseImportExcelModel excel, String currentUserId) {
		// 刷新联调编号数据集
		caseNoExistsUtil.refreshDataSet(currentUserId);
		// Reads the static map only after the refresh above, so numbers added since the previous
		// import are included.
		Map<String, Object> caseNoMap = CaseNoExistsUtil.caseNoMap;
		// A blank cite case name or an empty map skips the check entirely.
		if (StringUtils.isNotBlank(excel.getCiteCaseName())) {
			if (!CollectionUtils.isEmpty(caseNoMap)) {
				// Keys are stored trimmed, so the cell is trimmed too, e.g. " AB12 " matches key
				// "AB12". The error message shows the untrimmed value.
				if (caseNoMap.containsKey(StringUtils.trim(excel.getCiteCaseName()))) {
					log.debug("validCaseNoExists caseNoMap = {}", caseNoMap);
					throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
							String.format("Excel行号:%s，联调编号%s已存在", excel.getRowNum(), excel.getCiteCaseName()));
				}
			}
		}
	}

	/**
	 * 校验案由
	 *
	 * @param excel
	 * @param caseCauseMap
	 */
	private void validCourtDispute(CaseImportExcelModel excel, Map<String, Long> caseCauseMap) {
		// The match is exact on the untrimmed full-path string. A blank cause is accepted here and
		// later leaves the dispute fields unset.
		if (!CollectionUtils.isEmpty(caseCauseMap) && StringUtils.isNotBlank(excel.getCourtDispute())) {
			if (!caseCauseMap.containsKey(excel.getCourtDispute())) {
				throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
						"Excel行号:" + excel.getRowNum() + "，案由：" + excel.getCourtDispute() + "没有相匹配代码！");
			}
		}
	}

	/**
	 * 组装被申请人信息
	 *
	 * @param excel
	 */
	private SaveCaseUserRequestDTO assembleRespondentInfo(CaseImportExcelModel excel) {
		// Mirrors assembleApplicantInfo, reading the Res-prefixed cells and tagging the user as
		// RESPONDENT.
		SaveCaseUserRequestDTO respondent = new SaveCaseUserRequestDTO();
		respondent.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
		// 被申人类型
		respondent.setUserType(UserTypeEnum.batchConvert(excel.getResUserType()));
		// 被申请人姓名
		respondent.setUserName(excel.getResUserName());
		// 统一信用代码
		respondent.setCreditCode(excel.getResCreditCode());
		// 法定代表人（负责人）
		respondent.setCorporation(excel.getResCorporation());
		// 电话
		respondent.setPhone(excel.getResPhone());
		// 性别
		respondent.setSex(UserSexEnum.batchConvert(excel.getResSex()));
		// 身份证号
		respondent.setIdCard(excel.getResIdCard());
		// 住址
		respondent.setAddress(excel.getResAddress());
		//其他联系方式
		respondent.setExtraPhone(excel.getResExtraPhone());

		// isEmpty rather than isBlank, so a whitespace-only agent name still builds an agent. With
		// no name, agentList is left unset rather than empty.
		if (StringUtils.isEmpty(excel.getResAgentName())) {
			return respondent;
		}
		List<SaveCaseAgentRequestDTO> agentList = new ArrayList<>();
		SaveCaseAgentRequestDTO agent = new SaveCaseAgentRequestDTO();
		// 代理人类型
		agent.setAgentType(AgentTypeEnum.batchConvert(excel.getResAgentType()));
		// 代理人姓名
		agent.setAgentName(excel.getResAgentName());
		// 性别
		agent.setSex(UserSexEnum.batchConvert(excel.getResAgentSex()));
		// 电话
		agent.setPhone(excel.getResAgentPhone());
		// 身份证号
		agent.setIdCard(excel.getResAgentIdCard());
		//其他联系方式
		agent.setExtraPhone(excel.getResAgentExtraPhone());
		// At most one agent per party can come from a single row.
		agentList.add(agent);
		respondent.setAgentList(agentList);
		return respondent;
	}

	/**
	 * 组装申请人信息
	 *
	 * @param excel
	 */
	private SaveCaseUserRequestDTO assembleApplicantInfo(CaseImportExcelModel excel) {
		SaveCaseUserRequestDTO applicant = new SaveCaseUserRequestDTO();
		// Mirrors assembleRespondentInfo, reading the App-prefixed cells and tagging the user as
		// APPLICANT.
		applicant.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		// 申请人类型
		applicant.setUserType(UserTypeEnum.batchConvert(excel.getAppUserType()));
		// 申请人姓名
		applicant.setUserName(excel.getAppUserName());
		// 统一信用代码
		applicant.setCreditCode(excel.getAppCreditCode());
		// 法定代表人（负责人）
		applicant.setCorporation(excel.getAppCorporation());
		// 电话
		applicant.setPhone(excel.getAppPhone());
		// 性别
		applicant.setSex(UserSexEnum.batchConvert(excel.getAppSex()));
		// 身份证号
		applicant.setIdCard(excel.getAppIdCard());
		// 住址
		applicant.setAddress(excel.getAppAddress());
		//其他联系方式
		applicant.setExtraPhone(excel.getAppExtraPhone());

		// Same agent rule as the respondent: an agent is built only when the agent name is
		// non-empty.
		if (StringUtils.isEmpty(excel.getAppAgentName())) {
			return applicant;
		}
		List<SaveCaseAgentRequestDTO> agentList = new ArrayList<>();
		SaveCaseAgentRequestDTO agent = new SaveCaseAgentRequestDTO();
		// 代理人类型
		agent.setAgentType(AgentTypeEnum.batchConvert(excel.getAppAgentType()));
		// 代理人姓名
		agent.setAgentName(excel.getAppAgentName());
		// 性别
		agent.setSex(UserSexEnum.batchConvert(excel.getAppAgentSex()));
		// 电话
		agent.setPhone(excel.getAppAgentPhone());
		// 身份证号
		agent.setIdCard(excel.getAppAgentIdCard());
		//其他联系方式
		agent.setExtraPhone(excel.getAppAgentExtraPhone());
		agentList.add(agent);
		applicant.setAgentList(agentList);
		return applicant;
	}

}
