/*
 * Request body for saving a case report's conclusions: the report id, the findings and suggestions
 * as free text, and a user name; Lombok supplies builder, constructors and accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * <p>
 * </p>结案报告保存
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class CaseReportDetailEditReqDTO implements Serializable{

    private static final long serialVersionUID = -1326143126608490189L;

    //案件报告ID
    private Long caseReportId;
    //认定情况
    private String judged;
    //具体建议
    private String suggest;
    
    private String userName;
    
}
