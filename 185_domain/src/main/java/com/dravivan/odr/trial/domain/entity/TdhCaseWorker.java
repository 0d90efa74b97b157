/*
 * Serializable @Data class with no instance fields; its hashCode is constant.
 */
package com.dravivan.odr.trial.domain.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class TdhCaseWorker implements Serializable {

    private static final long serialVersionUID = 1L;

}
