package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.DmsObjektResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for revoking the deposit of an object by its address.
 */
public class RevokeDepositObjectsApi {
    private ApiClient apiClient;

    public RevokeDepositObjectsApi() {
        // Without injection a fresh ApiClient is built with its own default configuration.
        this(new ApiClient());
    }

    @Autowired
    public RevokeDepositObjectsApi(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The request for the revokeDeposit endpoint.
     *
     * @param objaddress  (required) pathParameter
     * @param xAnwendung  (optional) headerParameter - An application name.
     * @param userlogin   (optional) headerParameter - The requesting user's login.
     * @param joboe       (optional) headerParameter - The responsible organizational unit.
     * @param jobposition (optional) headerParameter - The standard position of the responsible
     *                    organizational unit.
     */
    private WebClient.ResponseSpec revokeDepositRequestCreation(final String objaddress,
            final String xAnwendung, final String userlogin,
            final String joboe, final String jobposition) throws WebClientResponseException {
        // This PUT sends no body; the object is identified solely by the path address.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // Thrown synchronously before any request is built, so callers must catch it outside
            // the reactive chain.
            throw new WebClientResponseException(
                    "Missing the required parameter 'objaddress' when calling revokeDeposit",
                    HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // The key must match the "{objaddress}" placeholder used in invokeAPI below.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        if (xAnwendung != null) {
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        }
        if (userlogin != null) {
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        }
        if (joboe != null) {
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        }
        if (jobposition != null) {
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        }

        final String[] localVarAccepts = {
                "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Empty because no body is sent; what content type results is left to ApiClient.
        final String[] localVarContentTypes = {};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(
                localVarContentTypes);

        // The name must match a scheme registered in ApiClient for credentials to be attached.
        final String[] localVarAuthNames = {
                "basicAuthSecurityDefintion"
        };

        final ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // PUT is used although no body is sent; changing the method changes which server operation
        // is hit.
        return apiClient.invokeAPI("/revokeDepositObjects/{objaddress}", HttpMethod.PUT, pathParams,
                queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept,
                localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Revoke the deposit of an object.
     *
     * @param objaddress  (required) pathParameter
     * @param xAnwendung  (optional) headerParameter - An application name.
     * @param userlogin   (optional) headerParameter - The requesting user's login.
     * @param joboe       (optional) headerParameter - The responsible organizational unit.
     * @param jobposition (optional) headerParameter - The standard position of the responsible
     *                    organizational unit.
     */
    public Mono<DmsObjektResponse> revokeDeposit(final String objaddress, final String xAnwendung,
            final String userlogin, final String joboe,
            final String jobposition) throws WebClientResponseException {
        final ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // The response is decoded as DmsObjektResponse; an error status surfaces as a
        // WebClientResponseException on subscription.
        return revokeDepositRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition)
                .bodyToMono(localVarReturnType);
    }

    /**
     * Revoke the deposit of an object.
     *
     * @param objaddress  (required) pathParameter
     * @param xAnwendung  (optional) headerParameter - An application name.
     * @param userlogin   (optional) headerParameter - The requesting user's login.
     * @param joboe       (optional) headerParameter - The responsible organizational unit.
     * @param jobposition (optional) headerParameter - The standard position of the responsible
     *                    organizational unit.
     */
    public Mono<ResponseEntity<DmsObjektResponse>> revokeDepositWithHttpInfo(final String objaddress,
            final String xAnwendung,
            final String userlogin, final String joboe, final String jobposition)
            throws WebClientResponseException {
        final ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // The entity keeps the status and headers alongside the decoded response.
        return revokeDepositRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition)
                .toEntity(localVarReturnType);
    }

    /**
     * Revoke the deposit of an object.
     *
     * @param objaddress  (required) pathParameter
     * @param xAnwendung  (optional) headerParameter - An application name.
     * @param userlogin   (optional) headerParameter - The requesting user's login.
     * @param joboe       (optional) headerParameter - The responsible organizational unit.
     * @param jobposition (optional) headerParameter - The standard position of the responsible
     *                    organizational unit.
     */
    public WebClient.ResponseSpec revokeDepositWithResponseSpec(final String objaddress,
            final String xAnwendung, final String userlogin,
            final String joboe, final String jobposition) throws WebClientResponseException {
        // Leaves decoding and status handling to the caller.
        return revokeDepositRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition);
    }

}
