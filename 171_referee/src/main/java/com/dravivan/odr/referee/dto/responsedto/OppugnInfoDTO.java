/*
 * Holds one party's challenge to a piece of evidence: integer ratings for legality, authenticity
 * and relevance, each paired with an opinion text, whether the evidence proves its claim, and an
 * overall opinion.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor follows field declaration order, so reordering the fields
 * changes its parameter order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class OppugnInfoDTO implements Serializable {

    private static final long serialVersionUID = -2425956216502481843L;

    /**
     * 证据的合法性
     */
    private Integer validity;

    /**
     * 说明，validity为4时必填
     */
    private String validityOpinion;

    /**
     * 证据的真实性
     */
    private Integer authenticity;

    /**
     * 说明，authenticity为4时必填
     */
    private String authenticityOpinion;

    /**
     * 证据的关联性
     */
    private Integer relevance;

    /**
     * 说明，relevance为4时必填
     */
    private String relevanceOpinion;

    /**
     * 允许申诉的用户类型 多个用逗号隔开
     */
    private String allowOppugnUserType;

    /**
     * 是否能证明举证内容：1是0否
     */
    private Integer toProveContent;

    /**
     * 说明：toProveContent为0时必填
     */
    private String toProveContentOpinion;

    /**
     * 最终意见
     */
    private String totalOpinion;

}
