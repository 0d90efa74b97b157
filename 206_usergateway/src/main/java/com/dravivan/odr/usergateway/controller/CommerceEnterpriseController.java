/*
 * Handles add, detail and update for an enterprise record linked to the logged-in user, stamping
 * user ids from the JWT context onto the body before it reaches CommerceEnterpriseService. The
 * detail lookup is keyed only by the current user's id, so callers see the record tied to
 * themselves.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.CommerceEnterpriseDTO;
import com.dravivan.odr.usergateway.service.CommerceEnterpriseService;

import io.swagger.annotations.Api;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "机构相关", tags = {"机构相关"})
@RestController
@RequestMapping("/userGateway/commerceEnterprise")
public class CommerceEnterpriseController {

    private static final Logger log = LoggerFactory.getLogger(CommerceEnterpriseController.class);

    @Autowired
    private CommerceEnterpriseService commerceEnterpriseService;

    // Both user fields are taken from the token and overwrite any values the client sent. There is
    // no @Valid, so the body is not bean-validated.
    @RequestMapping(value = "/add", method = RequestMethod.POST)
    public void add(@RequestBody CommerceEnterpriseDTO commerceEnterpriseDTO) {
        commerceEnterpriseDTO.setCreateUser(JWTContextUtil.getCurrentUserId());
        commerceEnterpriseDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());

        commerceEnterpriseService.add(commerceEnterpriseDTO);
    }


    @RequestMapping(value = "/detail", method = RequestMethod.POST)
    public CommerceEnterpriseDTO detail(@RequestBody CommerceEnterpriseDTO commerceEnterpriseDTO) {

        System.out.println("***********");
        log.info("****************");
        // Only the current user id is passed on; all other fields of the request body are ignored
        // in the lookup.
        commerceEnterpriseDTO.setCreateUser(JWTContextUtil.getCurrentUserId());
        return commerceEnterpriseService.detail(commerceEnterpriseDTO.getCreateUser());
    }


    @RequestMapping(value = "/update", method = RequestMethod.POST)
    public void update(@RequestBody CommerceEnterpriseDTO commerceEnterpriseDTO) {
        // Sets createUser as well as updateUser to the current user, so the service receives the
        // caller as both creator and updater.
        commerceEnterpriseDTO.setUpdateUser(JWTContextUtil.getCurrentUserId());
        commerceEnterpriseDTO.setCreateUser(JWTContextUtil.getCurrentUserId());
        commerceEnterpriseService.update(commerceEnterpriseDTO);
    }

}
