/*
 * Request body carrying a list of case numbers. Lombok generates the field's accessors and the
 * toString and equals methods, and bean validation requires the list to be present and non-empty.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 案件编号列表请求DTO
 */
@ToString
@EqualsAndHashCode
public class CaseNoListRequestDTO implements Serializable {

    /**
     * NotNull and Size(min = 1) together reject both null and an empty list, so [] fails and
     * ["A1"] passes; the elements themselves are not checked.
     */
    @Setter
    @Getter
    @ApiModelProperty(notes = "案件编号队列", required = true)
    @NotNull(message = "案件编号不能为空")
    @Size(message = "案件编号不能为空", min = 1)
    private List<String> caseNoList;

}
