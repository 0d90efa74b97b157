package com.dravivan.odr.user;

import org.apache.dubbo.config.ReferenceConfig;

/** A Dubbo reference to the provider the test app exports, made as a consumer of user-service makes one. */
final class ProviderReference {

    private ProviderReference() {
    }

    static <T> T of(Class<T> type, int dubboPort) {
        ReferenceConfig<T> reference = new ReferenceConfig<>();
        reference.setInterface(type);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort);
        return reference.get();
    }
}
