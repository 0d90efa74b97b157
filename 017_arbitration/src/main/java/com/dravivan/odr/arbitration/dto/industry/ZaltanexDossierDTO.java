/*
 * Dossier entry tied to its catalog by id, holding its file list and last update time.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ZaltanexDossierDTO implements Serializable {
    private String id;                             //案卷id
    private String dossierCatalogId;               //案卷目录id
    private String dossierName;                    //案卷名称
    private List<ZaltanexDossierFileDTO> dossierFiles;     //案卷文件
    /**
     * Mutable java.util.Date without time zone.
     */
    private Date lastupdateDate;                   //最后更新日期
}
