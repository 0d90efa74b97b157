package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.AreaCodeDTO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 纠纷地图入参
 */
@Data
public class DisputePlatMapStatisticsReqDTO implements Serializable {

	/**
	 * 区域编码 用于分割
	 */
	private List<String> areaCodes;

	/**
	 * 区域编码+子区域编码
	 */
	private List<AreaCodeDTO> areaCodeList;

	/**
	 * 开始时间
	 */
	private String startDate;

	/**
	 * 结束时间
	 */
	private String endDate;

	/**
	 * 当前区域
	 */
	private String areaCode;

	/**
	 * 禁用的部门
	 */
	private List<Long> disableOrgIds;

	/**
	 * 当前组织架构下的所有部门
	 */
	private String currentOrgIds;

	/**
	 * 需要链接的服务器地址
	 */
	private String dbLinkAddress;

}
