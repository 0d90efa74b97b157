package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.capability.assessment.CapabilityAssessmentManualStatRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.capability.assessment.CapabilityAssessmentPeriodSearchRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.capability.assessment.CapabilityAssessmentReportSearchRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.capability.assessment.CapabilityAssessmentTemplateSaveRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.capability.assessment.CapabilityAssessmentTemplateSearchRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.capability.assessment.CapabilityAssessmentPeriodDTO;
import com.dravivan.odr.referee.dto.responsedto.capability.assessment.CapabilityAssessmentReportDTO;
import com.dravivan.odr.referee.dto.responsedto.capability.assessment.CapabilityAssessmentReportRetDTO;
import com.dravivan.odr.referee.dto.responsedto.capability.assessment.CapabilityAssessmentTemplateDTO;
import com.dravivan.odr.referee.dto.responsedto.capability.assessment.CapabilityAssessmentTemplateRetDTO;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 诉调对接考核
 */
public interface CapabilityAssessmentApi {

	/**
	 * 保存考核模板
	 * 
	 * @param assessmentTemplateSaveRequestDTO
	 * @return
	 */
	DubboResult saveTemplate(
			CapabilityAssessmentTemplateSaveRequestDTO assessmentTemplateSaveRequestDTO);

	/**
	 * 获取考核模板
	 * 
	 * @param id
	 * @return
	 */
	CapabilityAssessmentTemplateDTO obtainTemplate(Long id);

	/**
	 * 删除考核模板
	 * 
	 * @param id
	 * @return
	 */
	DubboResult<Integer> delTemplate(Long id);

	/**
	 * 模板分页检索
	 * 
	 * @param assessmentTemplateSearchRequestDTO
	 * @return
	 */
	CapabilityAssessmentTemplateRetDTO pageQueryTemplate(
			CapabilityAssessmentTemplateSearchRequestDTO assessmentTemplateSearchRequestDTO);

	/**
	 * 考核报告分页检索
	 * 
	 * @param reportSearchRequestDTO
	 * @return
	 */
	CapabilityAssessmentReportRetDTO listAssessmentReport(
			CapabilityAssessmentReportSearchRequestDTO reportSearchRequestDTO);

	/**
	 * 考核模板信息Map
	 * 
	 * @param templateIds
	 * @return
	 */
	Map<Long, CapabilityAssessmentTemplateDTO> obtainAssessmentTemplateInfoMap(Set<Long> templateIds);

	/**
	 * 获取考核报告
	 * 
	 * @param id
	 * @return
	 */
	CapabilityAssessmentReportDTO obtainAssessmentReport(Long id);

	/**
	 * 生成年度报告
	 * 
	 * @param date
	 * @param force
	 * @param assessmentTemplateDTOList
	 */
	void generateCapabilityAssessmentAnnualReport(LocalDate date, Boolean force,
			List<CapabilityAssessmentTemplateDTO> assessmentTemplateDTOList);

	/**
	 * 生成季度报告
	 * 
	 * @param date
	 * @param force
	 * @param assessmentTemplateDTOList
	 */
	void generateCapabilityAssessmentQuarterlyReport(LocalDate date, Boolean force,
			List<CapabilityAssessmentTemplateDTO> assessmentTemplateDTOList);

	/**
	 * 生成月度报告
	 * 
	 * @param date
	 * @param force
	 * @param assessmentTemplateDTOList
	 */
	void generateCapabilityAssessmentMonthlyReport(LocalDate date, Boolean force,
			List<CapabilityAssessmentTemplateDTO> assessmentTemplateDTOList);

	/**
	 * 考核项分页检索
	 * 
	 * @param periodSearchRequestDTO
	 * @return
	 */
	List<CapabilityAssessmentPeriodDTO> listAssessmentPeriod(
			CapabilityAssessmentPeriodSearchRequestDTO periodSearchRequestDTO);

	/**
	 * 手动统计考核数值
	 * 
	 * @param manualStatRequestDTO
	 * @return
	 */
	DubboResult statAssessmentManually(CapabilityAssessmentManualStatRequestDTO manualStatRequestDTO);

	/**
	 * 自动生成考核报告
	 */
	void autoGenerateCapabilityAssessmentReport();

}
