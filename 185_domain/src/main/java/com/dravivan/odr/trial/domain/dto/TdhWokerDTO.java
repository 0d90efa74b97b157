/*
 * Declares only serialVersionUID, so @Data has no fields to generate accessors for.
 */
package com.dravivan.odr.trial.domain.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TdhWokerDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
