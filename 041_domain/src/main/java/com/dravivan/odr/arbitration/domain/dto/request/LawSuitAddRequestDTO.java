/*
 * Form data for filing a lawsuit, bound from a request and checked by Bean Validation, with
 * accessors, equals and toString generated by Lombok @Data. Each @Size check caps string length
 * and reports the {parameter.too.long} message key, which is resolved from the validation message
 * bundle. The required flags in the Swagger annotations only shape the generated API docs and are
 * not enforced here.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 立案业务数据
 */
@Data
@ApiModel("保存诉讼业务数据")
public class LawSuitAddRequestDTO implements Serializable {

    @ApiModelProperty(value = "案件类型 21民事一审、51执行", required = true, example = "21")
    @Size(max = 2, message = "{parameter.too.long}")
    private String ajlx;

    @ApiModelProperty(value = "受理法院", required = true, example = "320100")
    @Size(max = 6, message = "{parameter.too.long}")
    private String slfy;

    @ApiModelProperty(value = "送达方式 1在线送达、2邮寄送达 ", required = true, example = "1")
    @Size(max = 1, message = "{parameter.too.long}")
    private String sdfs;

    @ApiModelProperty(value = "立案身份 ", required = true, example = "DSR")
    @Size(max = 20, message = "{parameter.too.long}")
    private String lasf;

    @ApiModelProperty(value = "适用程序 ", required = false, example = "09_03201-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String sycx;

    @ApiModelProperty(value = "案件来源 ", required = false, example = "09_03202-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String ajly;

    /**
     * Unlike its neighbours, ay carries no length constraint, so any string or null passes
     * validation.
     */
    @ApiModelProperty(value = "案由 ", required = true, example = "150")
    private String ay;

    @ApiModelProperty(value = "姓名 ", required = true, example = "张三")
    @Size(max = 20, message = "{parameter.too.long}")
    private String xm;

    @ApiModelProperty(value = "申请人证件号码 ", required = true, example = "420117199XXXXXX")
    @Size(max = 30, message = "{parameter.too.long}")
    private String sfz;

    @ApiModelProperty(value = "申请人手机号码 ", required = true, example = "13000000000")
    @Size(max = 40, message = "{parameter.too.long}")
    private String sjhm;

    @ApiModelProperty(value = "查询密码 ", required = true, example = "000000")
    @Size(max = 6, message = "{parameter.too.long}")
    private String cxmm;

    /**
     * Stored as a Double, so an amount such as 1500000.00 is held as a binary floating-point value
     * with no scale or range check.
     */
    @ApiModelProperty(value = "诉讼标的金额 ", required = true, example = "1500000.00")
    private Double ssbd;

    /**
     * ssqq has no constraint and its documented example is empty, so an empty string validates.
     */
    @ApiModelProperty(value = "诉讼请求 ", required = true, example = "")
    private String ssqq;

    @ApiModelProperty(value = "执行依据  ", required = false, example = "09_05007-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String zxyj;

    @ApiModelProperty(value = "执行依据文号  ", required = false, example = "宁(2015）执字123456号")
    @Size(max = 100, message = "{parameter.too.long}")
    private String zxyjwh;

    @ApiModelProperty(value = "执行依据单位  ", required = false, example = "南京市中级人民法院")
    @Size(max = 100, message = "{parameter.too.long}")
    private String zxyjdw;
    /**
     * This is the longest cap in the form: lassly may hold up to 255 characters.
     */
    @ApiModelProperty(value = "立案事实理由  ", required = false)
    @Size(max = 255, message = "{parameter.too.long}")
    private String lassly;

}
