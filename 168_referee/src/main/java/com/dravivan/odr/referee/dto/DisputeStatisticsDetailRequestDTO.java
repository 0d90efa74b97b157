/*
 * Carries the filters and paging for a detail list opened from a dispute statistics report. It
 * inherits paging from PageQuery and adds a keyword, case number, progress, filing and closing
 * date ranges, a source with a mediate default, the clicked drill-down type, and organisation,
 * court, person and dispute-type filters. Lombok generates accessors and toString, and equals and
 * hashCode that skip the PageQuery fields. Dates are plain strings, so the reader of this object
 * sets their format.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.annotation.EncryptDecryptField;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 纠纷统计报表详情请求参数
 **/
@ApiModel(description = "纠纷统计报表详情列表页请求参数")
@EncryptDecryptData
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class DisputeStatisticsDetailRequestDTO extends PageQuery implements Serializable {

    /**
     * Fixed serialization id, so stored or sent instances stay readable while this value is
     * unchanged.
     */
    private static final long serialVersionUID = -1769219434410989912L;

    /**
     * 检索关键词
     */
    @ApiModelProperty(value = "检索关键词")
    private String keyWord;

    /**
     * 案号
     */
    @ApiModelProperty(value = "调解案件案号加密检索")
    @EncryptDecryptField
    private String caseNo;

    /**
     * 案件进度
     */
    @ApiModelProperty(value = "解纷结果")
    private String caseProgress;

    /**
     * 立案开始时间
     */
    @ApiModelProperty(value = "立案开始时间")
    private String startTime;

    /**
     * 立案结束时间
     */
    @ApiModelProperty(value = "立案结束时间")
    private String endTime;

    /**
     * 结案开始时间
     */
    @ApiModelProperty(value = "结案开始时间")
    private String jaStartTime;

    /**
     * 结案结束时间
     */
    @ApiModelProperty(value = "结案结束时间")
    private String jaEndTime;
    /**
     * 来源
     */
    @ApiModelProperty(value = "数据来源 mediate-调解案件 litigation-诉讼案件 arbitration-仲裁案件")
    private String source = "mediate";

    /**
     * 点下钻类型 4-机构人员数 1-收案数 2-结案数 3-未结案件数
     */
    @ApiModelProperty("点击下钻类型 4-机构人员数下钻 1-收案数 2-结案数 3-未结案件数")
    private Integer clickType;

    /**
     * Boxed Long, so it stays null when the caller sends no organisation.
     */
    @ApiModelProperty("机构id")
    private Long orgId;

    @ApiModelProperty("法院代码")
    private String courtCode;

    @ApiModelProperty("人员id")
    private String userId;
    @ApiModelProperty("人员对应法综账号")
    private String yhdm;

    @ApiModelProperty("纠纷类型code")
    private String disputeTypeCode;

    /**
     * Both lists start null unless set, and Lombok's equals compares them by content.
     */
    @ApiModelProperty("解纷类型对应案由代码")
    private List<String> aydms;
    @ApiModelProperty("调解案件已结状态码")
    private List<String> completeCaseStatus;

}
