/*
 * Holds the id of one confirmation record for a synthesized document; Lombok adds accessors and
 * both constructors.
 */
package com.dravivan.odr.document.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 合成文书的确认记录
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SyntheticConfirmsDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 确认记录id */
    private Long id;
}
