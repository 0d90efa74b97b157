/*
 * Lombok data holder that pairs a TdhFileDTO list with a name, a type and a showDelete flag.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FrontFileListDTO implements Serializable {

    private List<TdhFileDTO> filelist;
    private String filename;
    private String filetype;
    private Boolean showDelete;
}
