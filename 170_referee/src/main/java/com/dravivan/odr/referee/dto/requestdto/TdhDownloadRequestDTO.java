/*
 * Request body naming one case and the file ids to download, with bean validation limits on both
 * fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
public class TdhDownloadRequestDTO implements Serializable {

    private static final long serialVersionUID = 88467908780601244L;

    @NotNull(message = "调解案件id不能为空")
    @Min(value = 1,message = "值非法")
    private Long caseId;

    @Size(min = 1,max = 30, message = "文件下载数量验证失败")
    private List<String> fileIds;

}
