package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateIncomingAntwortDTO;
import de.jaltabex.refarch.integration.dms.model.CreateIncomingBasisAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateIncomingAnfrageDTO;
import de.jaltabex.refarch.integration.dms.model.UpdateIncomingAntwortDTO;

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
 * Client for the "/incomings" endpoints: creating an incoming via POST and updating one via PUT
 * under its objaddress. Each operation has one private builder and three public variants that
 * differ only in how the response is consumed.
 */
public class IncomingsApi {
    private ApiClient apiClient;

    /**
     * Without an injected client this falls back to a freshly built ApiClient, so any base path,
     * auth or codec settings configured on a shared client bean are not applied here.
     */
    public IncomingsApi() {
        this(new ApiClient());
    }

    /**
     * Spring uses this constructor, so every instance built by the container shares the injected
     * ApiClient and its settings.
     */
    @Autowired
    public IncomingsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Replacing the client affects every later call on this instance, because each request reads
     * the field at the moment it is built.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    private WebClient.ResponseSpec createIncomingRequestCreation(CreateIncomingBasisAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Stays null on purpose: the payload travels as multipart form parts, so there is no
        // separate request body object.
        Object postBody = null;
        // verify the required parameter 'params' is set
        if (params == null) {
            // Fails synchronously with a locally built 400 before any request exists, so callers
            // see this as a thrown exception rather than as an error signal inside the returned
            // Mono.
            throw new WebClientResponseException("Missing the required parameter 'params' when calling createIncoming", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Optional headers are added only when non-null, so a null value sends no header at all,
        // while an empty string still sends a header with an empty value.
        if (xAnwendung != null)
        headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
        headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
        headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
        headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        // This check is always true here because the null case threw above; the DTO becomes the
        // "params" part of the multipart body.
        if (params != null)
            formParams.add("params", params);
        // Each attachment becomes its own "giattachmenttype" part under the same name, in the
        // order the collection iterates. A null collection adds no part, and an empty collection
        // adds none either.
        if (giattachmenttype != null)
        formParams.addAll("giattachmenttype", giattachmenttype.stream()
                .collect(Collectors.toList()));

        final String[] localVarAccepts = { 
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = { 
            "multipart/form-data"
        };
        // Multipart is the only content type offered, which the form parts above depend on;
        // switching it to JSON would drop the params and attachments.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        // Names the authentication scheme that ApiClient applies; this spelling must match the
        // name ApiClient is configured with.
        String[] localVarAuthNames = new String[] { "basicAuthSecurityDefintion" };

        // This return type is passed through but not used for decoding at this point, since the
        // caller chooses bodyToMono or toEntity on the returned spec.
        ParameterizedTypeReference<CreateIncomingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateIncomingAntwortDTO>() {};
        // Returns a ResponseSpec, and with WebClient the HTTP exchange only happens once the
        // resulting Mono is subscribed.
        return apiClient.invokeAPI("/incomings", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }
    /**
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return CreateIncomingAntwortDTO
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<CreateIncomingAntwortDTO> createIncoming(CreateIncomingBasisAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Emits only the decoded body. Non-2xx responses surface as an error signal in the Mono,
        // according to WebClient's retrieve semantics.
        ParameterizedTypeReference<CreateIncomingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateIncomingAntwortDTO>() {};
        return createIncomingRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseEntity&lt;CreateIncomingAntwortDTO&gt;
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<CreateIncomingAntwortDTO>> createIncomingWithHttpInfo(CreateIncomingBasisAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateIncomingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<CreateIncomingAntwortDTO>() {};
        // Keeps the status and headers together with the decoded body, for callers that need more
        // than the DTO.
        return createIncomingRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public WebClient.ResponseSpec createIncomingWithResponseSpec(CreateIncomingBasisAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Hands back the unconsumed spec so callers can attach their own status handling or
        // decoding.
        return createIncomingRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
    /**
     * @param objaddress objaddress übergeben (required)
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    private WebClient.ResponseSpec updateIncomingRequestCreation(String objaddress, UpdateIncomingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        Object postBody = null;
        // verify the required parameter 'objaddress' is set
        if (objaddress == null) {
            // objaddress is checked before params, so if both are missing the error names
            // objaddress.
            throw new WebClientResponseException("Missing the required parameter 'objaddress' when calling updateIncoming", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // verify the required parameter 'params' is set
        if (params == null) {
            throw new WebClientResponseException("Missing the required parameter 'params' when calling updateIncoming", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        // Fills the {objaddress} placeholder of the PUT path, where ApiClient expands and encodes
        // it. A missing key would leave the template unexpanded, which is why the null check above
        // matters.
        pathParams.put("objaddress", objaddress);

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        if (xAnwendung != null)
        headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
        headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
        headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
        headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        // Always true after the null check; this becomes the "params" part of the update.
        if (params != null)
            formParams.add("params", params);
        // Same part handling as for create: one part per resource, and nothing is added for null
        // or empty input.
        if (giattachmenttype != null)
        formParams.addAll("giattachmenttype", giattachmenttype.stream()
                .collect(Collectors.toList()));

        final String[] localVarAccepts = { 
            "application/json"
        };
        final List<MediaType> localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        final String[] localVarContentTypes = { 
            "multipart/form-data"
        };
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] { "basicAuthSecurityDefintion" };

        ParameterizedTypeReference<UpdateIncomingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<UpdateIncomingAntwortDTO>() {};
        // Uses PUT against the single incoming named by objaddress, not POST on the collection.
        return apiClient.invokeAPI("/incomings/{objaddress}", HttpMethod.PUT, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }
    /**
     * @param objaddress objaddress übergeben (required)
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return UpdateIncomingAntwortDTO
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<UpdateIncomingAntwortDTO> updateIncoming(String objaddress, UpdateIncomingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<UpdateIncomingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<UpdateIncomingAntwortDTO>() {};
        // Emits only the decoded update response body; HTTP errors arrive as error signals.
        return updateIncomingRequestCreation(objaddress, params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * @param objaddress objaddress übergeben (required)
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseEntity&lt;UpdateIncomingAntwortDTO&gt;
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<UpdateIncomingAntwortDTO>> updateIncomingWithHttpInfo(String objaddress, UpdateIncomingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<UpdateIncomingAntwortDTO> localVarReturnType = new ParameterizedTypeReference<UpdateIncomingAntwortDTO>() {};
        // Returns the full ResponseEntity, including status and headers.
        return updateIncomingRequestCreation(objaddress, params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
    }

    /**
     * @param objaddress objaddress übergeben (required)
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseSpec
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public WebClient.ResponseSpec updateIncomingWithResponseSpec(String objaddress, UpdateIncomingAnfrageDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Returns the raw spec for custom status handling; nothing is sent until the caller
        // subscribes.
        return updateIncomingRequestCreation(objaddress, params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
}
