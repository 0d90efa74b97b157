/*
 * Returns one party to an appeal, together with the appeal's type and number. It covers the
 * party's role, type, identity, contact and split address, an optional agent, display order, extra
 * info held in a string, and a key-personnel id. Types, sexes and registration origins are plain
 * strings here rather than enums. @NoArgsConstructor is needed because declaring the copying
 * constructor removes Java's default one, and reflective bean creation relies on a no-arg
 * constructor.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.BeanUtils;

/**
 * 诉求当事人返回参数
 */
@Data
@NoArgsConstructor
@ApiModel(description = "诉求当事人返回参数")
public class AppealPersonResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "当事人记录id")
    private Long id;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "诉求类型")
    private String appealType;

    @ApiModelProperty(notes = "诉求编号")
    private String appealNo;

    @ApiModelProperty(notes = "用户id")
    private Long userId;

    @ApiModelProperty(notes = "当事人角色")
    private String appealUserType;

    @ApiModelProperty(notes = "当事人类型")
    private String userType;

    @ApiModelProperty(notes = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(notes = "法定代表人")
    private String corporation;

    @ApiModelProperty(notes = "姓名/名称")
    private String userName;

    @ApiModelProperty(notes = "性别")
    private String userSex;

    @ApiModelProperty(notes = "手机号")
    private String userPhone;

    @ApiModelProperty(notes = "身份证号")
    private String idCard;

    @ApiModelProperty(notes = "固定电话")
    private String userTelephone;

    @ApiModelProperty(notes = "联系电话")
    private String userContactPhone;

    @ApiModelProperty(notes = "用户注册来源")
    private String userRegisterOrigin;

    @ApiModelProperty(notes = "省编码")
    private String provCode;

    @ApiModelProperty(notes = "市编码")
    private String cityCode;

    @ApiModelProperty(notes = "区县编码")
    private String areaCode;

    @ApiModelProperty(notes = "街道编码")
    private String streetCode;

    @ApiModelProperty(notes = "省名称")
    private String provName;

    @ApiModelProperty(notes = "市名称")
    private String cityName;

    @ApiModelProperty(notes = "区县名称")
    private String areaName;

    @ApiModelProperty(notes = "街道名称")
    private String streetName;

    @ApiModelProperty(notes = "详细地址")
    private String address;

    @ApiModelProperty(notes = "代理人id")
    private Long agentId;

    @ApiModelProperty(notes = "代理人类型")
    private String agentType;

    @ApiModelProperty(notes = "代理人姓名")
    private String agentName;

    @ApiModelProperty(notes = "代理人性别")
    private String agentSex;

    @ApiModelProperty(notes = "代理人手机号")
    private String agentPhone;

    @ApiModelProperty(notes = "代理人身份证号")
    private String agentIdCard;

    @ApiModelProperty(notes = "代理人固定电话")
    private String agentTelephone;

    @ApiModelProperty(notes = "代理人注册来源")
    private String agentRegisterOrigin;

    @ApiModelProperty(notes = "排序")
    private Integer userOrder;

    @ApiModelProperty(notes = "其他信息")
    private String otherInfoJson;

    @ApiModelProperty(notes = "重点人员id")
    private Long keyPersonnelId;

    /**
     * Copies each property whose name matches a readable property on the source and a writable one
     * here with an assignable type. Properties the source lacks, or whose types don't fit, stay
     * null. For example, userOrder is filled only if the source exposes a readable userOrder of a
     * compatible type.
     */
    public AppealPersonResponseDTO(AppealPersonResDTO appealPersonResDTO) {
        // Spring's BeanUtils asserts that the source is non-null, so passing null throws
        // IllegalArgumentException rather than yielding an empty DTO.
        BeanUtils.copyProperties(appealPersonResDTO, this);
    }
}
