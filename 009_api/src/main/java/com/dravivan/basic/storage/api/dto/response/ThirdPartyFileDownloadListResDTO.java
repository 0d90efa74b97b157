/*
 * Result of a batch download from a third party, holding the downloaded files as a list of
 * ThirdPartyFileDTO entries.
 */
package com.dravivan.basic.storage.api.dto.response;

import com.dravivan.basic.storage.api.dto.ThirdPartyFileDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 第三方批量下载结果
 */
@Data
public class ThirdPartyFileDownloadListResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 下载的文件
     */
    private List<ThirdPartyFileDTO> files;
}
