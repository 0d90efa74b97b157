/*
 * Request body for an ordinary user updating identity documents: a list of entries, each pairing a
 * document type with the URLs of its front and back images. Lombok @Data generates the accessors,
 * and the Bean Validation annotations declare which values must be present when the body is
 * validated.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 普通用户更新证件信息
 */
@ApiModel(description = "普通用户更新证件信息")
@Data
public class CommonUserCertificatesRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 	图片集合
     */
    @ApiModelProperty(notes = "图片集合" , required = true , example = "[{\"type\":\"ID_CARD\",\"frontUrl\":\"https://dev.example/basicGateway/file/previewImg/aGViZWlvZHJfZGE2ZTMwYTU0OWU5NDJlNGE2YzZlYTY5NTViZTYxMmM=.png\",\"backUrl\":\"https://dev.example/basicGateway/file/previewImg/aGViZWlvZHJfZGE2ZTMwYTU0OWU5NDJlNGE2YzZlYTY5NTViZTYxMmM=.png\"}]")
    @NotNull(message = "图片集合不能为空")
    private ArrayList<Certificates> pictures;

    @Data
    @ApiModel
    public static class Certificates{

        /**
         * 	类型
         */
        @ApiModelProperty(notes = "证件类型", example = "ID_CARD")
        @NotNull(message = "类型不可为空")
        private String type;

        /**
         *	正面url
         */
        @ApiModelProperty(notes = "正面url", example = "https://dev.example/basicGateway/file/previewImg/aGViZWlvZHJfZGE2ZTMwYTU0OWU5NDJlNGE2YzZlYTY5NTViZTYxMmM=.png")
        @NotNull(message = "正面url不可为空")
        private String frontUrl;

        /**
         * 反面url
         */
        @ApiModelProperty(notes = "反面url", example = "https://dev.example/basicGateway/file/previewImg/aGViZWlvZHJfZGE2ZTMwYTU0OWU5NDJlNGE2YzZlYTY5NTViZTYxMmM=.png")
        @NotNull(message = "反面url不可为空")
        private String backUrl;

    }

}
