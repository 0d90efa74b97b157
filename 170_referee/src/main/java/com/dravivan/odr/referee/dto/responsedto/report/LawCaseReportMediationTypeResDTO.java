package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import lombok.Data;

/**
 * <p>
 * 调解类型
 * </p>
 *
 */
@Data
public class LawCaseReportMediationTypeResDTO implements Serializable {
    /**
     * Fixed serialVersionUID so serialized copies stay compatible; changing it makes older
     * serialized instances fail to deserialize. The mediation counters start at 0, so a type with
     * no cases reads 0, while the category totals start null when never set.
     */
    private static final long serialVersionUID = -6519777762684188590L;


    //机构ID
    private Long orgId;
    //机构名称
    private String orgName;
    //地市code
    private String cityCode;
    //地市名称
    private String cityName;
    //区县code
    private String areaCode;
    //区县名称
    private String areaName;
    //机构id
    private String id;
    //机构名称
    private String name;
    //人民调解
    private Long peopleMediation = 0l;
    //行政调解
    private Long administrationMediation = 0l;
    //司法调解
    private Long judicialMediation = 0l;
    //法院调解
    private Long courtMediation = 0l;
    //律师调解
    private Long lawyerMediation = 0l;
    //行政复议
    private Long administrativeReconsideration = 0l;
    //行政裁决
    private Long administrativeAdjudication = 0l;
    //在线公证
    private Long notarization = 0l;
    //快调速裁
    private Long fastMediation = 0l;
    //在线仲裁
    private Long arbitration = 0l;
    //TDH创建的案件
    private Long caseTdhCreate = 0l;
    //导交案件
    private Long caseDaojiao = 0l;

    //行政裁决类别统计
    private Long administrativeCategories;
    //诉前法院统计类别统计
    private Long courtCategories;
    //律师调解类别统计
    private Long lawyerCategories;
    //行业调解类别统计
    private Long industryCategories;
    //乡镇调解类别统计
    private Long townshipCategories;
    //其他调解类别统计
    private Long otherCategories;


}
