/*
 * Wraps a list of dictionary response DTOs in one Serializable object, with Lombok @Data
 * generating its accessors, equals and hashCode.
 */
package com.dravivan.odr.usergateway.domain.dto;

import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DictionaryCacheDTO implements Serializable {
    private List<DictionaryResponseDTO> dictionarys;
}
