/*
 * Paging data from the external system: the total row count in totall and the rows per page. Both
 * are primitive ints, so they read 0 rather than null when unset.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 华宇分页信息
 */
@Data
public class HuayuPageResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 总条数
     */
    private int totall;

    /**
     * 每页条数
     */
    private int pageSize;
}
