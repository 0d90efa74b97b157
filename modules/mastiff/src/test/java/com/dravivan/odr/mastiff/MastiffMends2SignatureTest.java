package com.dravivan.odr.mastiff;

import static com.dravivan.framework.domain.DubboResultBuilder.success;
import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.when;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import org.junit.jupiter.api.Test;
import org.mockito.Answers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;

/**
 * A partner's signed route of mastiff (issue 37), called as the partner calls it; the partner's
 * configuration comes from the mocked referee reference.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MastiffMends2SignatureTest {

    @MockBean(name = "evaluateAPi", answer = Answers.RETURNS_DEEP_STUBS) private EvaluateAPi evaluateAPi;
    @MockBean(name = "thirdPartyConfigApi") private ThirdPartyConfigApi thirdPartyConfigApi;

    @Autowired private TestRestTemplate rest;

    /** The partner's test-flag header does not let a forged signature through. */
    @Test
    void testFlagStillChecksThePartnerSignature() {
        when(thirdPartyConfigApi.getConfigByAppId("app1")).thenReturn(success(new ThirdPartyConfigResDTO()));
        HttpHeaders headers = new HttpHeaders();
        headers.set("cType", "PC");
        headers.set("appName", "odr");
        headers.set("testFlag", "TESTFLAGTRUE");
        headers.set("x-tif-app", "app1");
        headers.set("x-tif-signature", "forged");
        assertThat(JSON.parseObject(rest.exchange("/mastiff/shifayuan/getZeroKBCase", HttpMethod.GET, new HttpEntity<>(headers),
                String.class).getBody()).getString("message")).isEqualTo("验签失败");
    }
}
