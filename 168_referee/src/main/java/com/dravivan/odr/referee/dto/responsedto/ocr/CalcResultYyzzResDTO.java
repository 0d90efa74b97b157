/*
 * Serializable Lombok wrapper for a result list of raw HashMap entries, so callers get keys and
 * values back as untyped Objects.
 */
package com.dravivan.odr.referee.dto.responsedto.ocr;

import java.util.HashMap;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CalcResultYyzzResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<HashMap> result;

}
