/*
 * An empty serializable data class declaring no fields of its own.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉讼对象基类
 */
@Data
public class BaseObjectDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
