/*
 * Entity for one row of dispute statistics, built from either a daily dispute statistics result or
 * an intelligent chat statistics result. Each constructor copies the count, date and area from its
 * DTO, tags the row with its source, and fills the inherited status, creation time and version
 * through BaseObject setters.
 */
package com.dravivan.odr.consultancy.domain.entity;

import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.odr.consultancy.common.constants.ConsultancyConst;
import com.dravivan.odr.consultancy.common.enums.StatusEnum;
import com.dravivan.odr.consultancy.domain.base.BaseObject;
import com.dravivan.odr.consultancy.dto.response.DisputesEveryDayResDTO;
import com.dravivan.odr.consultancy.dto.response.IntelligentChatResDTO;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷统计分析结果表 实体
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputesStatistics extends BaseObject {

    /** 纠纷类型的类型数量，即新增纠纷类型 */
    private Integer num;

    /** 转入正式纠纷数 */
    private Integer toCaseNum;

    /** 事件发展日期 */
    private String happenDate;

    /** 纠纷类型code */
    private String disputeTypeCode;

    /** 纠纷类型 */
    private String disputeTypeName;

    /** 地域code */
    private String areaCode;

    /** 数据来源 */
    private String origin;

    /**
     * 由每日纠纷统计结果构造
     * @param dto
     */
    public DisputesStatistics(DisputesEveryDayResDTO dto) {
        this.num = dto.getNum();
        this.toCaseNum = dto.getToCaseNum();
        this.happenDate = dto.getHappenDate();
        this.disputeTypeCode = dto.getDisputeTypeCode();
        this.disputeTypeName = dto.getDisputeTypeName();
        this.areaCode = dto.getAreaCode();
        // Rows from the daily result carry the PANDA_API platform name, while the chat constructor
        // uses the literal INTELLIGENT, so origin tells the two sources apart.
        this.origin = PlatformEnums.PANDA_API.toString();
        this.setStatus(StatusEnum.USED.getCode());
        // The creation time is the moment of construction, not the happen date copied from the
        // DTO.
        this.setCreateTime(new Date());
        this.setVersion(ConsultancyConst.DEFAULT_VERSION);
    }

    /**
     * 由智能咨询统计结果构造
     * @param dto
     */
    public DisputesStatistics(IntelligentChatResDTO dto) {
        // toCaseNum, disputeTypeCode and disputeTypeName are not set here and stay null.
        this.num = dto.getNum();
        this.happenDate = dto.getHappenDate();
        this.areaCode = dto.getAreaCode();
        this.origin = "INTELLIGENT";
        this.setStatus(StatusEnum.USED.getCode());
        this.setCreateTime(new Date());
        this.setVersion(ConsultancyConst.DEFAULT_VERSION);
    }

}
