/*
 * Fields for modifying a case on the Huayu side, keyed by the case id. Amounts are kept as
 * strings, and the shared case-info fields are inherited.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuWechatCaseInfoDTO;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 案件信息修改
 */
@Data
public class HuayuModifyCaseInfoRequestDTO extends HuayuWechatCaseInfoDTO implements Serializable {


    private static final long serialVersionUID = 5704107747014857852L;
    //案件id
    private String id;

    //案件类别
    private String ajlb;

    //诉讼标的金额
    private String ssbdje;

    //预交诉讼费用
    private String cksf;

    //执行依据
    private String zxyj;

    //原执行案号
    private String yzxah;


}
