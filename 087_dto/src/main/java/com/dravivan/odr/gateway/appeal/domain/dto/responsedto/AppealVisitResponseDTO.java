/*
 * Builds one row of the appeal return-visit list from a service-layer AppealVisitResDTO. The
 * constructor formats the two timestamps as text and reduces the raw status code to a prefix plus
 * a two-valued label. Nine fields also carry an ExcelColumn title and a column number from 1 to 9.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealVisitResDTO;
import com.dravivan.odr.gateway.appeal.common.enums.ExcelColumn;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取诉求回访列表返回参数")
public class AppealVisitResponseDTO implements Serializable {

	@ApiModelProperty(notes = "诉求id")
	private Long appealId;
	
	@ApiModelProperty(notes = "案件id")
	private Long caseId;

	@ApiModelProperty(notes = "编号")
	@ExcelColumn(value = "编号", col = 1)
	private String appealNo;
	
	@ApiModelProperty(notes = "诉求类型")
	private String appealType;
	
	@ApiModelProperty(notes="标题")
	@ExcelColumn(value = "标题", col = 2)
	private String title;
	
	@ApiModelProperty(notes="登记时间")
	@ExcelColumn(value = "登记时间", col = 3)
	private String createTime;
	
	@ApiModelProperty(notes="状态")
	private String appealStatus;
	
	@ApiModelProperty(notes="状态")
	@ExcelColumn(value = "状态", col = 4)
	private String appealStatusName;
	
	@ApiModelProperty(notes="诉求来源")
	private String appealResource;
	
	@ApiModelProperty(notes="诉求来源名称")
	@ExcelColumn(value = "诉求来源", col = 5)
	private String appealResourceName;
	
	@ApiModelProperty(notes="处理机构")
	@ExcelColumn(value = "处理机构", col = 6)
	private String orgName;
	
	@ApiModelProperty(notes="所属区域")
	@ExcelColumn(value = "所属区域", col = 7)
	private String areaName;
	
	@ApiModelProperty(notes="倒计时")
	@ExcelColumn(value = "倒计时", col = 8)
	private int downCount;
	
	@ApiModelProperty(notes="红黄牌")
	private String cardType;
	
	@ApiModelProperty(notes="结案时间")
	@ExcelColumn(value = "结案时间", col = 9)
	private String endTime;

	/**
	 * Copies the fields one by one. title, appealResourceName and downCount are not assigned here,
	 * so they stay null or 0 unless they are set later through the Lombok setters.
	 */
	public AppealVisitResponseDTO(AppealVisitResDTO res) {
		appealId = res.getAppealId();
		caseId = res.getCaseId();
		appealNo = res.getAppealNo();
		appealType = res.getAppealType();
		// createTime and endTime both use this pattern: the date, then the time in 24-hour form.
		createTime = Java8DateUtils.formatter(res.getCreateTime(),"yyyy-MM-dd HH:mm:ss");
		appealResource = res.getAppealResource();
		orgName = res.getOrgName();
		areaName = res.getAreaName();
		cardType = res.getCardType();
		endTime = Java8DateUtils.formatter(res.getEndTime(),"yyyy-MM-dd HH:mm:ss");
		// If this check fails, appealStatus and appealStatusName both stay null.
		if (StringUtils.isNoneBlank(res.getAppealStatus())) {
			String app = res.getAppealStatus();
			// keep only the part before the first underscore
			int idx = app.indexOf("_");
			// For example, END_OK gives END. A code with no underscore (idx -1) or with an
			// underscore at position 0 (idx 0) is kept whole.
			appealStatus = app.substring(0, idx > 0 ? idx:app.length());
			// This tests the raw code, not the trimmed prefix. Any code that begins with END gets
			// the finished label, and every other code gets the in-progress label.
			if(app.startsWith("END")) {
				appealStatusName = "已办结";
			} else {
				appealStatusName = "处理中";
			}
		}
	}
}
