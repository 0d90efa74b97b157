/*
 * Service contract type that declares no operations.
 */
package com.dravivan.odr.referee.reborn.api;

public interface ImportCaseApi {
}
