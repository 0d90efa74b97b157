/*
 * Empty serializable request payload; Lombok @Data adds equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto.sync;

import java.io.Serializable;

import lombok.Data;

@Data
public class LitigantAgentInfoMicroRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
