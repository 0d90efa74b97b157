/*
 * Serializable response holding three Integer counts; Lombok generates accessors, equals/hashCode
 * and constructors, with the all-args one taking registrarNum, commonNum and tdhNum in that order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AnalysisDisputesResDTO implements Serializable {
    private static final long serialVersionUID = -190823771548782815L;
    private Integer registrarNum;
    private Integer commonNum;
    private Integer tdhNum;
}
