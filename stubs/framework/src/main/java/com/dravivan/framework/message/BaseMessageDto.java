// Replaces the maker's shared framework library class BaseMessageDto.
package com.dravivan.framework.message;

import lombok.Data;

import java.io.Serializable;

/** Base of the objects sent through the message queue. */
@Data
public class BaseMessageDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
