/*
 * Serializable request body holding a person's name, ID-card number and paging values; Lombok
 * generates the accessors, equality and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "案件信息、庭审信息、线下调解信息请求参数")
public class VisitorSystemCaseInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 3171905021062478909L;
    @ApiModelProperty(notes = "人员姓名")
    private String userName;
    @ApiModelProperty(notes = "人员证件号码")
    private String userCard;

    /**
     * Paging fields are boxed Integers, so an omitted value stays null instead of becoming zero.
     */
    private Integer pageNum;

    private Integer pageSize;

}
