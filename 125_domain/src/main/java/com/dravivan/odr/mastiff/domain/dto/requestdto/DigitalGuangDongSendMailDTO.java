/*
 * Holds a mail message as three strings: title, receiver and content; the receiver is a single
 * string, not a list.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "DigitalGuangDongSendMailDTO")
public class DigitalGuangDongSendMailDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;

    private String receiver;

    private String content;
}
