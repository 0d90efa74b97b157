/*
 * Reports, for one organisation in the notice-read response, the names of its users as a list;
 * Swagger annotations document both fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("通知公告阅读情况返回参数")
public class NoticeReadResponseDTO implements Serializable {

    @ApiModelProperty("机构名称")
    private String orgName;

    @ApiModelProperty("机构用户名称")
    private List<String> userNameList;

}
