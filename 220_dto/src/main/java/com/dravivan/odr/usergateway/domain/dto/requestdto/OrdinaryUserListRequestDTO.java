/*
 * Holds the filters for a paged ordinary-user search on top of PageQuery's paging fields, with
 * Lombok generating accessors; only idCard has a format check.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel("普通用户列表参数")
public class OrdinaryUserListRequestDTO extends PageQuery implements Serializable {

    //姓名
    @ApiModelProperty(value = "姓名", notes = "姓名")
    private String userName;

    //手机号
    @ApiModelProperty(value = "手机号", notes = "手机号")
    private String mobilePhone;

    //身份证
    @ApiModelProperty(value = "身份证", notes = "身份证")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式错误")
    private String idCard;

    //纠纷类型
    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    //开始时间
    @ApiModelProperty(value = "开始时间")
    private String startDt;

    //结束时间
    @ApiModelProperty(value = "结束时间")
    private String endDt;

}
