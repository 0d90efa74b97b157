/*
 * Submit request: the modify-case fields plus the court standard code fy.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 司法接口申请已登记未交费案件移至网上法院
 */
@Data
public class HuayuSubmitCaseRequestDTO extends HuayuModifyCaseInfoRequestDTO implements Serializable {


    private static final long serialVersionUID = -6225213035966129636L;

    //所在法院标准码
    private String fy;

}
