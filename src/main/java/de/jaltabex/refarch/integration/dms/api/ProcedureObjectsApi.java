package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.ReadProcedureObjectsAntwortDTO;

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
 * Client for the DMS "/procedureObjects" endpoint. It has a single read operation, offered as a
 * decoded body, a ResponseEntity, or the raw ResponseSpec.
 */
public class ProcedureObjectsApi {
    /**
     * Not final; replacing it through setApiClient affects only requests built after the change.
     */
    private ApiClient apiClient;

    /**
     * Creates a standalone ApiClient with default configuration, for use outside a Spring context.
     */
    public ProcedureObjectsApi() {
        this(new ApiClient());
    }

    /**
     * This is the constructor Spring uses, so the injected client's base path and credentials
     * apply to every call.
     */
    @Autowired
    public ProcedureObjectsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Get information about the procedureobject by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    private WebClient.ResponseSpec readProcedureObjectRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws
        WebClientResponseException {
        // Remains null because a GET request carries no payload.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // A null objaddress fails immediately when the request is built, before any Mono
            // exists. An empty string is not rejected here; it would expand into an empty path
            // segment.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling readProcedureObject", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();
        // The key must match the {objaddress} placeholder in the path passed to invokeAPI, or the
        // URI cannot be expanded.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Headers are sent only for non-null values; no header is ever given a null value.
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
        // Empty because there is no request body; the ApiClient chooses its default.
        final String[] localVarContentTypes = {
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // The ApiClient uses this name to decide which credentials to attach.
        String[] localVarAuthNames = new String[] {  "basicAuthSecurityDefintion"  };

        ParameterizedTypeReference<ReadProcedureObjectsAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadProcedureObjectsAntwortDTO>() {};
        // Building the spec does not send anything; the GET runs only once the result is
        // subscribed.
        return apiClient.invokeAPI("/procedureObjects/{objaddress}", HttpMethod.GET, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Get information about the procedureobject by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ReadProcedureObjectsAntwortDTO
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<ReadProcedureObjectsAntwortDTO> readProcedureObject(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadProcedureObjectsAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadProcedureObjectsAntwortDTO>() {};
        // Decodes the JSON response into the DTO; error statuses arrive as an error signal on the
        // Mono.
        return readProcedureObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Get information about the procedureobject by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ResponseEntity&lt;ReadProcedureObjectsAntwortDTO&gt;
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<ResponseEntity<ReadProcedureObjectsAntwortDTO>> readProcedureObjectWithHttpInfo(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadProcedureObjectsAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadProcedureObjectsAntwortDTO>() {};
        return readProcedureObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Get information about the procedureobject by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    public WebClient.ResponseSpec readProcedureObjectWithResponseSpec(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        // Lets callers handle status codes or decode the body themselves.
        return readProcedureObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition);
    }
}
