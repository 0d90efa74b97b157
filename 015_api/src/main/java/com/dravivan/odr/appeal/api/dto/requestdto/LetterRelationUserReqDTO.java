/*
 * Describes a person related to a petitioner by name, relation, phone and work unit; the
 * @ApiModelProperty notes repeat these labels in the Swagger API documentation.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 信访人关系人员
 */
@Data
public class LetterRelationUserReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 姓名
     */
    @ApiModelProperty(notes = "姓名")
    private String name;

    /**
     * 关系
     */
    @ApiModelProperty(notes = "关系")
    private String relation;

    /**
     * 联系电话
     */
    @ApiModelProperty(notes = "联系电话")
    private String phone;

    /**
     * 工作单位
     */
    @ApiModelProperty(notes = "工作单位")
    private String workUnit;
}
