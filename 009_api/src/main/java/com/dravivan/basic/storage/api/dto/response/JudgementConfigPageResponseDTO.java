/*
 * One page of document configuration results: the page's items plus the fields of PageResponseDTO,
 * all of which count in equals and hashCode.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 文书配置分页结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class JudgementConfigPageResponseDTO extends PageResponseDTO {
    private static final long serialVersionUID = 1L;

    /**
     * 当前页数据
     */
    private List<JudgementConfigResponseDTO> list;
}
