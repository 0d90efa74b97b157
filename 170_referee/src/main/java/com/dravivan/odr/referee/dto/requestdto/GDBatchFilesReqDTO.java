/*
 * Asks for a batch of GDFileDTO files to be handled for one case.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.GDFileDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GDBatchFilesReqDTO implements Serializable {

    /**
     * 案件id
     */
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * 文件信息
     */
    @NotNull(message = "文件列表不能为空")
    private List<GDFileDTO> files;

}
