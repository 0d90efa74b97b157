/*
 * Edit request for a case progress entry; the acting user's id and name travel alongside the
 * target ids and the new content.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class EditCaseProgressReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    /** 进展id */
    private Long id;

    /** 案件id */
    private Long caseId;

    /** 进展内容 */
    private String content;
}
