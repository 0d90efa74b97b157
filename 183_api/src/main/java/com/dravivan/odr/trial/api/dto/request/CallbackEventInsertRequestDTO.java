/*
 * Serializable @Data request with no instance fields; any two instances compare equal.
 */
package com.dravivan.odr.trial.api.dto.request;

import java.io.Serializable;

import lombok.Data;

@Data
public class CallbackEventInsertRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
