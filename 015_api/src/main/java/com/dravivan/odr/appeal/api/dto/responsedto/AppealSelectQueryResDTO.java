/*
 * Carries one appeal row returned by a query: its id, number, type, status code with display name,
 * title and content, the handling organization and handler, the case's area name and submission
 * time.
 */
package com.dravivan.odr.appeal.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's all-args constructor takes its parameters in field declaration order, so reordering
 * fields changes the meaning of positional calls.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppealSelectQueryResDTO implements Serializable {

	/**
	 * A fixed serialization version keeps serialized instances readable after field-neutral
	 * recompiles.
	 */
	private static final long serialVersionUID = -5340428080917859630L;
	//诉求id
	private Long appealId;
	//诉求编号
    private String appealNo;
    //诉求类型
    private String appealType;
    //诉求状态
    private String appealStatus;
    //诉求状态名称
    private String appealStatusName;
    //诉求标题
    private String title;
    //诉求内容
    private String content;
    //承担机构id
    private Long processOrgId;
    //承担机构类型
    private String processOrgType;
    //承担机构区域代码
    private String processOrgAreaCode;
    //承担机构名称
    private String processOrgName;
    //承担人id
    private Long processUserId;
    //承担人名称
    private String processUserName;
    //案件归属地区域名称
    private String areaName;
    //提交时间
    private Date createTime;

}
