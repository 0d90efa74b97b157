/*
 * Bundles one page of ServicePersonListResponseDTO entries with a list of ZdzUserNumDTO entries
 * into one serializable response.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.page.PageInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ZdzUserResDTO implements Serializable {

    private PageInfo<ServicePersonListResponseDTO> users;

    private List<ZdzUserNumDTO> zdzUserNumDTOS;
}
