/*
 * Declares performance report generation: a daily run with no arguments, and annual, quarterly and
 * monthly roll-ups. Each roll-up takes a date and the same list of capacity templates, so a caller
 * can build that list once and pass it to all three.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.user.api.dto.responsedto.CapacityTemplateResDTO;

import java.time.LocalDate;
import java.util.List;

public interface PerformanceApi {
	
	/**
	 * 每日自动生成绩效
	 * 每日更新绩效（补全考虑组织变动的情况）
	 */
    void autoGeneratePerformanceReport();

    /**
	 * 根据每日操作绩效的更新，增加年度绩效
	 * @param localDate
	 */
    void generatePerformanceAnnualReport(LocalDate localDate, List<CapacityTemplateResDTO> capacitySummaryList);

    /**
	 * 根据每日操作绩效的更新，增加季度绩效
	 * @param localDate
	 */
    void generatePerformanceQuarterlyReport(LocalDate localDate, List<CapacityTemplateResDTO> capacitySummaryList);

    /**
	 * 根据每日操作绩效的更新，增加月度绩效
	 * @param localDate
	 */
    void generatePerformanceMonthlyReport(LocalDate localDate, List<CapacityTemplateResDTO> capacitySummaryList);
}
