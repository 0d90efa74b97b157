/*
 * Holds the address read from the dubbo.registry.address property; Lombok generates the accessors
 * and both the no-argument and all-argument constructors.
 */
package com.dravivan.odr.mastiff.common.beans;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.beans.factory.annotation.Value;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DistributedLockZkProps {

    @Value("${dubbo.registry.address}")
    private String zkAddress;

}
