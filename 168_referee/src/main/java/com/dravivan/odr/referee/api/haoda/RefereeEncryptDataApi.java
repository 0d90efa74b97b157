/*
 * Declares two no-argument, void encryption triggers whose outcome shows only as side effects.
 */
package com.dravivan.odr.referee.api.haoda;

public interface RefereeEncryptDataApi {

    void encryptData();

    void refereeEncryptData();
}
