/*
 * Serializable wrapper around a list of RoleInfoDTO from the parent dto package; the list is null
 * until set.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.RoleInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoleInfoResListDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<RoleInfoDTO> roleInfoList;
}
