/*
 * Case-submission request that reuses all inherited case-modification fields and adds only the
 * court ID, with Lombok generating accessors.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 推送案件到华宇
 */
@Data
public class HuayuSubmitCaseRequestDTO extends HuayuModifyCaseInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = -6225213035966129636L;

    private String fy;  // 法院ID

}
