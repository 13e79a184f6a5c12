package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateOutgoingAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateOutgoingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.ReadOutgoingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateOutgoingRequestDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateOutgoingResponseDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.core.io.AbstractResource;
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
 * Client for the DMS "/outgoings" endpoints. Each operation has one private builder that validates
 * arguments and assembles the request, plus three public variants that share it: a decoded body, a
 * ResponseEntity with status and headers, or the raw ResponseSpec for callers that handle status
 * codes themselves.
 */
public class OutgoingsApi {
    /**
     * Not final, so setApiClient can swap it; every request built afterwards uses the new client,
     * while requests already built keep the one they started with.
     */
    private ApiClient apiClient;

    /**
     * Builds its own ApiClient with default settings; a Spring context uses the autowired
     * constructor below instead.
     */
    public OutgoingsApi() {
        this(new ApiClient());
    }

    /**
     * Spring injects the shared ApiClient here, so base path, authentication and codecs come from
     * one configured bean.
     */
    @Autowired
    public OutgoingsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Create an outgoing document in the DMS
     *
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    private WebClient.ResponseSpec createOutgoingRequestCreation(CreateOutgoingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws
        WebClientResponseException {
        // Stays null because the payload travels as multipart form parts, not as a single request
        // body.
        Object postBody = null;
        // verify the required parameter 'params' is set
        if (params == null) {
            // Thrown synchronously when the request is built, before any Mono exists, so callers
            // see it as an exception rather than as an error signal. It reuses the 400 status so
            // it can be handled like a server-side rejection.
            throw new WebClientResponseException("Missing the required parameter 'params' when calling createOutgoing", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();

        // Empty query and cookie maps are still passed because invokeAPI takes all parameter
        // groups in a fixed order.
        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<>();

        // Each header is added only when its value is non-null. A null value leaves the header out
        // entirely, so required headers such as x-anwendung and userlogin are not checked on the
        // client side.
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

        // Always true here because of the earlier null check; the DTO becomes the "params"
        // multipart part.
        if (params != null) {
            formParams.add("params", params);
        }

        // Every resource goes under the same "giattachmenttype" key, giving one multipart part per
        // file. A null collection sends no attachment parts, and an empty collection adds the key
        // with no parts.
        if (giattachmenttype != null) {
            formParams.addAll("giattachmenttype", giattachmenttype.stream().collect(Collectors.toList()));
        }

        // The list of acceptable response media types is reduced by the ApiClient to the actual
        // Accept header.
        final String[] localVarAccepts = {
           "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
           "multipart/form-data"
        };
        // multipart/form-data is required so that the DTO part and the file parts can be sent
        // together in one request.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Names the authentication scheme the ApiClient applies to this call; it must match a
        // scheme the ApiClient has registered, including its exact spelling.
        String[] localVarAuthNames = new String[] {  "basicAuthSecurityDefintion"  };

        // The type token is built but not used when the ResponseSpec is returned; the public
        // wrappers supply their own token when they decode the body.
        ParameterizedTypeReference<CreateOutgoingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateOutgoingAntwortDTO>() {};
        // No network call happens yet. WebClient is lazy, so the request runs only when the
        // returned spec's Mono is subscribed.
        return apiClient.invokeAPI("/outgoings", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Create an outgoing document in the DMS
     *
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return CreateOutgoingAntwortDTO
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<CreateOutgoingAntwortDTO> createOutgoing(CreateOutgoingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // The anonymous subclass keeps the generic type at runtime, which lets the JSON body be
        // decoded into the DTO.
        ParameterizedTypeReference<CreateOutgoingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateOutgoingAntwortDTO>() {};
        return createOutgoingRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * Create an outgoing document in the DMS
     *
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return ResponseEntity&lt;CreateOutgoingAntwortDTO&gt;
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<ResponseEntity<CreateOutgoingAntwortDTO>> createOutgoingWithHttpInfo(CreateOutgoingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateOutgoingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateOutgoingAntwortDTO>() {};
        // toEntity keeps the status code and headers in addition to the decoded body.
        return createOutgoingRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * Create an outgoing document in the DMS
     *
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    public WebClient.ResponseSpec createOutgoingWithResponseSpec(CreateOutgoingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Returns the spec without decoding, so callers can add onStatus handlers or read the body
        // in any form they choose.
        return createOutgoingRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
    /**
     * Get information about the outgoing document by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    private WebClient.ResponseSpec readOutgoingRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws
        WebClientResponseException {
        // This is a GET request, so there is never a body or form data.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling readOutgoing", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();
        // Fills the {objaddress} placeholder in the URI template; the value is URI-encoded as it
        // is expanded.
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
        // The list is empty because a GET sends no body, so the ApiClient falls back to its
        // default content type.
        final String[] localVarContentTypes = {
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] {  "basicAuthSecurityDefintion"  };

        ParameterizedTypeReference<ReadOutgoingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadOutgoingAntwortDTO>() {};
        // The path contains the placeholder that is filled from pathParams; both must use the same
        // key name.
        return apiClient.invokeAPI("/outgoings/{objaddress}", HttpMethod.GET, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Get information about the outgoing document by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ReadOutgoingAntwortDTO
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<ReadOutgoingAntwortDTO> readOutgoing(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadOutgoingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadOutgoingAntwortDTO>() {};
        // A 4xx or 5xx response surfaces as an error signal on the Mono, not as an exception
        // thrown from this method.
        return readOutgoingRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Get information about the outgoing document by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ResponseEntity&lt;ReadOutgoingAntwortDTO&gt;
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<ResponseEntity<ReadOutgoingAntwortDTO>> readOutgoingWithHttpInfo(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadOutgoingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<ReadOutgoingAntwortDTO>() {};
        return readOutgoingRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Get information about the outgoing document by objaddress
     *
     * @param objaddress The objaddress.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    public WebClient.ResponseSpec readOutgoingWithResponseSpec(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition) throws WebClientResponseException {
        return readOutgoingRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition);
    }
    /**
     * Update an existing outgoing document in the DMS
     *
     * @param objaddress The objaddress.
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    private WebClient.ResponseSpec updateOutgoingRequestCreation(String objaddress, UpdateOutgoingRequestDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws
        WebClientResponseException {
        // This is a PUT request, but the content is sent as multipart form parts, as with create.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // objaddress is checked before params, so when both are null the error names
            // objaddress.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling updateOutgoing", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'params' is set
        if (params == null) {
            throw new WebClientResponseException("Missing the required parameter 'params' when calling updateOutgoing", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<>();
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

        // The params object becomes the "params" part; the null branch cannot be reached after the
        // check above.
        if (params != null) {
            formParams.add("params", params);
        }

        // Attachments are optional on update. Passing null sends only the params part, so any
        // existing attachments are left untouched, at least as far as this client is concerned.
        if (giattachmenttype != null) {
            formParams.addAll("giattachmenttype", giattachmenttype.stream().collect(Collectors.toList()));
        }

        final String[] localVarAccepts = {
           "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = {
           "multipart/form-data"
        };
        // This must stay multipart; a JSON content type would not be able to carry the resource
        // parts.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] {  "basicAuthSecurityDefintion"  };

        ParameterizedTypeReference<UpdateOutgoingResponseDTO> localVarReturnType = new ParameterizedTypeReference<UpdateOutgoingResponseDTO>() {};
        // The same URI template as read, distinguished only by HttpMethod.PUT.
        return apiClient.invokeAPI("/outgoings/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Update an existing outgoing document in the DMS
     *
     * @param objaddress The objaddress.
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return UpdateOutgoingResponseDTO
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<UpdateOutgoingResponseDTO> updateOutgoing(String objaddress, UpdateOutgoingRequestDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<UpdateOutgoingResponseDTO> localVarReturnType = new ParameterizedTypeReference<UpdateOutgoingResponseDTO>() {};
        return updateOutgoingRequestCreation(objaddress, params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * Update an existing outgoing document in the DMS
     *
     * @param objaddress The objaddress.
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return ResponseEntity&lt;UpdateOutgoingResponseDTO&gt;
     * @throws WebClientResponseException if a required parameter is missing
     */
    public Mono<ResponseEntity<UpdateOutgoingResponseDTO>> updateOutgoingWithHttpInfo(String objaddress, UpdateOutgoingRequestDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<UpdateOutgoingResponseDTO> localVarReturnType = new ParameterizedTypeReference<UpdateOutgoingResponseDTO>() {};
        return updateOutgoingRequestCreation(objaddress, params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * Update an existing outgoing document in the DMS
     *
     * @param objaddress The objaddress.
     * @param params The request data.
     * @param xAnwendung The application name
     * @param userlogin The user for which this request is executed
     * @param joboe (optional)
     * @param jobposition (optional)
     * @param giattachmenttype (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a required parameter is missing
     */
    public WebClient.ResponseSpec updateOutgoingWithResponseSpec(String objaddress, UpdateOutgoingRequestDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        return updateOutgoingRequestCreation(objaddress, params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
}
