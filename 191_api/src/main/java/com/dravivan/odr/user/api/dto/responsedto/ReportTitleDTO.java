/*
 * Serializable report header: a total and a count held as strings, plus a list of ReportCommonDTO
 * detail rows.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ReportTitleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String total;

    private String count;

    private List<ReportCommonDTO> detail;
}
