/*
 * Declares no data fields, so Lombok's generated equals treats any two instances as equal; only
 * the serialization version is fixed.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;

import lombok.Data;

/**
 * 案卷文件
 */
@Data
public class ZaltanexDossierFileDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
