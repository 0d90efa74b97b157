/*
 * Paged search request extending PageQuery that filters change records by organisation department
 * and a keyword.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangeRecordListReqDTO extends PageQuery implements Serializable {
    private static final long serialVersionUID = -4550409193570691804L;
    @ApiModelProperty(value = "机构部门")
    private String org;
    /**
     * The keyword is described as matching either a name or a phone number.
     */
    @ApiModelProperty(value = "搜索关键字，名字或手机号")
    private String keys;
}
