/*
 * Describes a case's current step as a step number, a progress text and that progress's code.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件当前步骤
 */
@Data
public class SuitStepDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currentStep;

    private String currentProgress;

    private String currentProgressCode;
}
