package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * @category 用户统计数据对象
 */
@Data
public class UserReportResDTO implements Serializable {

    /**
     * 地区名称
     */
    private String areaName;

    /**
     * 累计访问数占比
     */
    private Integer visitTotalNumber;

    /**
     * 注册用户数
     */
    private Integer registerTotalNumber;

    /**
     * 服务人员数量占比
     */
    private Integer servicePersonTotalNumber;

    /**
     * 服务机构数
     */
    private Integer organizationTotalNumber;

    /**
     * 各区域访问总数
     */
    private List<Map<String, Object>> userVisitStatistics;

    /**
     * 各区域注册总数
     */
    private List<Map<String, Object>> userRegisterStatistics;

    /**
     * 老案新登平台的服务人员统计柱状图
     */
    private List<Map<String, Object>> servicePersonStatistics;

    /**
     * 各区域服务人员统计表格
     */
    private List<Map<String, Object>> areaServicePersonStatistics;

    /**
     * 各区域服务机构统计表格
     */
    private List<Map<String, Object>> areaOrganizationStatistics;
}
