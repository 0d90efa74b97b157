/*
 * Time range for counting intelligent consultations, set either field by field through the no-args
 * constructor and setters, or to one day through the String constructor, which gives both bounds
 * the same value.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 智能咨询数量统计请求DTO
 */
@Data
@NoArgsConstructor
public class IntelligentChatCountReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 开始时间 */
    private String startTime;

    /** 结束时间 */
    private String endTime;

    /**
     * 查询某一天的数据
     */
    public IntelligentChatCountReqDTO(String date) {
        this.startTime = date;
        this.endTime = date;
    }
}
