/*
 * Holds no data fields; the class is Serializable with a fixed version and nothing else to compare
 * or copy.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

/**
 * 证据信息
 */
@Data
public class ZaltanexEvidencesDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
