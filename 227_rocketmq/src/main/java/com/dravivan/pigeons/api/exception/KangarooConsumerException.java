package com.dravivan.pigeons.api.exception;

/**
 * 消费者客户端异常
 */
public class KangarooConsumerException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public KangarooConsumerException(String message) {
        super(message);
    }
}
