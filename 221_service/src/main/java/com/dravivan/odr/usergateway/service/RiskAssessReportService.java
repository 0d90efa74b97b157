/*
 * Exports a risk assessment report as a byte array built from a name, an id card value and named
 * byte inputs.
 */
package com.dravivan.odr.usergateway.service;

import java.util.Map;

public interface RiskAssessReportService {
    byte[] exportRiskAssess(String name, String idCard, String reportTypeEnum, Map<String, byte[]> map);
}
