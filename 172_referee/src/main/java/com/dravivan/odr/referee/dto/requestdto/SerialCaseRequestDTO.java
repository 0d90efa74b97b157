/*
 * Requests a page of cases involving the given parties. Bean Validation requires a non-empty user
 * id list and a non-blank user type. Paging defaults to page 1 with 10 rows, and an optional
 * current case id can be given.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
@ApiModel(description = "包含指定当事人列表的案件列表请求参数")
public class SerialCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = 3314688471010675878L;

    /**
     * The check runs only when the object is validated, and the braced message is a key resolved
     * from the validation message bundle.
     */
    @NotEmpty(message = "{case.ids.cannot.be.empty}")
    @ApiModelProperty(notes = "用户Id", required = true, example = "[201590, 201477]", position = 0)
    private List<Long> userIds;

    /**
     * NotBlank rejects null, empty and whitespace-only values.
     */
    @NotBlank(message = "{user.type.cannot.be.empty}")
    @ApiModelProperty(notes = "用户类型", required = true, example = "APPLICANT", position = 1)
    private String caseUserType;

    /**
     * An explicit null overrides this default and has no validation constraint.
     */
    @ApiModelProperty(notes = "页码索引", example = "1", position = 2)
    private Integer pageIndex = 1;

    @ApiModelProperty(notes = "单页记录数", example = "10", position = 3)
    private Integer pageSize = 10;

    @ApiModelProperty(notes = "当前案件id", example = "5816", position = 4)
    private Long lawCaseId;
}
