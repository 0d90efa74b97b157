/*
 * Holds the filters for a paged list of ordinary users, with paging fields inherited from
 * PageQuery and every filter kept as a plain String that nothing here validates.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "普通用户列表参数")
public class OrdinaryUserListRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(value = "姓名", notes = "姓名")
    private String userName;

    @ApiModelProperty(value = "手机号", notes = "手机号")
    private String mobilePhone;

    @ApiModelProperty(value = "身份证", notes = "身份证")
    private String idCard;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    /**
     * Both bounds are strings, so whoever builds the query decides their format and whether the
     * start comes before the end.
     */
    @ApiModelProperty(value = "开始时间" )
    private String startDt;

    @ApiModelProperty(value = "结束时间" )
    private String endDt;
}
