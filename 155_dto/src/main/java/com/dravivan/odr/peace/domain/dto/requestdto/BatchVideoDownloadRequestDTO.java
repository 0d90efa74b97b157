/*
 * Request body for downloading several videos at once, each entry a VideoDownloadRequestDTO;
 * Lombok generates accessors and constructors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BatchVideoDownloadRequestDTO implements Serializable {
	
	private static final long serialVersionUID = -7519343194935867246L;

	private List<VideoDownloadRequestDTO> videoList;
	
}
