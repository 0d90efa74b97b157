/*
 * Holds one review step of a case's approval flow: the node, its opinion, the previous reviewer
 * and time, and the next reviewer and apply time. Jackson and fastjson both render examineTime as
 * yyyy-MM-dd HH:mm:ss, while applyTime has no pattern and uses each library's default.
 */
package com.dravivan.odr.arbitration.dto;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 案件审核信息实体
 */
@Data
public class TdhCaseExamineInfo implements Serializable{

	/**
	 * Kept fixed so that instances serialized earlier still deserialize; changing it makes that
	 * older data fail to load.
	 */
	private static final long serialVersionUID = -1181397983854155402L;

	/** 流程节点*/
	private String examineAction;

	/** 流程*/
	private String process;

	/** 流程节点的意见*/
	private String examineActionInfo;

	/** 上一节点的审核人*/
	private String examinerName;

	/** 上一节点的审核人ID*/
	private String examiner;

	/** 上一节点的审核时间*/
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JSONField(format="yyyy-MM-dd HH:mm:ss")
    private Date examineTime;

	/** 下一节点的审核人*/
	private String approvederName;

	/** 下一节点的审核人ID*/
	private String approveder;

	/** 下一节点的申请时间*/
	private Date applyTime;
}
