/*
 * Holds one day's intelligent-chat count and report date; with only @Data, it gets accessors and
 * just the default constructor.
 */
package com.dravivan.odr.datatown.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 智能聊天每天的统计
 */
@Data
public class IntelligentChatResDTO implements Serializable {

    private static final long serialVersionUID = 4852342348760936371L;
    //数量
    private Integer num;
    //时间示例 2021-07-21
    private String reportDate;
}
