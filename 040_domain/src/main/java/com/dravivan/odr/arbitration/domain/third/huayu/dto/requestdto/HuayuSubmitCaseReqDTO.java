/*
 * Extends the modification request with a fee in yuan, so a submission carries every modification
 * field plus fy.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class HuayuSubmitCaseReqDTO extends HuayuModifyCaseInfoReqDTO implements Serializable {

    private static final long serialVersionUID = -6225213035966129636L;
    /**
     * 费用(元)
     */
    private String fy;

}
