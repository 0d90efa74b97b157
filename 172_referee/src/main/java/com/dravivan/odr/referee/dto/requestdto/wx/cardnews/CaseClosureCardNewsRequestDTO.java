/*
 * Holds a case-closure card's values as plain strings, with Lombok generating accessors, equals,
 * hashCode, toString and both constructors; the all-arguments constructor takes values in field
 * declaration order, so reordering fields silently changes which argument lands where.
 */
package com.dravivan.odr.referee.dto.requestdto.wx.cardnews;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 案件终结卡片数据项
 */
@Data
@ApiModel(value = "案件终结数据项")
@NoArgsConstructor
@AllArgsConstructor
public class CaseClosureCardNewsRequestDTO implements Serializable {

    /**
     * Pinned so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 5746102640814973678L;

    /**
     * 案号
     */
    @ApiModelProperty(value = "案号")
    private String caseNo;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    /**
     * 结案时间
     */
    @ApiModelProperty(value = "结案时间")
    private String caseEndTime;

    /**
     * 结案状态
     */
    @ApiModelProperty(value = "结案状态")
    private String caseStatus;
}
