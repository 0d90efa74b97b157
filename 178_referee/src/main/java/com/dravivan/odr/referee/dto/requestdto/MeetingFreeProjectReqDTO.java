package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *@类描述 会议免费项目
 */
@Data
public class MeetingFreeProjectReqDTO  extends PageQuery implements Serializable {
	/**
	 *会议收费类型
	 */
	private Integer chargeType=1;
	/**
	 * 平台code
	 */
	private String platformCode;

	/**
	 * 开始时间
	 */
	private String startTime;

	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * 省code
	 */
	private String provinceCode;

	/**
	 * 组织机构集合
	 */
	private List<Long> orgIds;

	/**
	 * 基准费比例
	 */
	private Double proportion;

	/**
	 * 安心+比例
	 */
	private Double peace;

	/**
	 * 关键字
	 */
	private String keyWord;

	/**
	 * 排序字段
	 */
	private String sortColumn;

	/**
	 * 降序
	 */
	private boolean desc;

}
