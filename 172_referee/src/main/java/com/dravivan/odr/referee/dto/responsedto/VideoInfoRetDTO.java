/*
 * Holds one page of video meeting entries with its paging numbers, and Lombok generates the
 * accessors, equality methods and constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel("会议列表")
public class VideoInfoRetDTO implements Serializable {

    private static final long serialVersionUID = -178958097273836556L;

    /**
     * The all-args constructor takes the list first, then pageIndex, pageSize and total.
     */
    private List<VideoInfoResDTO> videoInfoResDTOList;

    private int pageIndex;

    private int pageSize;

    private int total;
}
