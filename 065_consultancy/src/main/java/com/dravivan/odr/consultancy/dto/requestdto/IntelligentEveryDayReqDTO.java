/*
 * Holds the date and area code for a daily count request. Both are plain strings, and nothing here
 * checks their format.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 统计每日数量请求Dto
 */
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class IntelligentEveryDayReqDTO implements Serializable {
    private static final long serialVersionUID = -662131139395004085L;

    /** 发生日期 */
    private String happenDate;

    /** 纠纷发生区域 */
    private String areasCode;
}
