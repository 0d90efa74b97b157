/*
 * Query parameters for looking up the attachments of a business subject such as a case. An
 * optional ID string and two category enums can narrow the lookup. Only bizId is checked, for
 * non-null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import com.dravivan.odr.document.enums.CategoryBigTypeEnum;
import com.dravivan.odr.document.enums.CategoryMiddleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel(description = "附件查询请求参数")
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DocumentRequestDTO implements Serializable {

    private static final long serialVersionUID = -7403158669572322793L;
    @ApiModelProperty(notes = "业务主体ID，如：案件ID", required = true, example = "1000")
    @NotNull(message = "业务主体ID不可空")
    private Long bizId;

    /**
     * The ID here is a String, unlike the Long bizId. It has no constraint, so it may be null or
     * empty.
     */
    @ApiModelProperty(notes = "文书ID", required = false, example = "456")
    private String biTypeId;

    /**
     * Because the field is enum-typed, it can hold only one of the enum's constants or null. Both
     * category fields are optional.
     */
    @ApiModelProperty(notes = "文书类型大分类", required = false, example = "456")
    private CategoryBigTypeEnum categoryBigTypeEnum;

    @ApiModelProperty(notes = "文书类型中分类", required = false, example = "456")
    private CategoryMiddleTypeEnum categoryMiddleTypeEnum;
}
