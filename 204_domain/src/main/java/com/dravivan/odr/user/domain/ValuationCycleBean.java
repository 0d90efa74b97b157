/*
 * Evaluation period passed around as a serializable value rather than a table row, since it does
 * not extend BaseObject. The two-argument constructor leaves applicableObject null, and both dates
 * stay strings whose format and order nothing here checks.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 评估周期：起止日期（yyyy-MM-dd）与适用对象
 */
@Data
@NoArgsConstructor
public class ValuationCycleBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startDate;

    private String endDate;

    private ApplicableObjectEnums applicableObject;

    public ValuationCycleBean(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
