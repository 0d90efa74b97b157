/*
 * Holds one area's row in the top case report: a name, a sort position, and accepted and
 * successful counts.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import java.io.Serializable;
import lombok.Data;

@Data
public class TopCaseItem implements Serializable {

    private String areaName;

    private Integer sort;

    private Integer acceptCount;

    private Integer successCount;
}
