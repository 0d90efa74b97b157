/*
 * Carries the case id for an evaluation URL request, with accessors generated by Lombok. The
 * current user id and name are hidden from the generated API documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "提交评价请求参数")
public class EvaluateUrlGetRequestDTO implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1113100082710385763L;

    @ApiModelProperty(notes = "案件id",example = "497")
    private Long caseId;

    @ApiModelProperty(notes = "当前用户id",hidden = true, example = "497")
    private Long currentUserId;

    @ApiModelProperty(notes = "当前用户名称",hidden = true, example = "497")
    private String currentUserName;

}
