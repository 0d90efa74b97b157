/*
 * Serializable Lombok data class with no instance fields, so all its instances compare equal.
 */
package com.dravivan.odr.referee.dto.requestdto.huaian;

import java.io.Serializable;

import lombok.Data;

@Data
public class HuaiAnSaveCaseUserRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
