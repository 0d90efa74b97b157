package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * @Description: 保存诉讼当事人信息
 */
@Data
@ApiModel("保存诉讼当事人")
public class LawSuitPersonnelRequestDTO implements Serializable {

    /**
     * 当事人类型
     */
    @ApiModelProperty(value = "当事人类型", required = false, example = "09_01001-1")
    @Size(max = 30, message = "{parameter.too.long}")
    private String lx;

    /**
     * 诉讼地位
     */
    @ApiModelProperty(value = "诉讼地位", required = false, example = "09_03207-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String ssdw;

    /**
     * 当事人姓名或单位名称
     */
    @ApiModelProperty(value = "当事人姓名或单位名称", required = false, example = "张三")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dsrxm;

    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话", required = false, example = "15000000000")
    @Size(max = 30, message = "{parameter.too.long}")
    private String lxdh;

    /**
     * 地址
     */
    @ApiModelProperty(value = " 地址", required = false, example = "南京市xx路xx号")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dz;

    /**
     * 证件号码
     */
    @ApiModelProperty(value = "证件号码", required = false, example = "34240119xxxxxxxxxx")
    @Size(max = 30, message = "{parameter.too.long}")
    private String zjhm;

    /**
     * 出生日期  格式yyyymmdd
     */
    @ApiModelProperty(value = " 出生日期 格式yyyymmdd", required = false, example = "19880201")
    @Size(max = 8, message = "{parameter.too.long}")
    private String csrq;

    /**
     * 民族
     */
    @ApiModelProperty(value = "民族", required = false, example = "09_00005-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String mz;

    /**
     * 性别
     */
    @ApiModelProperty(value = "性别 ", required = false, example = "09_00003-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String xb;

    /**
     * 证件类型
     */
    @ApiModelProperty(value = "证件类型 ", required = false, example = "09_00015-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String zjlx;

    /**
     * 邮政编码
     */
    @ApiModelProperty(value = "邮政编码 ", required = false, example = "210000")
    @Size(max = 15, message = "{parameter.too.long}")
    private String yzbm;

    /**
     * 国籍
     */
    @ApiModelProperty(value = "国籍 ", required = false, example = "09_00004-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String gj;

    /**
     * 政治面貌
     */
    @ApiModelProperty(value = "政治面貌 ", required = false, example = "09_00008-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String zzmm;

    /**
     * 文化程度
     */
    @ApiModelProperty(value = "文化程度 ", required = false, example = "09_00006-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String whcd;

    /**
     * 年龄
     */
    @ApiModelProperty(value = "年龄 ", required = false, example = "19")
    private Integer nianl;

    /**
     * 职业
     */
    @ApiModelProperty(value = "职业 ", required = false, example = "09_00022-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String zhiy;

    /**
     * 法定代表人
     */
    @ApiModelProperty(value = "法定代表人 ", required = false, example = "李四")
    @Size(max = 40, message = "{parameter.too.long}")
    private String fddbr;

    /**
     * 法定代表人证件种类
     */
    @ApiModelProperty(value = "法定代表人证件种类 ", required = false, example = "09_00015-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String dbrzjzl;

    /**
     * 法定代表人证件号码
     */
    @ApiModelProperty(value = "法定代表人证件号码 ", required = false, example = "34240119xxxxxxxxxx")
    @Size(max = 30, message = "{parameter.too.long}")
    private String dbrzjhm;

    /**
     * 组织机构代码
     */
    @ApiModelProperty(value = "组织机构代码 ", required = false, example = "34240119xxxxxxxxxx")
    @Size(max = 30, message = "{parameter.too.long}")
    private String zzjgdm;

    /**
     * 单位类型
     */
    @ApiModelProperty(value = "单位类型 ", required = false, example = "34240119xxxxxxxxxx")
    @Size(max = 30, message = "{parameter.too.long}")
    private String dwlx;

    /**
     * 代理人列表
     */
    @ApiModelProperty(value = "代理人列表 ", required = false)
    private List<LawSuitAgentRequestDTO> agentList;
}
