/*
 * Serializable document entry for the mediation workbench: id, type, name, meeting id and a
 * confirmation flag. The flag is a boxed Boolean and can be null, so test it with
 * Boolean.TRUE.equals.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解工作台文书
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediateWorkbenchGetResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书id */
    private Long docId;

    /** 文书类型 */
    private String docType;

    /** 文书名称 */
    private String docName;

    /** 会议id */
    private Long meetingId;

    /** 是否已确认 */
    private Boolean flag;
}
