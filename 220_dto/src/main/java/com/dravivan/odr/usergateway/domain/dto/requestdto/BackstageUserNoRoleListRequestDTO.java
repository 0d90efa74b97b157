/*
 * Adds optional name and mobile-phone filters for the staff list to the paging fields inherited
 * from PageQuery. Nothing is validated, so either filter may be null.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("工作人员列表请求参数")
public class BackstageUserNoRoleListRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "姓名", required = false, example = "姓名")
    private String userName;

    @ApiModelProperty(notes = "手机号码", required = false, example = "13800000000")
    private String mobilePhone;


}
