/*
 * Request body for saving a case report's daily schedule from its button: the report id plus the
 * schedule held as a JSON string; Lombok supplies builder, constructors and accessors.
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
 * </p>结案报告日常排期按钮保存request
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class CaseReportBtnReqDTO implements Serializable{

    private static final long serialVersionUID = -1326143126608490189L;

    //案件报告ID
    private Long caseReportId;
    //日常排期json信息
    private String reportJson;
    
}
