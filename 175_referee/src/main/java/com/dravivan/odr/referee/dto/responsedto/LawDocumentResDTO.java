/*
 * Carries one related document in a response: document, meeting and case ids plus file and
 * download details. Lombok adds the accessors and both a no-argument and an all-field constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * <p>
 * 相关文书表
 * </p>
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawDocumentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 文书id
     */

    private Long documentId;
    /**
     * 文件名称
     */

    private String documentName;
    /**
     * 文件类型
     */

    private String documentType;
    /**
     * 会议id
     */

    private Long meetingId;
    /**
     * 案件id
     */

    private Long caseId;

    /**
     * The all-field constructor takes its parameters in field declaration order, so adding,
     * removing or reordering fields changes its signature.
     */
    private String downloadUrl;

    private String extendJson;

    private String fileId;

    private String fileName;

    private Long id;

    private Long lawCaseId;

}
