/*
 * Report row bean whose constructors all delegate down to the two-argument form, and each adds
 * percent, total or both.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统计报表的一项：名称、数量、占比（或说明）、总数
 */
@Data
@NoArgsConstructor
public class ReportCommonDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * All four values are strings, so callers must format numbers before they build a row.
     */
    private String num;

    private String percent;

    private String total;

    public ReportCommonDTO(String name, String num) {
        this.name = name;
        this.num = num;
    }

    public ReportCommonDTO(String name, String num, String percent) {
        this(name, num);
        this.percent = percent;
    }

    /**
     * The int total is turned into its decimal string, so 25 becomes "25"; percent stays null.
     */
    public ReportCommonDTO(String name, String num, int total) {
        this(name, num);
        this.total = String.valueOf(total);
    }

    public ReportCommonDTO(String name, String num, String percent, String total) {
        this(name, num, percent);
        this.total = total;
    }
}
