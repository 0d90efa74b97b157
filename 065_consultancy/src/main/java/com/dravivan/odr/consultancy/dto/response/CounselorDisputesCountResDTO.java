/*
 * Pairs a counselor's String id with the number of disputes counted for that counselor, as a
 * Lombok bean.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 咨询师纠纷数统计
 */
@Data
public class CounselorDisputesCountResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 咨询师id */
    private String counselorId;

    /** 纠纷数量 */
    private Integer num;
}
