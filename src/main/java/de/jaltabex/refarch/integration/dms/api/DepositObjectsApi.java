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
import org.springframework.web.reactive.function.client.WebClient.ResponseSpec;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for the deposit endpoint of the DMS. It follows the same pattern of one private builder
 * and three public variants: decoded body, ResponseEntity and raw ResponseSpec.
 */
public class DepositObjectsApi {

    private ApiClient apiClient;

    /**
     * Builds its own ApiClient instead of using a configured one.
     */
    public DepositObjectsApi() {
        this(new ApiClient());
    }

    /**
     * Used by Spring to inject the shared ApiClient.
     */
    @Autowired
    public DepositObjectsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Every request built after this call uses the new client.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Deposit a dms object.
     * 
     * @param objaddress The dms object address of the dms object to deposit
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    private ResponseSpec depositObjectRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition)
            throws WebClientResponseException {
        // The deposit sends no request content, so this stays null.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // Thrown at call time, before any request is made, with a locally set status 400.
            // objaddress is the only mandatory argument.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling depositObject", HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // Fills the {objaddress} placeholder that selects the object to deposit.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Context headers are sent only for non-null arguments.
        if (xAnwendung != null)
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));

        final String[] localVarAccepts = {"application/json"};
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // The content type list is empty because this PUT has no body or form parts.
        final String[] localVarContentTypes = {};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // This name must match the security scheme known to the ApiClient.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {
        };
        // Uses PUT on the deposit path. The object address travels only in the path.
        return apiClient.invokeAPI("/depositObjects/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams,
                localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Deposit a dms object.
     * 
     * @param objaddress The dms object address of the dms object to deposit
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return DmsObjektResponse
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<DmsObjektResponse> depositObject(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition)
            throws WebClientResponseException {
        // The anonymous subclass keeps the generic type so the body decodes into
        // DmsObjektResponse.
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {
        };
        // Gives only the decoded DmsObjektResponse.
        return depositObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Deposit a dms object.
     * 
     * @param objaddress The dms object address of the dms object to deposit
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ResponseEntity&lt;DmsObjektResponse&gt;
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<DmsObjektResponse>> depositObjectWithHttpInfo(String objaddress, String xAnwendung, String userlogin, String joboe,
            String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<DmsObjektResponse> localVarReturnType = new ParameterizedTypeReference<DmsObjektResponse>() {
        };
        // Gives status, headers and decoded body together.
        return depositObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Deposit a dms object.
     * 
     * @param objaddress The dms object address of the dms object to deposit
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public ResponseSpec depositObjectWithResponseSpec(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition)
            throws WebClientResponseException {
        // Gives the raw ResponseSpec so the caller controls error handling.
        return depositObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition);
    }
}
