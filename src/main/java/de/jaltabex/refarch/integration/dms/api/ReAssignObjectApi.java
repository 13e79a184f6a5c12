package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.ReAssignObjectDTO;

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
 * Provides access to the reAssignObject API.
 */
public class ReAssignObjectApi {
    /**
     * All requests of this class go through this client, so replacing it via the setter changes
     * the base path, authentication and codecs for every later call.
     */
    private ApiClient apiClient;

    /**
     * Without injection a fresh ApiClient is built, which does not share configuration with any
     * other client in the application.
     */
    public ReAssignObjectApi() {
        this(new ApiClient());
    }

    @Autowired
    public ReAssignObjectApi(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(final ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The request for the reAssignObject endpoint.
     *
     * @param objaddress       (required) pathParameter
     * @param reAssignObjectDTO (required)
     * @param xAnwendung       (optional) headerParameter - An application name.
     * @param userlogin        (optional) headerParameter - The requesting user's login.
     * @param joboe            (optional) headerParameter - The responsible organizational unit.
     * @param jobposition      (optional) headerParameter - The standard position of the responsible
     *                         organizational unit.
     */
    private WebClient.ResponseSpec reAssignObjectRequestCreation(final String objaddress,
            final ReAssignObjectDTO reAssignObjectDTO,
            final String xAnwendung, final String userlogin, final String joboe,
            final String jobposition) throws WebClientResponseException {
        // The DTO is sent as the PUT body; it is checked for null below, so a request is never
        // sent with an empty body.
        Object postBody = reAssignObjectDTO;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // This error is thrown synchronously before any request exists, not emitted through
            // the returned Mono, so callers must catch it around the call itself.
            throw new WebClientResponseException(
                    "Missing the required parameter 'objaddress' when calling reAssignObject",
                    HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'reAssignObjectDTO' is set
        if (reAssignObjectDTO == null) {
            throw new WebClientResponseException(
                    "Missing the required parameter 'reAssignObjectDTO' when calling reAssignObject",
                    HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // The key must match the placeholder in the path template passed to invokeAPI, or the
        // address is not substituted.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Optional headers are added only when non-null, so a null value leaves the header out of
        // the request rather than sending it empty.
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
        final String[] localVarContentTypes = {
                "application/json"
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(
                localVarContentTypes);

        // The name must match a scheme registered in ApiClient; an unknown name adds no
        // credentials.
        final String[] localVarAuthNames = {
                "basicAuthSecurityDefintion"
        };

        // Void means no response body is decoded; only the status matters to callers.
        final ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        return apiClient.invokeAPI("/reAssignObject/{objaddress}", HttpMethod.PUT, pathParams,
                queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept,
                localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Reassign an object.
     *
     * @param objaddress       (required) pathParameter
     * @param reAssignObjectDTO (required)
     * @param xAnwendung       (optional) headerParameter - An application name.
     * @param userlogin        (optional) headerParameter - The requesting user's login.
     * @param joboe            (optional) headerParameter - The responsible organizational unit.
     * @param jobposition      (optional) headerParameter - The standard position of the responsible
     *                         organizational unit.
     */
    public Mono<Void> reAssignObject(final String objaddress,
            final ReAssignObjectDTO reAssignObjectDTO,
            final String xAnwendung, final String userlogin,
            final String joboe,
            final String jobposition) throws WebClientResponseException {
        // This type reference duplicates the one in the request creation; the one used for
        // decoding is this one, passed to bodyToMono.
        final ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // A successful reassignment completes the Mono empty; an error status surfaces as a
        // WebClientResponseException on subscription.
        return reAssignObjectRequestCreation(objaddress, reAssignObjectDTO, xAnwendung, userlogin,
                joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Reassign an object.
     *
     * @param objaddress       (required) pathParameter
     * @param reAssignObjectDTO (required)
     * @param xAnwendung       (optional) headerParameter - An application name.
     * @param userlogin        (optional) headerParameter - The requesting user's login.
     * @param joboe            (optional) headerParameter - The responsible organizational unit.
     * @param jobposition      (optional) headerParameter - The standard position of the responsible
     *                         organizational unit.
     */
    public Mono<ResponseEntity<Void>> reAssignObjectWithHttpInfo(final String objaddress,
            final ReAssignObjectDTO reAssignObjectDTO,
            final String xAnwendung, final String userlogin,
            final String joboe,
            final String jobposition) throws WebClientResponseException {
        final ParameterizedTypeReference<Void> localVarReturnType = new ParameterizedTypeReference<>() {
        };
        // Use this variant when the status code or response headers are needed, since the body is
        // Void.
        return reAssignObjectRequestCreation(objaddress, reAssignObjectDTO, xAnwendung, userlogin,
                joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Reassign an object.
     *
     * @param objaddress       (required) pathParameter
     * @param reAssignObjectDTO (required)
     * @param xAnwendung       (optional) headerParameter - An application name.
     * @param userlogin        (optional) headerParameter - The requesting user's login.
     * @param joboe            (optional) headerParameter - The responsible organizational unit.
     * @param jobposition      (optional) headerParameter - The standard position of the responsible
     *                         organizational unit.
     */
    public WebClient.ResponseSpec reAssignObjectWithResponseSpec(final String objaddress,
            final ReAssignObjectDTO reAssignObjectDTO,
            final String xAnwendung, final String userlogin,
            final String joboe,
            final String jobposition) throws WebClientResponseException {
        // Returns the spec without choosing a decoding, so the caller decides how to read the
        // response and handle its status.
        return reAssignObjectRequestCreation(objaddress, reAssignObjectDTO, xAnwendung, userlogin,
                joboe, jobposition);
    }

}
