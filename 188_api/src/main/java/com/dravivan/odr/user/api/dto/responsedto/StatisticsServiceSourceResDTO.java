/*
 * Wraps the per-area source entries in one serializable response object.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 服务资源统计
 * </p>
 *
 */
@Data
public class StatisticsServiceSourceResDTO implements Serializable {

    /**
     * Has no initializer, so it stays null until set.
     */
    private List<PersonSourceResDTO> sourceList;

}
