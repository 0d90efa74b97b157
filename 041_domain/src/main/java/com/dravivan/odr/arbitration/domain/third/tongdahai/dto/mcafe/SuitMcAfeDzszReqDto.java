/*
 * Carries the complaint section of the outgoing filing request as three strings, with accessors,
 * equals and toString generated by Lombok's @Data.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.mcafe;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuitMcAfeDzszReqDto implements Serializable {

    private static final long serialVersionUID = -2315908348993185223L;
    private String ssqq; // 诉讼请求
    private String ssyly; // 事实与理由
    private String ext; // 拓展字段(需为JSON字符串)
}
