/*
 * Result record for one imported case, linking the original file name, and optionally the original
 * case number, to the created case id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The explicit constructors below suppress Java's default one, so this annotation is what keeps a
 * no-args constructor.
 */
@Data
@NoArgsConstructor
public class MediationImportCaseResDTO implements Serializable {

    private static final long serialVersionUID = -2271786322634288058L;
    /**
     * 原始文件名称
     */
    private String originalFileName;
    /**
     * 原始案号
     */
    private String originalCaseNo;
    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * Leaves originalCaseNo null.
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
     * No constructor sets this field, so it stays null until its setter is called.
     */
    private String fileName;

}
