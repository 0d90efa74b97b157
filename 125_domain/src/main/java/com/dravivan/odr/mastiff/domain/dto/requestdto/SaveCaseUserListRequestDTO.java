/*
 * Extends CaseIdRequestDTO with a list of case users to save in one request. It uses @Getter and
 * @Setter rather than @Data, so Lombok generates no equals or hashCode here.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(description = "新增多个案件用户请求参数")
public class SaveCaseUserListRequestDTO extends CaseIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 3509264628933630468L;

    @NotNull(message = "案件人不能为空")
    @ApiModelProperty(notes = "案件人", required = true, example = "案件人")
    @Valid
    private List<SaveCaseUserRequestDTO> list;

    /**
     * Prints the list first and then appends the superclass's toString output.
     */
    @Override
    public String toString() {
        return "SaveCaseUserListRequestDTO{" +
                "list=" + list +
                "} " + super.toString();
    }
}
