/*
 * An online-filing agent type; it declares no fields, so Lombok's Data adds no getters or setters.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 网上立案-诉讼代理人
 */
@Data
public class SuitAgent implements Serializable {

    private static final long serialVersionUID = 1L;
}
