package com.dravivan.odr.referee.dto.responsedto.banner;

import java.io.Serializable;

import lombok.Data;

@Data
public class IndexPageBannerResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String publishedTime;

}
