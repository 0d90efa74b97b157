/*
 * Records a person's challenge to one attachment in a case: Integer ratings for validity,
 * authenticity and relevance, each paired with a text reason, plus an overall opinion. Lombok
 * generates the accessors, equality and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.domain.BaseObject;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Data
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
@NoArgsConstructor
@AllArgsConstructor
public class EvidenceOppugnReqDTO extends BaseObject implements Serializable {

    /**
     * A fixed UID keeps Java serialization matching this class across recompiles.
     */
    private static final long serialVersionUID = 3662041145551126908L;

    /**
     * 附件id
     */
    private Long attachmentId;

    /**
     * 用户id
     */
    private Long personnelId;

    /**
     * 案件id
     */
    private Long lawCaseId;

    /**
     * 证据有效性
     */
    private Integer validity;

    /**
     * 证据有效性理由
     */
    private String validityOpinion;

    /**
     * 证据真实性
     */
    private Integer authenticity;

    /**
     *证据真实性理由
     */
    private String authenticityOpinion;

    /**
     * 证据关联性
     */
    private Integer relevance;

    /**
     * 证据关联性理由
     */
    private String relevanceOpinion;

    /**
     * 总体意见
     */
    private String totalOpinion;

}
