/*
 * Carries one dispute for a response: its ids, type and status codes, parties, appeal, money (as
 * text), attachment JSON, chat room, linked case and creator. The address is held both as one
 * combined name and as province, city, area and street code/name pairs. Progress is a list of
 * string-to-boolean maps.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DisputesResDTO implements Serializable {

	/**
	 * Fixed serialization version; changing it stops instances serialized earlier from being read
	 * back.
	 */
	private static final long serialVersionUID = -6736656745117846758L;

	/**
	 * Numeric record id, separate from the string dispute number.
	 */
	private Long id;
	
	/**
	 * 纠纷编号
	 */
	private String disputeNo;
	
	/**
	 * 纠纷类型字典code
	 */
	private String disputeTypeCode;
	
	/**
	 * 纠纷类型名称
	 */
	private String disputeTypeName;
	
	/**
	 * 纠纷状态字典code
	 */
	private String disputeStatus;

	/**
	 * 纠纷的整体进度
	 */
	private List<Map<String, Boolean>> progress;
	
	/**
	 * 纠纷内容
	 */
	private String disputeContent;

	/**
	 * 纠纷的地址
	 */
	private String fullAreasName;
	
	/**
	 * 当事人ID
	 */
	private String customerId;
	
	/**
	 * 当事人名字
	 */
	private String customerName;
	
	/**
	 * 咨询师ID
	 */
	private String counselorId;
	
	/**
	 * 咨询师名字
	 */
	private String counselorName;
	
	/**
	 * 诉求
	 */
	private String appeal;
	
	/**
	 * 纠纷金额
	 */
	private String disputeMoney;
	
	/**
	 * 附件JSON
	 */
	private String fileJson;
	
	/**
	 * 聊天室ID
	 */
	private String roomId;
	
	/**
	 * 案件ID
	 */
	private Long lawCaseId;
	
	/**
	 * 创建人ID
	 */
	private String createUser;
	
	/**
	 * 创建人名字
	 */
	private String createUserName;
	
	/**
	 * 创建时间
	 */
	private Date createTime;
	
	/**
	 * 省code
	 */
	private String provinceCode;
	
	/**
	 * 省名称
	 */
	private String provinceName;
	
	/**
	 * 市code
	 */
	private String cityCode;
	
	/**
	 * 市name
	 */
	private String cityName;
	
	/**
	 * 区code
	 */
	private String areaCode;
	
	/**
	 * 区name
	 */
	private String areaName;
	
	/**
	 * 街道code
	 */
	private String streetCode;
	
	/**
	 * 街道name
	 */
	private String streetName;
	
	/**
	 * 详细地址
	 */
	private String detailedAddress;
}
