/*
 * Carries the filters for a paged appeal-risk search: keyword, status, risk type, area code, and
 * start and end strings for the registration and tag-refresh windows.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppealRiskReqDTO extends PageQuery implements Serializable {
    /**
     * @Fields : 搜索关键词
     */
    private String keyWord;
    /**
     * @Fields : 申请状态
     */
    private String appealStatus;
    /**
     * @Fields : 风险类型
     */
    private String riskType;
    /**
     * @Fields : 登记开始时间
     */
    private String registerStartTime;
    /**
     * @Fields : 登记结束时间
     */
    private String registerEndTime;
    /**
     * @Fields : 标签刷新开始时间
     */
    private String tagRefreshStartTime;
    /**
     * @Fields : 标签刷新结束时间
     */
    private String tagRefreshEndTime;
    /**
     * @Fields : 地区code
     */
    private String areaCode;

}
