/*
 * Holds five plain string fields; Lombok generates the accessors, equals/hashCode/toString, a
 * no-argument constructor, an all-argument constructor and a builder.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 证据鉴定申请 鉴定结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class EvidenceJudgeApplyResultResDTO implements Serializable {

    /**
     * The order of these fields sets the parameter order of the generated all-argument
     * constructor, so reordering them breaks its positional callers.
     */
    private String bizStatus;

    private String identificationConclusion;

    private String identificationDocName;

    private String identificationDocFormat;

    private String identificationDocUrl;
}
