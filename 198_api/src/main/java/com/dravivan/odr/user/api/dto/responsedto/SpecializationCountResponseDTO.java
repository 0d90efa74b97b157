package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import lombok.Data;

import java.io.Serializable;

/**
 * 专业领域-人数
 *
 */
@Data
public class SpecializationCountResponseDTO implements Serializable {

    /**
     * 专业领域
     */
    private DictionaryInfoDTO dictionaryInfoDTO;
    /**
     * 对应专业领域人数
     */
    private int number;
}
