/*
 * Holds a video-mediation booking card's values; the booking time is kept as unparsed text, so its
 * format is whatever the caller supplies, and Lombok's all-arguments constructor takes the four
 * fields in declaration order.
 */
package com.dravivan.odr.referee.dto.requestdto.wx.cardnews;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 预约视频调解卡片数据项
 */
@Data
@ApiModel(value = "预约视频调解数据项")
@NoArgsConstructor
@AllArgsConstructor
public class ReserveVideoMediationCardNewsRequestDTO implements Serializable {

    /**
     * Kept fixed so recompiling or adding fields does not by itself reject earlier serialized
     * instances.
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
     * 预约时间
     */
    @ApiModelProperty(value = "预约时间")
    private String reserveTime;

    /**
     * 关联证件号
     */
    @ApiModelProperty(value = "关联证件号")
    private String licenseNo;
}
