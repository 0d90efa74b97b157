/*
 * Wraps a single string id for the external system's calls; the all-args constructor builds it in
 * one step.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 华宇接口通用id
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HuayuCommonIdDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
}
