package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 *  报表中心请求类
 *
 */
@Data
public class ReportFormReqDTO implements Serializable {

    // 开始时间
    private String startDate;
    // 结束时间
    private String endDate;
    // 机构类型
    private String orgType;
    // 机构级别
    private String orgLevel;
    // 机构所属区域
    private String orgArea;
    // 机构id
    private Long orgId;
    // 案件来源
    private String caseOrigin;
    // 调解员id
    private Long mediatorId;
    // 当前页
    private Integer pageNum;
    // 每页大小
    private Integer pageSize;

    // 机构id集合
    private List<Long> orgIds;

    // 导出类型
    private String exportType;
    // 导出id 集合
    private List<Long> exportIds;
    // 登录时间集合
    private List<String> loginTimes;

}
