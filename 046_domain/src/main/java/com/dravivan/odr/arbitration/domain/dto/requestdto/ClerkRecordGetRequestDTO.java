/*
 * Carries the parameters for fetching a clerk's record of a meeting. Bean Validation rejects the
 * request when bizId or meetId is null, while docId and suitId may be left null. Lombok @Data
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field in the generated API documentation.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 获取笔录的请求参数
 */
@ApiModel(description = "获取笔录的请求参数")
@Data
public class ClerkRecordGetRequestDTO implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 业务主体ID<br>
     * 如：案件ID
     */
    @ApiModelProperty(notes = "业务主体ID，如：案件ID", required = true, example = "1000")
    @NotNull(message = "业务主体ID不可空")
    private Long bizId;

    /**
     * 会议ID
     */
    @ApiModelProperty(notes = "会议ID", required = true, example = "123")
    @NotNull(message = "会议ID不可空")
    private Long meetId;

    /**
     * 文书ID
     */
    @ApiModelProperty(notes = "文书ID", required = false, example = "456")
    private Long docId;
    
    /**
     * 诉讼ID
     */
    @ApiModelProperty(notes = "诉讼ID", required = false, example = "456")
    private Long suitId;

    /**
     * Hidden from the generated API documentation and carries no constraint, so validation accepts
     * a request whether or not userId is set.
     */
    @ApiModelProperty(hidden = true)
    private Long userId;

}
