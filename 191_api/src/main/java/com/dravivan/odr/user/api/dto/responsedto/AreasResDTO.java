/*
 * Wraps a list of AreasInfoDTO under a field named data; the list stays null until it is set.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

import java.util.List;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
@Data
public class AreasResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AreasInfoDTO> data;
}
