/*
 * Serializable Lombok @Data banner entry with title, type, link, input port, status, profile text
 * and publish time.
 */
package com.dravivan.odr.referee.dto.responsedto.banner;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class IndexPageBannerResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String title;

    private String bannerType;

    private String link;

    private String inputPort;

    private Date publishedTime;

    private String bannerStatus;

    private String bannerProfile;

    /**
     * isTop and topOrder are nullable Integers, so sorting on them must handle null.
     */
    private Integer isTop;

    private Integer topOrder;

}
