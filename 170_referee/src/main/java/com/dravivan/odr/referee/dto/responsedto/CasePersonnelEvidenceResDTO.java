/*
 * Summary counts for evidence deposit of a case's materials, plus a related url.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CasePersonnelEvidenceResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long depositTotal; //全部材料数量

    private String url;

    /**
     * This is a primitive int, so it defaults to 0, while the Long counts default to null.
     */
    private int attFileTotal; //可支持存证的材料数量

    private Long depositSuccessNum;

    private Long depositFail;
}
