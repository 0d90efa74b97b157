/*
 * Carries the filter criteria for a paged suit listing; the paging fields come from PageQuery, and
 * Lombok generates the accessors.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the fields declared here, so two requests
 * that differ only in paging values count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SuitListReqDTO extends PageQuery {

	private static final long serialVersionUID = -8231854389136873506L;
	
	/**
	 * 用户标识
	 */
    private Long userId;
	/**
	 * 用户角色
	 */
    private String roleType;
	/**
	 * 类型
	 */
    @NotNull(message = "类型不可为空")
    private SuitTypeEnums type;
    
    @ApiModelProperty(value = "司法确认状态", required = true, example = "WAIT_ACCEPT")
    private List<String> judicialConfirmStatus;
    
    @ApiModelProperty(value = "搜索", example = "编号/姓名/案号")
    private String keyWord;
    
    private String caseStreetCodes;

	private List<String> suitStatusList;
}
