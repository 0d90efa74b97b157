/*
 * Bundles one page of OrganizationDTO entries with a list of ZdzOrgNumDTO entries into one
 * serializable response, with accessors from Lombok.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ZdzOrgDTO implements Serializable {

    PageInfo<OrganizationDTO> organizationDTOList;

    private List<ZdzOrgNumDTO>  zdzOrgNumDTOList;
}
