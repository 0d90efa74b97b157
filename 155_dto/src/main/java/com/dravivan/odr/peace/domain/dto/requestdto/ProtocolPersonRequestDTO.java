/*
 * Request body describing one party to an agreement: identity, contact details, region codes and
 * names, address, ordering and an optional nested agent. Lombok's @Data generates accessors,
 * equals, hashCode and toString. Bean Validation annotations bound each field's length and format.
 * Fields carrying only @Pattern or @Size accept null, since those constraints treat null as valid,
 * so only the @NotNull fields are mandatory.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * @description 创建协议人参
 */
@ApiModel(value = "协议人员请求参数", description = "协议人员请求参数")
@Data
public class ProtocolPersonRequestDTO implements Serializable {

    private static final long serialVersionUID = 8065445914779800230L;

    /**
     * personId and userId carry no constraints and may be null.
     */
    @ApiModelProperty(notes = "人员id", example = "6666")
    private Long personId;

    @ApiModelProperty(notes = "用户id", example = "220033")
    private Long userId;

    @ApiModelProperty(notes = "用户姓名", required = true, example = "张三")
    @NotNull(message = "用户姓名不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String userName;

    @ApiModelProperty(notes = "用户类型", required = true, example = "NATURAL_PERSON")
    @NotNull(message = "用户类型不能为空")
    @Size(max = 100, message = "{parameter.too.long}")
    private String userType;

    @ApiModelProperty(notes = "手机号", required = true, example = "13800000000")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号格式不正确")
    @Size(max = 11, message = "手机号过长")
    private String phone;

    @ApiModelProperty(notes = "性别", example = "MALE")
    private String sex;

    /**
     * With the century 18, 19 or 20 present, the regex takes 18 characters: six digits, year,
     * month 01–12, day 01–31, three digits, then a digit or x/X. The example splits as 000000,
     * 1990, 01, 01, 000, 0.
     */
    @ApiModelProperty(notes = "身份证号", example = "000000199001010000")
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "身份证格式不正确")
    @Size(max = 20, message = "{parameter.too.long}")
    @NotNull(message = "身份证号不能为空")
    private String idCard;

    @ApiModelProperty(notes = "信用代码", example = "25435235")
    @Size(max = 255, message = "{parameter.too.long}")
    private String creditCode;

    @ApiModelProperty(notes = "法人代表", example = "3434344")
    @Size(max = 255, message = "{parameter.too.long}")
    private String corporation;

    /**
     * Each region code and its matching name below are required separately, and nothing here
     * checks that a code agrees with its name.
     */
    @ApiModelProperty(notes = "省份code", example = "1300000000")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "省份不能为空")
    private String provCode;

    @ApiModelProperty(notes = "城市code", example = "130200000000")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "城市不能为空")
    private String cityCode;

    @ApiModelProperty(notes = "区code", example = "130202000000")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "区不能为空")
    private String areaCode;

    @ApiModelProperty(notes = "街道code", example = "130202002000")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "街道不能为空")
    private String streetCode;

    @ApiModelProperty(notes = "省份名称", example = "河北省")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "省份不能为空")
    private String provName;

    @ApiModelProperty(notes = "城市名称", example = "唐山市")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "城市不能为空")
    private String cityName;

    @ApiModelProperty(notes = "区名称", example = "路南区")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "区不能为空")
    private String areaName;

    @ApiModelProperty(notes = "街道名称", example = "友谊街道办事处")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "街道不能为空")
    private String streetName;

    @ApiModelProperty(notes = "详细地址", example = "八宝山街道玉泉西里北社区人民调解委员会")
    @Size(max = 255, message = "{parameter.too.long}")
    private String address;

    @ApiModelProperty(notes = "排序", example = "1")
    private Integer userOrder;

    @ApiModelProperty(notes = "代理人")
    private AgentInfoRequestDTO agent;

}
