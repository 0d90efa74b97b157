/*
 * Carries the filters for a dispute analysis detail query on one label: paging, a keyword, a
 * creation time window, a city code with a level flag, an organization id, and lists of dispute
 * type codes and case progress values. Lombok supplies accessors and constructors, and the Swagger
 * annotations only describe each field in the generated API documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 纠纷分析请求实体
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LabelAnalyseDetailRequestDTO implements Serializable {

    /**
     * Swagger shows 1 as the example current page. Like pageSize, this field lacks private and so
     * is package-visible, with Lombok accessors.
     */
    @ApiModelProperty(notes = "当前页", example = "1")
    Integer pageNo;

    /**
     * Swagger shows 10 as the example page size. This class sets no default or bound, so the value
     * stays null when a request omits it.
     */
    @ApiModelProperty(notes = "每页条数", example = "10")
    Integer pageSize;

    /**
     * 标签ID
     */
    @ApiModelProperty(notes = "标签ID")
    private Long labelId;

    /**
     * 关键字
     */
    @ApiModelProperty(notes = "关键字")
    private String keyWord;

    /**
     * 创建开始时间
     */
    @ApiModelProperty(notes = "创建开始时间")
    private String createStartTime;

    /**
     * 创建结束时间
     */
    @ApiModelProperty(notes = "创建结束时间")
    private String createEndTime;

    /**
     * 地市编码
     */
    @ApiModelProperty(notes = "地市编码")
    private String cityCode;

    /**
     * 级别 1：市 2：区
     */
    @ApiModelProperty(notes = "级别 1：市 2：区")
    private String level;

    /**
     * 机构ID
     */
    @ApiModelProperty(notes = "机构ID")
    private String organizationId;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(notes = "纠纷类型")
    private List<String> disputeTypeCode;

    /**
     * 调解状态
     */
    @ApiModelProperty(notes = "调解状态")
    private List<String> caseProgress;

}
