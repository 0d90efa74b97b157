/*
 * Serializable response describing one recorded video; Lombok generates accessors, equals,
 * hashCode and toString, plus an empty and an all-fields constructor whose parameters follow the
 * field declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/**
 * 视频管理
 */
@ApiModel("会议列表")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class VideoInfoResDTO implements Serializable{

	/**
	 * A fixed serialization version keeps serialized instances readable after recompiling; change
	 * it only when the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1721361237112328678L;
	/**
	 * id
	 */
	private String id;
	/**
     * 案号
     */
	private String caseNum;
	
	/**
     * 视频名称
     */
    private String videoName;
	
	/**
     * 视频url
     */
    private String videoUrl;
    
    /**
     * 开始时间
     */
    private Date beginTime;
    
    /**
     * 视频类型
     */
    private String videoType;
    
    /**
     * 组织机构
     */
    private String organization;
    
    /**
     * 纠纷类型
     */
    private String disputeType;
}
