/*
 * A generic code-and-name pair from the external system. The two constructors let callers build it
 * empty for deserialisation or filled in one step.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 华宇代码与名称
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HuayuSimpleDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;
}
