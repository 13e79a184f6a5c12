package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateContentObjectAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.CreateContentObjectAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.ReadContentObjectResponseDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateContentObjectAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateContentObjectDTO;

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
import org.springframework.web.reactive.function.client.WebClient.ResponseSpec;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.publisher.Mono;

/**
 * Client for the content object endpoints of the DMS. Each operation has one private method that
 * builds the request and three public variants. One returns the decoded body, one returns the full
 * ResponseEntity, and one returns the raw ResponseSpec.
 */
public class ContentObjectsApi {

    private ApiClient apiClient;

    /**
     * Builds its own ApiClient, so an instance made this way does not share configuration with any
     * client managed by Spring.
     */
    public ContentObjectsApi() {
        this(new ApiClient());
    }

    /**
     * Used by Spring injection, so every request goes through the shared, configured ApiClient.
     */
    @Autowired
    public ContentObjectsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Replaces the client used by every request built after this call. All header encoding, media
     * type selection and invocation go through this field.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Creates a new content object
     * 
     * @param params The parameters for content object creation
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param giattachmenttype Attachments of the content object
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    private ResponseSpec createContentObjectRequestCreation(CreateContentObjectAnfrageDTO params, String xAnwendung, String userlogin, String joboe,
            String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Stays null because the request content is sent as multipart form parts in formParams,
        // not as a single body object.
        Object postBody = null;
        // verify the required parameter 'params' is set
        if (params == null) {
            throw new WebClientResponseException("Missing the required parameter 'params' when calling createContentObject", HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // Query and cookie maps stay empty for this operation but are still required by invokeAPI.
        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Each context header is sent only when its value is non-null. A null argument omits the
        // header entirely rather than sending an empty value.
        if (xAnwendung != null)
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));

        // params has already been rejected above when null, so this part is always added.
        if (params != null)
            formParams.add("params", params);
        // Every resource in the collection becomes a separate part under the same form name
        // "giattachmenttype". A null collection sends no attachment parts at all.
        if (giattachmenttype != null)
            formParams.addAll("giattachmenttype", giattachmenttype.stream().collect(Collectors.toList()));

        // The response is requested as JSON to match the DTO decoding below.
        final String[] localVarAccepts = {"application/json"};
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Multipart is required because the form mixes the params object with binary attachments.
        final String[] localVarContentTypes = {"multipart/form-data"};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // This name must match the security scheme configured in the ApiClient, or no credentials
        // are attached.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        // The return type is handed to invokeAPI as well. The public variants create their own
        // reference for decoding the ResponseSpec.
        ParameterizedTypeReference<CreateContentObjectAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateContentObjectAntwortDTO>() {
        };
        // This is a POST to the collection path, so there are no path variables.
        return apiClient.invokeAPI("/contentObjects", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams,
                localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Creates a new content object
     * 
     * @param params The parameters for content object creation
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param giattachmenttype Attachments of the content object
     * @return CreateContentObjectAntwortDTO
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<CreateContentObjectAntwortDTO> createContentObject(CreateContentObjectAnfrageDTO params, String xAnwendung, String userlogin, String joboe,
            String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // The anonymous subclass keeps the generic type at runtime so the body can be decoded into
        // the DTO.
        ParameterizedTypeReference<CreateContentObjectAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateContentObjectAntwortDTO>() {
        };
        // Gives only the decoded body. Status and headers of the response are not available to the
        // caller.
        return createContentObjectRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * Creates a new content object
     * 
     * @param params The parameters for content object creation
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param giattachmenttype Attachments of the content object
     * @return ResponseEntity&lt;CreateContentObjectAntwortDTO&gt;
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<CreateContentObjectAntwortDTO>> createContentObjectWithHttpInfo(CreateContentObjectAnfrageDTO params, String xAnwendung,
            String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateContentObjectAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateContentObjectAntwortDTO>() {
        };
        // Gives status, headers and decoded body together in one ResponseEntity.
        return createContentObjectRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * Creates a new content object
     * 
     * @param params The parameters for content object creation
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param giattachmenttype Attachments of the content object
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public ResponseSpec createContentObjectWithResponseSpec(CreateContentObjectAnfrageDTO params, String xAnwendung, String userlogin, String joboe,
            String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Gives the raw ResponseSpec so the caller can decide on status handling and decoding.
        return createContentObjectRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }

    /**
     * Returns the infomation of a content object for a given dms object address.
     * 
     * @param objaddress The dms object address of the content object
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    private ResponseSpec readContentObjectRequestCreation(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition)
            throws WebClientResponseException {
        // A GET carries no body, so this stays null.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // The exception is thrown at call time, before any request is made. objaddress is the
            // only mandatory argument of this operation.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling readContentObject", HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // Fills the {objaddress} placeholder in the path template of the request below.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Context headers are optional here too. Null values leave the header out.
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
        // The content type list is empty because this GET sends no request content.
        final String[] localVarContentTypes = {};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // The same security scheme name is used as for the other operations of this class.
        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        ParameterizedTypeReference<ReadContentObjectResponseDTO> localVarReturnType = new ParameterizedTypeReference<ReadContentObjectResponseDTO>() {
        };
        // The object address is part of the path, not a query parameter.
        return apiClient.invokeAPI("/contentObjects/{objaddress}", HttpMethod.GET, pathParams, queryParams, postBody, headerParams, cookieParams, formParams,
                localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Returns the infomation of a content object for a given dms object address.
     * 
     * @param objaddress The dms object address of the content object
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ReadContentObjectResponseDTO
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<ReadContentObjectResponseDTO> readContentObject(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition)
            throws WebClientResponseException {
        ParameterizedTypeReference<ReadContentObjectResponseDTO> localVarReturnType = new ParameterizedTypeReference<ReadContentObjectResponseDTO>() {
        };
        // Gives only the decoded ReadContentObjectResponseDTO.
        return readContentObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).bodyToMono(localVarReturnType);
    }

    /**
     * Returns the infomation of a content object for a given dms object address.
     * 
     * @param objaddress The dms object address of the content object
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ResponseEntity&lt;ReadContentObjectResponseDTO&gt;
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<ReadContentObjectResponseDTO>> readContentObjectWithHttpInfo(String objaddress, String xAnwendung, String userlogin,
            String joboe, String jobposition) throws WebClientResponseException {
        ParameterizedTypeReference<ReadContentObjectResponseDTO> localVarReturnType = new ParameterizedTypeReference<ReadContentObjectResponseDTO>() {
        };
        // Gives the full ResponseEntity including status and headers.
        return readContentObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition).toEntity(localVarReturnType);
    }

    /**
     * Returns the infomation of a content object for a given dms object address.
     * 
     * @param objaddress The dms object address of the content object
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public ResponseSpec readContentObjectWithResponseSpec(String objaddress, String xAnwendung, String userlogin, String joboe, String jobposition)
            throws WebClientResponseException {
        // Gives the ResponseSpec without decoding it.
        return readContentObjectRequestCreation(objaddress, xAnwendung, userlogin, joboe, jobposition);
    }

    /**
     * Partial update of a content object.
     * 
     * @param objaddress The dms object address of the content object
     * @param giattachmenttype Content attachment file
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param params The parameters for content object update
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    private ResponseSpec updateContentObjectRequestCreation(String objaddress, AbstractResource giattachmenttype, String xAnwendung, String userlogin,
            String joboe, String jobposition, UpdateContentObjectDTO params) throws WebClientResponseException {
        // The update data is sent as multipart parts, so no single body object is used.
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // objaddress is mandatory because it selects the object to update in the path.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling updateContentObject", HttpStatus.BAD_REQUEST.value(),
                    HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'giattachmenttype' is set
        if (giattachmenttype == null) {
            // Thrown at call time with status 400 and no request sent.
            throw new WebClientResponseException("Missing the required parameter 'giattachmenttype' when calling updateContentObject",
                    HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // Fills the {objaddress} placeholder of the PUT path.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Context headers are added only when their values are non-null.
        if (xAnwendung != null)
            headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
            headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
            headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
            headerParams.add("jobposition", apiClient.parameterToString(jobposition));

        // When params is null, only the attachment part is sent.
        if (params != null)
            formParams.add("params", params);
        // giattachmenttype was checked above, so this part is always added. It is a single
        // resource, not a collection as in create.
        if (giattachmenttype != null)
            formParams.add("giattachmenttype", giattachmenttype);

        final String[] localVarAccepts = {"application/json"};
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Multipart is needed because the form carries a binary attachment next to params.
        final String[] localVarContentTypes = {"multipart/form-data"};
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] {"basicAuthSecurityDefintion"};

        ParameterizedTypeReference<UpdateContentObjectAntwortDTO> localVarReturnType = new ParameterizedTypeReference<UpdateContentObjectAntwortDTO>() {
        };
        // Uses PUT on the object path, the same path as read but with a different method.
        return apiClient.invokeAPI("/contentObjects/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams,
                localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }

    /**
     * Partial update of a content object.
     * 
     * @param objaddress The dms object address of the content object
     * @param giattachmenttype Content attachment file
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param params The parameters for content object update
     * @return UpdateContentObjectAntwortDTO
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<UpdateContentObjectAntwortDTO> updateContentObject(String objaddress, AbstractResource giattachmenttype, String xAnwendung, String userlogin,
            String joboe, String jobposition, UpdateContentObjectDTO params) throws WebClientResponseException {
        ParameterizedTypeReference<UpdateContentObjectAntwortDTO> localVarReturnType = new ParameterizedTypeReference<UpdateContentObjectAntwortDTO>() {
        };
        // Gives only the decoded UpdateContentObjectAntwortDTO.
        return updateContentObjectRequestCreation(objaddress, giattachmenttype, xAnwendung, userlogin, joboe, jobposition, params)
                .bodyToMono(localVarReturnType);
    }

    /**
     * Partial update of a content object.
     * 
     * @param objaddress The dms object address of the content object
     * @param giattachmenttype Content attachment file
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param params The parameters for content object update
     * @return ResponseEntity&lt;UpdateContentObjectAntwortDTO&gt;
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<UpdateContentObjectAntwortDTO>> updateContentObjectWithHttpInfo(String objaddress, AbstractResource giattachmenttype,
            String xAnwendung, String userlogin, String joboe, String jobposition, UpdateContentObjectDTO params) throws WebClientResponseException {
        ParameterizedTypeReference<UpdateContentObjectAntwortDTO> localVarReturnType = new ParameterizedTypeReference<UpdateContentObjectAntwortDTO>() {
        };
        // Gives the full ResponseEntity of the update.
        return updateContentObjectRequestCreation(objaddress, giattachmenttype, xAnwendung, userlogin, joboe, jobposition, params).toEntity(localVarReturnType);
    }

    /**
     * Partial update of a content object.
     * 
     * @param objaddress The dms object address of the content object
     * @param giattachmenttype Content attachment file
     * @param xAnwendung Name of the application calling the service
     * @param userlogin Name of the user logged in
     * @param joboe Name of the organizational division the user belongs to in the context of the call
     * @param jobposition Name of the position of the logged in user in the context of the job- or administration-role
     * @param params The parameters for content object update
     * @return ResponseSpec
     * @throws WebClientResponseException if an error occurs while attempting to invoke the API
     */
    public ResponseSpec updateContentObjectWithResponseSpec(String objaddress, AbstractResource giattachmenttype, String xAnwendung, String userlogin,
            String joboe, String jobposition, UpdateContentObjectDTO params) throws WebClientResponseException {
        // Gives the raw ResponseSpec for custom status handling.
        return updateContentObjectRequestCreation(objaddress, giattachmenttype, xAnwendung, userlogin, joboe, jobposition, params);
    }
}
