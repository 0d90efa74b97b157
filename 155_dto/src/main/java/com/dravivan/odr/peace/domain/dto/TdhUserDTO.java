package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * <b>用户信息</b>
 * </p>
 */
public class TdhUserDTO {

    /**
     * 姓名
     */
    @ApiModelProperty(notes = "姓名",example = "张三")
    private String userName;

    /**
     * 手机号
     */
    @ApiModelProperty(notes = "手机号",example = "13800000000")
    private String mobilePhone;

}
