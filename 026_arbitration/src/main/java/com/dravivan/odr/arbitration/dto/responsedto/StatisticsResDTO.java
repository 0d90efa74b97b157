/*
 * A name and count pair for one home-page figure; the all-args constructor takes name then count,
 * and count may be null.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 首页统计
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private Integer count;
}
