/*
 * Holds the input for saving a banner; Bean Validation checks only title and type, and Lombok
 * generates the accessors, equality and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.banner;

import com.dravivan.odr.referee.dto.requestdto.FileStoreInfoReqDTO;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, so reordering or adding fields
 * changes its signature.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class IndexPageBannerReqDTO implements Serializable {

    private Long id;

    @NotNull(message = "标题不可为空")
    private String title;

    @NotEmpty(message = "类型不可为空")
    private String bannerType;

    private FileStoreInfoReqDTO cover;

    private FileStoreInfoReqDTO content;

    private String link;

    private String inputPort;

    private String createUser;

    private String updateUser;

    private String bannerStatus;

    private String bannerProfile;

    private String hashValue;

    private Integer hashLen;

    private Integer version;

    private Date publishedTIme;
}
