/*
 * Serializable Lombok @Data carrier holding a root organization's code and name, plus a list of
 * HomeContactSubInfoResDTO entries nested under that root.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class HomeContactInfoResDTO implements Serializable{

    private static final long serialVersionUID = 1L;
    
    private String rootOrganizationCode;
    
    private String rootOrganizationName;
    
    private List<HomeContactSubInfoResDTO> subInfoResDTOs;

}
