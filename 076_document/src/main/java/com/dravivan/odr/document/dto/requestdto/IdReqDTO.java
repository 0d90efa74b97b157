/*
 * Single-id request wrapper with generated accessors and both a no-argument and a one-argument
 * constructor.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * id请求参数
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;
}
