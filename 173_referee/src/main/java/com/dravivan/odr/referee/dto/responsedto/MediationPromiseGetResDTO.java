/*
 * Carries the case and document IDs, the confirmer's name, the agreed content and the party. Only
 * a no-arg constructor exists, so callers fill every field through setters.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@Data
@RequiredArgsConstructor
public class MediationPromiseGetResDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 文书id
     */
    private Long documentId;

    /**
     * 确认人姓名
     */
    private String confirmName;

    /**
     * 达成内容
     */
    private String content;

    /**
     * 当事人
     */
    private String confirm;

}
