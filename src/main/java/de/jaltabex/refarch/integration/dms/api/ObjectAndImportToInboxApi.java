package de.jaltabex.refarch.integration.dms.api;

import de.jaltabex.refarch.integration.dms.ApiClient;
import de.jaltabex.refarch.integration.dms.model.CreateObjectAndImportToInboxDTO;
import de.jaltabex.refarch.integration.dms.model.CreateObjectAndImportToInboxResponseDTO;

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
 * Client for POST "/objectAndImportToInbox", which creates an object and imports it to an inbox in
 * one multipart call.
 */
public class ObjectAndImportToInboxApi {
    private ApiClient apiClient;

    /**
     * The fallback client does not share configuration with an injected ApiClient bean.
     */
    public ObjectAndImportToInboxApi() {
        this(new ApiClient());
    }

    @Autowired
    public ObjectAndImportToInboxApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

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
    private WebClient.ResponseSpec createObjectAndImportToInboxRequestCreation(CreateObjectAndImportToInboxDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Stays null because the DTO and attachments are sent as multipart parts.
        Object postBody = null;
        // verify the required parameter 'params' is set
        if (params == null) {
            // This 400 exception is raised locally and synchronously before any HTTP call is made.
            throw new WebClientResponseException("Missing the required parameter 'params' when calling createObjectAndImportToInbox", HttpStatus.BAD_REQUEST.value(), HttpStatus.BAD_REQUEST.getReasonPhrase(), null, null, null);
        }
        // create path and map variables
        final Map<String, Object> pathParams = new HashMap<String, Object>();

        final MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
        final HttpHeaders headerParams = new HttpHeaders();
        final MultiValueMap<String, String> cookieParams = new LinkedMultiValueMap<String, String>();
        final MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

        // Each optional header is omitted when null, but sent as-is when it is an empty string.
        if (xAnwendung != null)
        headerParams.add("x-anwendung", apiClient.parameterToString(xAnwendung));
        if (userlogin != null)
        headerParams.add("userlogin", apiClient.parameterToString(userlogin));
        if (joboe != null)
        headerParams.add("joboe", apiClient.parameterToString(joboe));
        if (jobposition != null)
        headerParams.add("jobposition", apiClient.parameterToString(jobposition));
        if (params != null)
            formParams.add("params", params);
        // One part per resource under the same name, in the collection's iteration order; null
        // adds none.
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
        // Multipart is the only content type offered and is required for the form parts above.
        final MediaType localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

        String[] localVarAuthNames = new String[] { "basicAuthSecurityDefintion" };

        ParameterizedTypeReference<CreateObjectAndImportToInboxResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateObjectAndImportToInboxResponseDTO>() {};
        // Nothing is sent until the Mono derived from this spec is subscribed.
        return apiClient.invokeAPI("/objectAndImportToInbox", HttpMethod.POST, pathParams, queryParams, postBody, headerParams, cookieParams, formParams, localVarAccept, localVarContentType, localVarAuthNames, localVarReturnType);
    }
    /**
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return CreateObjectAndImportToInboxResponseDTO
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<CreateObjectAndImportToInboxResponseDTO> createObjectAndImportToInbox(CreateObjectAndImportToInboxDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateObjectAndImportToInboxResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateObjectAndImportToInboxResponseDTO>() {};
        // Emits only the response body; HTTP errors arrive as error signals.
        return createObjectAndImportToInboxRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).bodyToMono(localVarReturnType);
    }

    /**
     * @param params Form Parameter (required)
     * @param xAnwendung Im Rahmen von neoGiGa kann eine Liste von Anwendungen angegeben werden. Für die Zliste soll durch Semikolon separierter Text in der Form <Programmkennung>:<Version>;
     *  angegeben werden. (optional)
     * @param userlogin Aktueller Anwender (optional)
     * @param joboe Für ein Dienstposition soll bei AesorXoffice FUNCTION angegeben werden (optional)
     * @param jobposition Für eine Dienstposition soll bei AkteorXoffice JOB_TITLE angegeben werden (optional)
     * @param giattachmenttype Liste über Anhänge. Es können sowohl Contents als auch Locations übergeben werden. (optional)
     * @return ResponseEntity&lt;CreateObjectAndImportToInboxResponseDTO&gt;
     * @throws WebClientResponseException if a error occurs while attempting to invoke the API
     */
    public Mono<ResponseEntity<CreateObjectAndImportToInboxResponseDTO>> createObjectAndImportToInboxWithHttpInfo(CreateObjectAndImportToInboxDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        ParameterizedTypeReference<CreateObjectAndImportToInboxResponseDTO> localVarReturnType = new ParameterizedTypeReference<CreateObjectAndImportToInboxResponseDTO>() {};
        // Wraps the body together with the status and headers.
        return createObjectAndImportToInboxRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype).toEntity(localVarReturnType);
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
    public WebClient.ResponseSpec createObjectAndImportToInboxWithResponseSpec(CreateObjectAndImportToInboxDTO params, String xAnwendung, String userlogin, String joboe, String jobposition, Collection<AbstractResource> giattachmenttype) throws WebClientResponseException {
        // Raw spec for callers that want custom error handling or decoding.
        return createObjectAndImportToInboxRequestCreation(params, xAnwendung, userlogin, joboe, jobposition, giattachmenttype);
    }
}
