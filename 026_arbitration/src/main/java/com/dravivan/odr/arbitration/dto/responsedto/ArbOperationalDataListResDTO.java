/*
 * Wraps a list of per-date statistics rows in its one field, which stays null until set.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 仲裁运维统计数据列表
 */
@Data
public class ArbOperationalDataListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ArbOperationalDataResDTO> list;
}
