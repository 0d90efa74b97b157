/*
 * Holds an appeal ID together with the IDs and names of the mediation organization and the
 * mediator expected for that appeal, as a serializable Lombok data object.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes the five fields in declaration order, from appealId to
 * expectedMediatorName.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EditExpertedOrgAndMediatorReqDTO implements Serializable {
    private static final long serialVersionUID = -2667586660937352968L;

    /**
     * 申诉ID
     */
    private Long appealId;

    /**
     * 期望调解组织id
     */
    private Long expectedOrgId;

    /**
     * 期望调解组织名称
     */
    private String expectedOrgName;

    /**
     * 期望调解员id
     */
    private Long expectedMediatorId;

    /**
     * 期望调解员名称
     */
    private String expectedMediatorName;

}
