/*
 * Requests play addresses for a list of room ids; NotEmpty rejects a null or empty list but not
 * null elements inside it.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询房间推流视频地址
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SelectPlayUrlRequestDTO implements Serializable {

    private static final long serialVersionUID = 693621445595437767L;

    @NotEmpty(message = "房间号列表不能为空")
    private List<Long> roomIdList;
}
