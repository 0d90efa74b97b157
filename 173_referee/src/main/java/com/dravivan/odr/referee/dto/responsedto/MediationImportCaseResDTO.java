/*
 * Reports one imported case: the source file name, an optional case number and the case ID.
 * Callers use the two- or three-argument constructor, or the no-arg one that
 * @RequiredArgsConstructor produces and then fill it through setters.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public class MediationImportCaseResDTO implements Serializable {

    private static final long serialVersionUID = -2271786322634288058L;

    /**
     * Leaves originalCaseNo null, for imports that supply no case number.
     */
    public MediationImportCaseResDTO(String originalFileName, Long lawCaseId) {
        this.originalFileName = originalFileName;
        this.lawCaseId = lawCaseId;
    }

    public MediationImportCaseResDTO(String originalFileName, String originalCaseNo, Long lawCaseId) {
        this.originalFileName = originalFileName;
        this.originalCaseNo = originalCaseNo;
        this.lawCaseId = lawCaseId;
    }

    /**
     * 源文件名/附件下载名称
     */
    private String originalFileName;

    /**
     * 案号
     */
    private String originalCaseNo;

    /**
     * 案件ID
     */
    private Long lawCaseId;

}
