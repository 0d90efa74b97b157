package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 立案件数统计 返回对象
 *
 */
@Data
public class PetitionCaseCountResDTO implements Serializable {

	/**
	 * Keep this value fixed, or previously serialized instances fail to deserialize. Counts are
	 * Integer, so unset ones stay null.
	 */
	private static final long serialVersionUID = -1105913589658895477L;
	
    /**
     * 总数量
     */
    private Integer totalNum;

    /**
     * 立案成功 的数量
     */
    private Integer successNum;
     
    /**
     * 立案失败 的数量
     */
    private Integer failNum;
    /**
     * 审核通过 的数量
     */
    private Integer startNum;
    /**
     * 不予审核  的数量
     */
    private Integer retractNum;

    /**
     * 待审核 的数量
     */
    private Integer waitNum;

}
