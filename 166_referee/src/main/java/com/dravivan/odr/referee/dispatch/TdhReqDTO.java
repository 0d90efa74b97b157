package com.dravivan.odr.referee.dispatch;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TdhReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String data;

    public TdhReqDTO(String type, String data) {
        this.type = type;
        this.data = data;
    }
}
