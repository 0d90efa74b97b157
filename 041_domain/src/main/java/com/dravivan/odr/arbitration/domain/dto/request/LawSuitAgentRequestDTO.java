/*
 * Agent details attached to a lawsuit filing, all marked optional in the API docs and limited only
 * by maximum string lengths; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 立案代理人
 */
@Data
@ApiModel("保存诉讼代理人")
public class LawSuitAgentRequestDTO  implements Serializable{

    @ApiModelProperty(value = " 辩护类型", required = false, example = "09_01010-1")
    @Size(max = 15, message = "{parameter.too.long}")
    private String bhlx;

    @ApiModelProperty(value = "代理人名称", required = false, example = "张三")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dlrmc;

    @ApiModelProperty(value = " 代理人联系电话", required = false, example = "150xxxxxxxx")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dlrlxdh;

    /**
     * dlryzbm has the tightest cap at six characters, so a seven-character value such as 2100001
     * fails with {parameter.too.long}.
     */
    @ApiModelProperty(value = "代理人邮政编码", required = false, example = "210000")
    @Size(max = 6, message = "{parameter.too.long}")
    private String dlryzbm;

    @ApiModelProperty(value = "代理人地址", required = false, example = "南京市xx路xx号")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dlrdz;

    @ApiModelProperty(value = "代理人执业证号", required = false, example = "123456")
    @Size(max = 100, message = "{parameter.too.long}")
    private String zyzjhm;

    @ApiModelProperty(value = "代理人证件种类", required = false, example = "09_00015-1")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dlrzjzl;

    @ApiModelProperty(value = "代理人证件号码", required = false, example = "420117XXXXXXXXXX")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dlrzjhm;

    /**
     * dlrszdw shares the 100-character cap used by most fields in this class.
     */
    @ApiModelProperty(value = "代理人所在单位", required = false, example = "XX事务所")
    @Size(max = 100, message = "{parameter.too.long}")
    private String dlrszdw;

}
