/*
 * Pairs a worker count with a list of worker info entries.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.WorkerInfoDTO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WorkerPersonResponseDTO implements Serializable {

    /**
     * Set on its own, with nothing here keeping it equal to the size of workerInfos.
     */
    private Long workerNum;

    private List<WorkerInfoDTO> workerInfos;

}
