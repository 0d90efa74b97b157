/*
 * Holds one row of a dispute-type statistics report: the organization, city, area and handler the
 * row is grouped by, a count per dispute category, and their total. Lombok's @Data generates the
 * accessors, but the explicit setTotal replaces the generated setter, so callers must set every
 * category count before calling setTotal.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 纠纷类型统计输出实体
 */
@Data
public class LawCaseReportDisputeTypeResDTO implements Serializable {

	private static final long serialVersionUID = -6519777762684188590L;

	private Long orgId; // 人民调解委员会

	private String orgName; // 调解机构

	private String cityCode; // 城市编码

	private String cityName;  // 城市名称

	private String areaCode; // 区域编码

	private String areaName; // 区域名称

	private String id; // 经办人，调解员

	private String name;

	/**
	 * Every count starts at 0L so unset categories add nothing in setTotal, but a null passed to
	 * any count setter makes setTotal throw NullPointerException on unboxing.
	 */
	private Long maritalInheritance = 0L; // 婚姻继承

	private Long adjacencyRelation = 0L; // 相邻关系

	private Long houseSite = 0L; // 房屋宅基地

	private Long contractDispute = 0L; // 合同纠纷

	private Long prodDispute = 0L; // 产品责任纠纷

	private Long damagesDispute = 0L; // 财产损害赔偿纠纷

	private Long landDispute = 0L; // 土地纠纷

	private Long landDemolition = 0L; // 土地征收、征用、占用、拆迁安置纠纷

	private Long envirDispute = 0L; // 环境纠纷

	private Long defaultDispute = 0L; // 不当得利纠纷

	private Long loborDispute = 0L; // 劳动纠纷

	private Long tourismDispute = 0L; // 旅游服务纠纷

	private Long eBusinessDispute = 0L; // 电子商务纠纷

	private Long consumerDispute = 0L; // 消费者权益纠纷

	private Long medicalDispute = 0L; // 医患纠纷

	private Long roadDispute = 0L; // 道路交通纠纷

	private Long propertyDispute = 0L; // 物业纠纷

	private Long loanDispute = 0L; // 借贷纠纷
	private Long otherDisputes = 0L; // 其他纠纷

	/**
	 * Stays 0 until setTotal runs, and category setters never refresh it.
	 */
	private Long total = 0L; // 总计

	// 忽略参数，总计由各类纠纷数量求和得出
	public void setTotal(Long total) {
		// With maritalInheritance 2, loanDispute 3 and the rest 0, setTotal(99) stores 5.
		this.total = this.maritalInheritance + this.adjacencyRelation + this.houseSite + this.contractDispute 
				+ this.prodDispute + this.damagesDispute +this.landDispute + this.landDemolition+ this.envirDispute + this.defaultDispute
				+ this.loborDispute + this.tourismDispute + this.eBusinessDispute + +this.consumerDispute 
				+ this.medicalDispute +this.roadDispute + this.propertyDispute +this.otherDisputes +this.loanDispute      ;
	}

}
