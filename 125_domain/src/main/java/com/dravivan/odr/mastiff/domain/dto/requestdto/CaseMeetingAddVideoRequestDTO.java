/*
 * Attaches a video link of a given type to one meeting, which is identified by its numeric id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CaseMeetingAddVideoRequestDTO")
public class CaseMeetingAddVideoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long meetingId;

    private String videoUrl;

    private String type;
}
