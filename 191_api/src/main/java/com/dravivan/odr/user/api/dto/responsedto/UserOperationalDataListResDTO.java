/*
 * Serializable wrapper around a list of UserOperationalDataResDTO rows; the list is null until
 * set.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserOperationalDataListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UserOperationalDataResDTO> list;
}
