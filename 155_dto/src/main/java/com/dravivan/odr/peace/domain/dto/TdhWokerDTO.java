package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * <b>工作人员信息</b>
 * </p>
 */
public class TdhWokerDTO {
    /**
     * 角色
     */
    @ApiModelProperty(notes = "角色",example = "书记员")
    private String roleCode;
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
