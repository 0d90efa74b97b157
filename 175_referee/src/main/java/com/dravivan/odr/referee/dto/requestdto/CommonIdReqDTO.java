/*
 * Wraps a single Long id; the one-argument constructor is a shortcut, and @NoArgsConstructor keeps
 * the empty one that Java would otherwise drop.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CommonIdReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    public CommonIdReqDTO(Long id) {
        this.id = id;
    }
}
