/*
 * Carries the waiting, finished and total counts of video petitions; the all-args constructor
 * takes them in that declaration order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 视频信访数量返回参数
 */
@Data
@ApiModel(value = "视频信访数量返回参数")
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class PetitionMeetingNumberResponseDTO implements Serializable{

    private static final long serialVersionUID = 5839529282820088441L;
    
    @ApiModelProperty(value = "等待调解数量")
    private Integer waitNumber;
    
    @ApiModelProperty(value = "已完成调解数量")
    private Integer endNumber;
    
    /**
     * Set independently of the other two counts; nothing here forces it to equal their sum.
     */
    @ApiModelProperty(value = "视频信访数量")
    private Integer totalNumber;
    
}
