/*
 * Declares no fields; it is a different class from responsedto.SuitDTO despite the shared name.
 */
package com.dravivan.odr.arbitration.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 诉讼或司法确认信息
 */
@Data
public class SuitDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
