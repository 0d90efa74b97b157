package com.dravivan.odr.peace.domain.dto.responsedto;

/**
 * dto 命名规则,以代码所在目录作为判定
 * xxxRequestDTO 请求dto
 * xxxResponseDTO 响应dto
 * xxxResDTO 远程调用响应dto
 */
public class DTOinfo {
}
