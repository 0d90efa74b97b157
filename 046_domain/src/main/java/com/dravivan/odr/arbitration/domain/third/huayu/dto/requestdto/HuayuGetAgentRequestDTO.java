/*
 * Request body holding an applicant identity card number and our case id, used to fetch the judge
 * and clerk assigned to a case.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 获取已指派法官及书记员信息
 */
@Data
public class HuayuGetAgentRequestDTO implements Serializable {


    private static final long serialVersionUID = -6871059877934850438L;

    //申请人身份证
    private String id;

    //导入法院登记的我方案件id
    private String caseid;
}
