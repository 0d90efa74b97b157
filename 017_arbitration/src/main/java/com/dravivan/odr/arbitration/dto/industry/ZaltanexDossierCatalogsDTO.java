/*
 * Catalog node linking to its parent by id and carrying the dossiers filed under it.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ZaltanexDossierCatalogsDTO implements Serializable {
    private String id;                       //案卷目录id
    private String dossierCatalogName;       //案卷目录名称
    private String dossierCatalogParentId;   //案卷目录父id
    private List<ZaltanexDossierDTO> dossiers;
    /**
     * Boxed Integer flags may be null when unset.
     */
    private Integer isChild;                 //是否含有下级目录
    private Integer isFile;                  //目录是否二级
}
